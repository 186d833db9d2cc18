/*
 * User-defined function value that holds parameter names, a list of statement values and the
 * context it was defined in. invoke binds arguments in a child of that defining context,
 * evaluating each argument in the caller's context. It then runs the statements in order until one
 * yields a ControlValue and returns the value that ControlValue carries, or UNDEFINED if none
 * does.
 */
package app.flags;

import java.util.ArrayList;
import java.util.List;
import eval.EvaluationContext;

public final class TemplateFunction extends Function {
    public final List<String> argNames;
    public EvaluationContext context;
    public final List<Value> statements;

    public TemplateFunction(TemplateFunction templateFunction) {
        super(templateFunction.name);
        // The copy gets its own name and statement lists but shares the same defining context
        // object.
        this.argNames = new ArrayList(templateFunction.argNames.size());
        this.argNames.addAll(templateFunction.argNames);
        this.statements = new ArrayList(templateFunction.statements.size());
        this.statements.addAll(templateFunction.statements);
        this.context = templateFunction.context;
    }

    @Override
    public final Value invoke(EvaluationContext evaluationContext, List list) {
        // Bind arguments in a child scope; missing ones become undefined.
        EvaluationContext child = this.context.createChild();
        for (int i = 0; i < this.argNames.size(); i++) {
            // Arguments beyond the parameter count are never evaluated; for example, a
            // one-parameter function called with three arguments evaluates only the first.
            if (i < list.size()) {
                child.assign(this.argNames.get(i), evaluationContext.evaluate((Value) list.get(i)));
            } else {
                child.assign(this.argNames.get(i), Value.UNDEFINED);
            }
        }
        for (Value statement : this.statements) {
            Value value = child.evaluate(statement);
            // A statement whose first result is an UnsupportedValue is evaluated once more, and
            // the second result is the one used.
            if (value instanceof UnsupportedValue) {
                value = child.evaluate(statement);
            }
            // Any ControlValue ends the body and its value field is returned, whichever control
            // signal produced it.
            if (value instanceof ControlValue) {
                return ((ControlValue) value).value;
            }
        }
        return Value.UNDEFINED;
    }

    @Override
    public final Value copy() {
        return new TemplateFunction(this);
    }

    public TemplateFunction(String str, List<Value> list, List<Value> list2, EvaluationContext evaluationContext) {
        super(str);
        this.argNames = new ArrayList();
        this.context = evaluationContext;
        // Each parameter name is the string form of its Value, and the statements are copied into
        // a new list.
        if (!list.isEmpty()) {
            for (Value value : list) {
                this.argNames.add(value.toStringValue());
            }
        }
        this.statements = new ArrayList(list2);
    }
}
