// Stand-in for the Google measurement script scope type (renamed eval.EvaluationContext), named by app.flags.ShopItemSelectHandler.
package eval;

import app.flags.ControlValue;
import app.flags.Value;
import com.google.android.gms.internal.measurement.c_2;
import evaluation.Evaluator;
import java.util.HashMap;
import java.util.Map;

public class EvaluationContext {
    public final EvaluationContext parent;
    public final Evaluator evaluator;
    public final Map<String, Value> values = new HashMap<>();
    public final Map<String, Boolean> constants = new HashMap<>();

    public EvaluationContext() {
        this(null, new Evaluator());
    }

    public EvaluationContext(EvaluationContext parent, Evaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public EvaluationContext createChild() {
        return new EvaluationContext(this, evaluator);
    }

    public Value evaluate(Value value) {
        return evaluator.evaluate(this, value);
    }

    // Runs the statements in order and stops at a control value (return, break, continue); gives the last result.
    public Value execute(c_2 block) {
        Value result = Value.UNDEFINED;
        for (Value statement : block.u()) {
            result = evaluate(statement);
            if (result instanceof ControlValue) break;
        }
        return result;
    }

    public boolean isDefined(String name) {
        return values.containsKey(name) || (parent != null && parent.isDefined(name));
    }

    public Value resolve(String name) {
        if (values.containsKey(name)) return values.get(name);
        if (parent != null && parent.isDefined(name)) return parent.resolve(name);
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    // Declares name in this scope; a constant keeps its value.
    public void declare(String name, Value value) {
        if (constants.containsKey(name)) return;
        if (value == null) values.remove(name); else values.put(name, value);
    }

    // Sets name where it is defined (this scope first), else declares it here.
    public void assign(String name, Value value) {
        if (constants.containsKey(name)) return;
        if (!values.containsKey(name) && parent != null && parent.isDefined(name)) parent.assign(name, value);
        else declare(name, value);
    }
}
