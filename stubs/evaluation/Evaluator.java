// Stand-in for Google measurement's script evaluator (renamed evaluation.Evaluator): runs an instruction through the opcode group registered under its name.
package evaluation;

import app.flags.BaseFunction;
import app.flags.UnsupportedValue;
import app.flags.Value;
import eval.EvaluationContext;
import java.util.HashMap;
import java.util.Map;

public class Evaluator {
    public final Map<String, BaseFunction> groups = new HashMap<>();

    public Value evaluate(EvaluationContext context, Value value) {
        if (!(value instanceof UnsupportedValue)) return value;
        UnsupportedValue instruction = (UnsupportedValue) value;
        BaseFunction group = groups.get(instruction.name);
        if (group == null) throw new IllegalArgumentException("Command not supported: " + instruction.name);
        return group.invoke(instruction.name, context, instruction.args);
    }
}
