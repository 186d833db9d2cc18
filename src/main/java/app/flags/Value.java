/*
 * Common interface for script values, with shared constants for undefined, null, three control
 * signals, true, false and the empty string. Its methods cover named calls, copying, iteration and
 * conversion to boolean, number and string.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;
import eval.EvaluationContext;

public interface Value {
    public static final Value UNDEFINED = new UndefinedValue();
    public static final Value NULL = new NullValue();
    public static final Value CONTINUE = new ControlValue("continue");
    public static final Value BREAK = new ControlValue("break");
    public static final Value RETURN = new ControlValue("return");
    public static final Value TRUE = new BooleanValue(Boolean.TRUE);
    public static final Value FALSE = new BooleanValue(Boolean.FALSE);
    public static final Value EMPTY = new StringValue("");

    Value call(String str, EvaluationContext evaluationContext, List<Value> list);

    Value copy();

    Iterator iterator();

    Boolean toBoolean();

    Double toNumber();

    String toStringValue();
}
