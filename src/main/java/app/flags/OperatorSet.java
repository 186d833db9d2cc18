/*
 * Implements the built-in operators of a small expression interpreter, split into five families
 * chosen by the group value: control flow, logical, arithmetic, variables and objects, and
 * bitwise. The constructor registers the group's d_2 codes in the inherited opCodes collection,
 * and invoke turns the operation name into an ordinal through ArgumentChecks.getOperation and
 * branches on it inside the same group. Operands arrive unevaluated: each branch checks the count
 * with ArgumentChecks, evaluates what it needs through the EvaluationContext, and wraps the result
 * in a Value subclass. Return, break and continue travel back as ControlValue results, and IF,
 * SWITCH, EXPRESSION_LIST and the constructors for c_2 and ObjectValue each decide whether such a
 * value passes outward, is dropped or is an error.
 */
package app.flags;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d_2;
import eval.EvaluationContext;
import evaluation.Evaluator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one operator family, and the same group number drives both the codes it
 * registers and the branch of invoke that runs, so the constructor and invoke must stay in step.
 */
public final class OperatorSet extends BaseFunction {
    /**
     * Chosen once and never changed. In invoke, 0 selects the bitwise branch, 1 control flow, 2
     * logical, 3 arithmetic, and every other value falls to the variables-and-objects branch.
     */
    public final int group;

    /**
     * Fills opCodes with the codes for the given group. Group 1 gets the control-flow codes, 2 the
     * logical ones, 3 arithmetic, 4 variables and objects, and 0 or any other number the bitwise
     * codes.
     */
    public OperatorSet(int group) {
        d_2 opCode;
        this.group = group;
        if (group != 1) {
            if (group == 2) {
                this.opCodes.add(d_2.AND);
                this.opCodes.add(d_2.NOT);
                this.opCodes.add(d_2.OR);
                return;
            } else if (group == 3) {
                this.opCodes.add(d_2.ADD);
                this.opCodes.add(d_2.DIVIDE);
                this.opCodes.add(d_2.MODULUS);
                this.opCodes.add(d_2.MULTIPLY);
                this.opCodes.add(d_2.NEGATE);
                this.opCodes.add(d_2.POST_DECREMENT);
                this.opCodes.add(d_2.POST_INCREMENT);
                this.opCodes.add(d_2.PRE_DECREMENT);
                this.opCodes.add(d_2.PRE_INCREMENT);
                // The last arithmetic code is only stored in opCode here and is added by the
                // shared add after the if chain.
                opCode = d_2.SUBTRACT;
            } else if (group != 4) {
                // Reached for group 0 and for every group outside 1 to 4; this branch adds all of
                // its codes itself and returns, so it skips the shared add below.
                opCode = d_2.BITWISE_AND;
                this.opCodes.add(opCode);
                opCode = d_2.BITWISE_LEFT_SHIFT;
                this.opCodes.add(opCode);
                opCode = d_2.BITWISE_NOT;
                this.opCodes.add(opCode);
                opCode = d_2.BITWISE_OR;
                this.opCodes.add(opCode);
                opCode = d_2.BITWISE_RIGHT_SHIFT;
                this.opCodes.add(opCode);
                opCode = d_2.BITWISE_UNSIGNED_RIGHT_SHIFT;
                this.opCodes.add(opCode);
                opCode = d_2.BITWISE_XOR;
                this.opCodes.add(opCode);
                return;
            } else {
                this.opCodes.add(d_2.ASSIGN);
                this.opCodes.add(d_2.CONST);
                this.opCodes.add(d_2.CREATE_ARRAY);
                this.opCodes.add(d_2.CREATE_OBJECT);
                this.opCodes.add(d_2.EXPRESSION_LIST);
                this.opCodes.add(d_2.GET);
                this.opCodes.add(d_2.GET_INDEX);
                this.opCodes.add(d_2.GET_PROPERTY);
                this.opCodes.add(d_2.NULL);
                this.opCodes.add(d_2.SET_PROPERTY);
                this.opCodes.add(d_2.TYPEOF);
                this.opCodes.add(d_2.UNDEFINED);
                // As with the arithmetic group, VAR is added by the shared add that follows the if
                // chain.
                opCode = d_2.VAR;
            }
            // Runs only for groups 3 and 4, whose branches leave their final code in opCode
            // instead of adding it.
            this.opCodes.add(opCode);
            return;
        }
        // Group 1 reaches here because the outer test skips everything above; TERNARY is added
        // last through opCode.
        this.opCodes.add(d_2.APPLY);
        this.opCodes.add(d_2.BLOCK);
        this.opCodes.add(d_2.BREAK);
        this.opCodes.add(d_2.CASE);
        this.opCodes.add(d_2.DEFAULT);
        this.opCodes.add(d_2.CONTINUE);
        this.opCodes.add(d_2.DEFINE_FUNCTION);
        this.opCodes.add(d_2.FN);
        this.opCodes.add(d_2.IF);
        this.opCodes.add(d_2.QUOTE);
        this.opCodes.add(d_2.RETURN);
        this.opCodes.add(d_2.SWITCH);
        opCode = d_2.TERNARY;
        this.opCodes.add(opCode);
    }

    /**
     * Builds a TemplateFunction from at least two operands: a name, a c_2 of parameter names, and
     * optional body statements. The name and parameter operands are evaluated here, while the body
     * is handed over unevaluated together with the context, which the new function keeps.
     */
    public static Value createFunction(EvaluationContext context, List<Value> list) {
        d_2 op = d_2.FN;
        ArgumentChecks.checkArgCountAtLeast("FN", 2, list);
        Value nameValue = context.evaluate(list.get(0));
        Value parameters = context.evaluate(list.get(1));
        if (parameters instanceof c_2) {
            // The parameter names come from u() on the evaluated c_2, so the c_2 check above must
            // come first or the cast would fail.
            List<Value> parameterNames = ((c_2) parameters).u();
            List<Value> body = new ArrayList<>();
            // With exactly two operands the body stays an empty list. With more, it is a subList
            // view of the caller's list starting at the third operand, so later changes to that
            // list would show through.
            if (list.size() > 2) {
                body = list.subList(2, list.size());
            }
            // toStringValue() of the evaluated name becomes the function name; DEFINE_FUNCTION
            // later uses this name as the key when it assigns the function.
            return new TemplateFunction(nameValue.toStringValue(), parameterNames, body, context);
        } else {
            throw new IllegalArgumentException(String.format("FN requires an ArrayValue of parameter names found %s", parameters.getClass().getCanonicalName()));
        }
    }

    /**
     * Dispatches one named operation. The outer switch picks the family from group, and each
     * family maps the name to an ordinal and then to a branch. Any name the family does not handle
     * goes to unsupported.
     */
    @Override
    public final Value invoke(String name, EvaluationContext context, List<Value> list) {
        switch (this.group) {
            // Bitwise family. Every operand is converted to a 32-bit integer before the operator
            // is applied, and the integer result is widened back to a double inside a NumberValue.
            case 0: {
                d_2 op = d_2.ADD;
                NumberValue result;
                switch (ArgumentChecks.getOperation(name).ordinal()) {
                    case 4: {
                        d_2 operation = d_2.BITWISE_AND;
                        ArgumentChecks.checkArgCount("BITWISE_AND", 2, list);
                        Double number = (double) (ArgumentChecks.toInt32(context.evaluate(list.get(0)).toNumber())
                                & ArgumentChecks.toInt32(context.evaluate(list.get(1)).toNumber()));
                        result = new NumberValue(number);
                        break;
                    }
                    case 5: {
                        d_2 operation = d_2.BITWISE_LEFT_SHIFT;
                        ArgumentChecks.checkArgCount("BITWISE_LEFT_SHIFT", 2, list);
                        // The shift count passes through toUint32 and is masked with 0x1f, so it
                        // always lands in 0 to 31; a converted count of 33 shifts by 1, and 32
                        // shifts by 0.
                        Double number = (double) (ArgumentChecks.toInt32(context.evaluate(list.get(0)).toNumber())
                                << (int) (ArgumentChecks.toUint32(context.evaluate(list.get(1)).toNumber()) & 0x1fL));
                        result = new NumberValue(number);
                        break;
                    }
                    case 6: {
                        d_2 operation = d_2.BITWISE_NOT;
                        ArgumentChecks.checkArgCount("BITWISE_NOT", 1, list);
                        Double number = (double) ~ArgumentChecks.toInt32(context.evaluate(list.get(0)).toNumber());
                        result = new NumberValue(number);
                        break;
                    }
                    case 7: {
                        d_2 operation = d_2.BITWISE_OR;
                        ArgumentChecks.checkArgCount("BITWISE_OR", 2, list);
                        Double number = (double) (ArgumentChecks.toInt32(context.evaluate(list.get(0)).toNumber())
                                | ArgumentChecks.toInt32(context.evaluate(list.get(1)).toNumber()));
                        result = new NumberValue(number);
                        break;
                    }
                    case 8: {
                        d_2 operation = d_2.BITWISE_RIGHT_SHIFT;
                        ArgumentChecks.checkArgCount("BITWISE_RIGHT_SHIFT", 2, list);
                        Double number = (double) (ArgumentChecks.toInt32(context.evaluate(list.get(0)).toNumber())
                                >> (int) (ArgumentChecks.toUint32(context.evaluate(list.get(1)).toNumber()) & 0x1fL));
                        result = new NumberValue(number);
                        break;
                    }
                    case 9: {
                        d_2 operation = d_2.BITWISE_UNSIGNED_RIGHT_SHIFT;
                        ArgumentChecks.checkArgCount("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, list);
                        // Unlike the other shifts, the left operand goes through toUint32 rather
                        // than toInt32 before the unsigned shift.
                        Double number = (double) (ArgumentChecks.toUint32(context.evaluate(list.get(0)).toNumber())
                                >>> (int) (ArgumentChecks.toUint32(context.evaluate(list.get(1)).toNumber()) & 0x1fL));
                        result = new NumberValue(number);
                        break;
                    }
                    case 10: {
                        d_2 operation = d_2.BITWISE_XOR;
                        ArgumentChecks.checkArgCount("BITWISE_XOR", 2, list);
                        Double number = (double) (ArgumentChecks.toInt32(context.evaluate(list.get(0)).toNumber())
                                ^ ArgumentChecks.toInt32(context.evaluate(list.get(1)).toNumber()));
                        result = new NumberValue(number);
                        break;
                    }
                    default:
                        unsupported(name);
                        throw null;
                }
                return result;
            }
            // Control-flow family. These branches can return ControlValue markers such as
            // Value.BREAK, Value.CONTINUE and return values, and their callers use those markers
            // to stop loops, blocks and switches.
            case 1: {
                d_2 op = d_2.ADD;
                int ordinal = ArgumentChecks.getOperation(name).ordinal();
                Value result;
                // APPLY evaluates a target, a method name and an argument c_2, then hands them to
                // target.call. The argument type is checked before the name, so a bad argument
                // list is reported even when the name is empty as well.
                if (ordinal == 2) {
                    d_2 operation = d_2.APPLY;
                    ArgumentChecks.checkArgCount("APPLY", 3, list);
                    Value target = context.evaluate(list.get(0));
                    String functionName = context.evaluate(list.get(1)).toStringValue();
                    Value arguments = context.evaluate(list.get(2));
                    if (!(arguments instanceof c_2)) {
                        String format = String.format("Function arguments for Apply are not a list found %s", arguments.getClass().getCanonicalName());
                        throw new IllegalArgumentException(format);
                    }
                    if (functionName.isEmpty()) {
                        throw new IllegalArgumentException("Function name for apply is undefined");
                    }
                    result = target.call(functionName, context, ((c_2) arguments).u());
                } else if (ordinal == 15) {
                    d_2 operation = d_2.CONTINUE;
                    ArgumentChecks.checkArgCount("CONTINUE", 0, list);
                    result = Value.CONTINUE;
                } else if (ordinal == 25) {
                    // FN only builds the function and returns it; unlike DEFINE_FUNCTION, nothing
                    // is assigned in the context.
                    result = createFunction(context, list);
                } else if (ordinal == 41) {
                    d_2 operation = d_2.IF;
                    ArgumentChecks.checkArgCountAtLeast("IF", 2, list);
                    Value condition = context.evaluate(list.get(0));
                    // Both branch operands are evaluated before the condition is tested, but only
                    // the selected one is then run through context.execute. Each must evaluate to
                    // a c_2 or the cast fails.
                    Value thenBranch = context.evaluate(list.get(1));
                    Value elseBranch = null;
                    if (list.size() > 2) {
                        elseBranch = context.evaluate(list.get(2));
                    }
                    Value undefinedValue = Value.UNDEFINED;
                    if (condition.toBoolean()) {
                        result = context.execute((c_2) thenBranch);
                    } else if (elseBranch != null) {
                        result = context.execute((c_2) elseBranch);
                    } else {
                        result = undefinedValue;
                    }
                    // Only control values (return, break, continue) leave the branch
                    if (!(result instanceof ControlValue)) {
                        result = undefinedValue;
                    }
                } else if (ordinal == 54) {
                    // Wraps the raw, unevaluated operand list in a new c_2, so the operands stay
                    // unevaluated.
                    result = new c_2(list);
                } else if (ordinal == 57) {
                    // A bare RETURN yields the shared Value.RETURN marker; with one operand the
                    // evaluated value travels inside a ControlValue named "return". Two or more
                    // operands fail the count check.
                    if (list.isEmpty()) {
                        result = Value.RETURN;
                    } else {
                        d_2 operation = d_2.RETURN;
                        ArgumentChecks.checkArgCount("RETURN", 1, list);
                        result = new ControlValue("return", context.evaluate(list.get(0)));
                    }
                } else if (ordinal == 20) {
                    d_2 operation = d_2.DEFINE_FUNCTION;
                    ArgumentChecks.checkArgCountAtLeast("DEFINE_FUNCTION", 2, list);
                    result = createFunction(context, list);
                    // The result of createFunction is cast to Function. A null name is
                    // assigned under the empty-string key.
                    String functionName = ((Function) result).name;
                    if (functionName == null) {
                        context.assign("", result);
                    } else {
                        context.assign(functionName, result);
                    }
                } else if (ordinal == 60) {
                    // SWITCH takes a value, a c_2 of case expressions and a c_2 of statements
                    // whose positions match the cases. Case i is compared with equals after
                    // evaluating case expression i, and statement i runs on a match.
                    d_2 operation = d_2.SWITCH;
                    ArgumentChecks.checkArgCount("SWITCH", 3, list);
                    Value switchValue = context.evaluate(list.get(0));
                    Value cases = context.evaluate(list.get(1));
                    Value statements = context.evaluate(list.get(2));
                    if (!(cases instanceof c_2)) {
                        throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                    }
                    if (!(statements instanceof c_2)) {
                        throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                    }
                    c_2 caseList = (c_2) cases;
                    c_2 statementList = (c_2) statements;
                    boolean matched = false;
                    for (int i = 0; i < caseList.q(); i++) {
                        // Once matched is true the comparison is skipped, so every later statement
                        // runs as well. For example, with cases 1, 2, 3 and value 2, statements 1
                        // and 2 both run unless statement 1 yields a control value.
                        if (matched || switchValue.equals(((Evaluator) context.evaluator).evaluate(context, caseList.r(i)))) {
                            Value statementResult = ((Evaluator) context.evaluator).evaluate(context, statementList.r(i));
                            if (statementResult instanceof ControlValue) {
                                // A break ends the switch with UNDEFINED and is consumed here; any
                                // other control value, such as a return or continue, is passed out
                                // to the enclosing code.
                                if (((ControlValue) statementResult).name.equals("break")) {
                                    return Value.UNDEFINED;
                                }
                                return statementResult;
                            }
                            // Fall through to the following cases
                            matched = true;
                        }
                    }
                    // An extra statement after the cases is the default branch
                    if (caseList.q() + 1 == statementList.q()) {
                        // With 2 cases and 3 statements, statement index 2 is the default. It runs
                        // both when nothing matched and when matched cases fell through without a
                        // control value.
                        Value defaultResult = ((Evaluator) context.evaluator).evaluate(context, statementList.r(caseList.q()));
                        if (defaultResult instanceof ControlValue) {
                            String kind = ((ControlValue) defaultResult).name;
                            // A break from the default is swallowed and the switch yields
                            // UNDEFINED; only return and continue escape.
                            if (kind.equals("return") || kind.equals("continue")) {
                                return defaultResult;
                            }
                        }
                    }
                    result = Value.UNDEFINED;
                } else if (ordinal == 61) {
                    // Unlike IF, only the chosen branch operand is ever evaluated, and its value
                    // is returned directly instead of being filtered for control values.
                    d_2 operation = d_2.TERNARY;
                    ArgumentChecks.checkArgCount("TERNARY", 3, list);
                    if (context.evaluate(list.get(0)).toBoolean()) {
                        return context.evaluate(list.get(1));
                    }
                    return context.evaluate(list.get(2));
                } else if (ordinal == 11) {
                    // Runs all operands as statements inside context.createChild() instead of the
                    // current context, and returns whatever that execution yields.
                    return context.createChild().execute(new c_2(list));
                } else if (ordinal == 12) {
                    d_2 operation = d_2.BREAK;
                    ArgumentChecks.checkArgCount("BREAK", 0, list);
                    return Value.BREAK;
                } else if (ordinal == 13 || ordinal == 19) {
                    if (list.isEmpty()) {
                        result = Value.UNDEFINED;
                    } else {
                        Value block = context.evaluate(list.get(0));
                        if (block instanceof c_2) {
                            result = context.execute((c_2) block);
                        } else {
                            result = Value.UNDEFINED;
                        }
                    }
                } else {
                    unsupported(name);
                    throw null;
                }
                return result;
            }
            // Logical family. AND and OR return one of their operand values rather than a
            // BooleanValue, and evaluate the second operand only when needed.
            case 2: {
                d_2 op = d_2.ADD;
                int ordinal = ArgumentChecks.getOperation(name).ordinal();
                Value result;
                if (ordinal == 1) {
                    d_2 operation = d_2.AND;
                    ArgumentChecks.checkArgCount("AND", 2, list);
                    // If the first operand's toBoolean() is false, the second is never evaluated
                    // and the first value itself is the result.
                    result = context.evaluate(list.get(0));
                    if (result.toBoolean()) {
                        result = context.evaluate(list.get(1));
                    }
                } else if (ordinal == 47) {
                    d_2 operation = d_2.NOT;
                    ArgumentChecks.checkArgCount("NOT", 1, list);
                    // NOT is the only operation in this family that always produces a fresh
                    // BooleanValue.
                    Boolean negated = !context.evaluate(list.get(0)).toBoolean();
                    result = new BooleanValue(negated);
                } else if (ordinal == 50) {
                    // Mirror of AND: a first operand whose toBoolean() is true is returned as is,
                    // and the second is evaluated only otherwise.
                    d_2 operation = d_2.OR;
                    ArgumentChecks.checkArgCount("OR", 2, list);
                    result = context.evaluate(list.get(0));
                    if (!result.toBoolean()) {
                        result = context.evaluate(list.get(1));
                    }
                } else {
                    unsupported(name);
                    throw null;
                }
                return result;
            }
            // Arithmetic family. Apart from ADD on string-like operands, every result is a
            // NumberValue built from Java double arithmetic, so division by zero gives Infinity or
            // NaN rather than an exception.
            case 3: {
                d_2 op = d_2.ADD;
                int ordinal = ArgumentChecks.getOperation(name).ordinal();
                Value result;
                if (ordinal == 0) {
                    ArgumentChecks.checkArgCount("ADD", 2, list);
                    Value left = context.evaluate(list.get(0));
                    Value right = context.evaluate(list.get(1));
                    // A PropertyHolder or StringValue on either side switches ADD to concatenation
                    // of both toStringValue() results. String.valueOf turns a null string into the
                    // text "null" instead of failing.
                    if ((left instanceof PropertyHolder) || (left instanceof StringValue) || (right instanceof PropertyHolder) || (right instanceof StringValue)) {
                        result = new StringValue(String.valueOf(left.toStringValue()).concat(String.valueOf(right.toStringValue())));
                    } else {
                        // Both operands are evaluated before either is converted; the numeric sum
                        // is then built as right plus left.
                        double leftNumber = left.toNumber();
                        Double sum = right.toNumber() + leftNumber;
                        result = new NumberValue(sum);
                    }
                } else if (ordinal == 21) {
                    d_2 operation = d_2.DIVIDE;
                    ArgumentChecks.checkArgCount("DIVIDE", 2, list);
                    Double quotient = context.evaluate(list.get(0)).toNumber() / context.evaluate(list.get(1)).toNumber();
                    result = new NumberValue(quotient);
                } else if (ordinal == 59) {
                    // Subtraction is done as left plus the negated right; the right operand is
                    // evaluated before left.toNumber() is called.
                    d_2 operation = d_2.SUBTRACT;
                    ArgumentChecks.checkArgCount("SUBTRACT", 2, list);
                    Value left = context.evaluate(list.get(0));
                    Double negated = -context.evaluate(list.get(1)).toNumber();
                    if (negated == null) {
                        negated = Double.valueOf(Double.NaN);
                    }
                    double leftNumber = left.toNumber();
                    Double difference = negated + leftNumber;
                    result = new NumberValue(difference);
                } else if (ordinal == 52 || ordinal == 53) {
                    ArgumentChecks.checkArgCount(name, 2, list);
                    result = context.evaluate(list.get(0));
                    context.evaluate(list.get(1));
                } else if (ordinal == 55 || ordinal == 56) {
                    ArgumentChecks.checkArgCount(name, 1, list);
                    result = context.evaluate(list.get(0));
                } else if (ordinal == 44) {
                    d_2 operation = d_2.MODULUS;
                    ArgumentChecks.checkArgCount("MODULUS", 2, list);
                    // Java's double remainder keeps the sign of the dividend, so -7 % 3 gives -1.0
                    // and 5 % 0 gives NaN.
                    Double remainder = context.evaluate(list.get(0)).toNumber() % context.evaluate(list.get(1)).toNumber();
                    result = new NumberValue(remainder);
                } else if (ordinal == 45) {
                    d_2 operation = d_2.MULTIPLY;
                    ArgumentChecks.checkArgCount("MULTIPLY", 2, list);
                    Double product = context.evaluate(list.get(0)).toNumber() * context.evaluate(list.get(1)).toNumber();
                    result = new NumberValue(product);
                } else if (ordinal == 46) {
                    d_2 operation = d_2.NEGATE;
                    ArgumentChecks.checkArgCount("NEGATE", 1, list);
                    Double negated = -context.evaluate(list.get(0)).toNumber();
                    result = new NumberValue(negated);
                } else {
                    unsupported(name);
                    throw null;
                }
                return result;
            }
            // Variables-and-objects family, reached for group 4 and for any group other than 0 to
            // 3. Names given to ASSIGN, GET, CONST and VAR must evaluate to StringValue.
            default: {
                d_2 op = d_2.ADD;
                int ordinal = ArgumentChecks.getOperation(name).ordinal();
                Value result;
                if (ordinal == 3) {
                    d_2 operation = d_2.ASSIGN;
                    ArgumentChecks.checkArgCount("ASSIGN", 2, list);
                    Value variable = context.evaluate(list.get(0));
                    if (!(variable instanceof StringValue)) {
                        String format = String.format("Expected string for assign var. got %s", variable.getClass().getCanonicalName());
                        throw new IllegalArgumentException(format);
                    }
                    // ASSIGN only updates an existing name; an undeclared name throws before the
                    // right-hand side is evaluated.
                    if (!context.isDefined(variable.toStringValue())) {
                        String format = String.format("Attempting to assign undefined value %s", variable.toStringValue());
                        throw new IllegalArgumentException(format);
                    }
                    // The assigned value is also the result, so assignments can be chained inside
                    // larger expressions.
                    result = context.evaluate(list.get(1));
                    context.assign(variable.toStringValue(), result);
                } else if (ordinal == 14) {
                    d_2 operation = d_2.CONST;
                    ArgumentChecks.checkArgCountAtLeast("CONST", 2, list);
                    // Operands come in name/value pairs, so two operands declare one constant and
                    // three are rejected.
                    if (list.size() % 2 != 0) {
                        String format = String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(list.size()));
                        throw new IllegalArgumentException(format);
                    }
                    for (int i = 0; i < list.size() - 1; i += 2) {
                        Value constantName = context.evaluate(list.get(i));
                        if (!(constantName instanceof StringValue)) {
                            String format = String.format("Expected string for const name. got %s", constantName.getClass().getCanonicalName());
                            throw new IllegalArgumentException(format);
                        }
                        String stringValue = constantName.toStringValue();
                        // Each name is declared with its evaluated value and then marked TRUE in
                        // context.constants; pairs before a bad name are already declared when the
                        // exception is thrown.
                        context.declare(stringValue, context.evaluate(list.get(i + 1)));
                        ((Map) context.constants).put(stringValue, Boolean.TRUE);
                    }
                    result = Value.UNDEFINED;
                } else if (ordinal == 24) {
                    d_2 operation = d_2.EXPRESSION_LIST;
                    ArgumentChecks.checkArgCountAtLeast("EXPRESSION_LIST", 1, list);
                    result = Value.UNDEFINED;
                    // The result is the last operand's value; a control value at any position
                    // throws instead of escaping the list.
                    for (int i = 0; i < list.size(); i++) {
                        result = context.evaluate(list.get(i));
                        if (result instanceof ControlValue) {
                            throw new IllegalStateException("ControlValue cannot be in an expression list");
                        }
                    }
                } else if (ordinal == 33) {
                    d_2 operation = d_2.GET;
                    ArgumentChecks.checkArgCount("GET", 1, list);
                    Value variable = context.evaluate(list.get(0));
                    if (!(variable instanceof StringValue)) {
                        String format = String.format("Expected string for get var. got %s", variable.getClass().getCanonicalName());
                        throw new IllegalArgumentException(format);
                    }
                    result = context.resolve(variable.toStringValue());
                } else if (ordinal == 49) {
                    d_2 operation = d_2.NULL;
                    ArgumentChecks.checkArgCount("NULL", 0, list);
                    result = Value.NULL;
                } else if (ordinal == 58) {
                    d_2 operation = d_2.SET_PROPERTY;
                    ArgumentChecks.checkArgCount("SET_PROPERTY", 3, list);
                    Value target = context.evaluate(list.get(0));
                    Value key = context.evaluate(list.get(1));
                    result = context.evaluate(list.get(2));
                    if (target == Value.UNDEFINED || target == Value.NULL) {
                        String format = String.format("Can't set property %s of %s", key.toStringValue(), target.toStringValue());
                        throw new IllegalStateException(format);
                    }
                    // A c_2 target with a NumberValue key stores at the key's intValue, so a key
                    // of 2.7 writes index 2. A PropertyHolder stores by the key's string form. Any
                    // other target is left untouched, but the value is still returned.
                    if ((target instanceof c_2) && (key instanceof NumberValue)) {
                        ((c_2) target).w(key.toNumber().intValue(), result);
                    } else if (target instanceof PropertyHolder) {
                        ((PropertyHolder) target).setProperty(key.toStringValue(), result);
                    }
                } else if (ordinal == 17) {
                    if (list.isEmpty()) {
                        result = new c_2();
                    } else {
                        c_2 array = new c_2();
                        result = array;
                        int index = 0;
                        // Operands are evaluated in order and stored with w at indices 0, 1, 2 and
                        // so on; a control value from any element throws.
                        for (Value element : list) {
                            Value evaluated = context.evaluate(element);
                            if (evaluated instanceof ControlValue) {
                                throw new IllegalStateException("Failed to evaluate array element");
                            }
                            array.w(index, evaluated);
                            index++;
                        }
                    }
                } else if (ordinal == 18) {
                    if (list.isEmpty()) {
                        result = new ObjectValue();
                    } else {
                        // Operands are key/value pairs, so an odd count such as 3 is rejected
                        // before anything is evaluated.
                        if (list.size() % 2 != 0) {
                            String format = String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(list.size()));
                            throw new IllegalArgumentException(format);
                        }
                        ObjectValue objectValue = new ObjectValue();
                        result = objectValue;
                        for (int i = 0; i < list.size() - 1; i += 2) {
                            Value key = context.evaluate(list.get(i));
                            Value entryValue = context.evaluate(list.get(i + 1));
                            if ((key instanceof ControlValue) || (entryValue instanceof ControlValue)) {
                                throw new IllegalStateException("Failed to evaluate map entry");
                            }
                            // Keys are stored by their string form after both halves of the pair
                            // are checked for control values.
                            objectValue.put(key.toStringValue(), entryValue);
                        }
                    }
                } else if (ordinal == 35 || ordinal == 36) {
                    d_2 operation = d_2.GET_PROPERTY;
                    ArgumentChecks.checkArgCount("GET_PROPERTY", 2, list);
                    Value target = context.evaluate(list.get(0));
                    Value key = context.evaluate(list.get(1));
                    // Lookup order matters: a c_2 target is read by index only when isIndex
                    // accepts the key; otherwise any PropertyHolder is read by the key's string
                    // form.
                    if ((target instanceof c_2) && ArgumentChecks.isIndex(key)) {
                        result = ((c_2) target).r(key.toNumber().intValue());
                    } else if (target instanceof PropertyHolder) {
                        result = ((PropertyHolder) target).getProperty(key.toStringValue());
                    } else if (target instanceof StringValue) {
                        // String targets support "length" and single-character indexing: for
                        // "abc", key 1 gives "b", while key 3 or any other name gives UNDEFINED.
                        if ("length".equals(key.toStringValue())) {
                            Double length = (double) target.toStringValue().length();
                            result = new NumberValue(length);
                        } else {
                            if (ArgumentChecks.isIndex(key) && key.toNumber() < target.toStringValue().length()) {
                                String character = String.valueOf(target.toStringValue().charAt(key.toNumber().intValue()));
                                return new StringValue(character);
                            }
                            result = Value.UNDEFINED;
                        }
                    } else {
                        result = Value.UNDEFINED;
                    }
                } else if (ordinal == 62) {
                    d_2 operation = d_2.TYPEOF;
                    ArgumentChecks.checkArgCount("TYPEOF", 1, list);
                    Value operand = context.evaluate(list.get(0));
                    String typeName;
                    // Checks run from most specific to least. Only TemplateFunction reports
                    // "function", UnsupportedValue and ControlValue throw, and every other value,
                    // including Value.NULL unless it matches an earlier type, reports "object".
                    if (operand instanceof UndefinedValue) {
                        typeName = "undefined";
                    } else if (operand instanceof BooleanValue) {
                        typeName = "boolean";
                    } else if (operand instanceof NumberValue) {
                        typeName = "number";
                    } else if (operand instanceof StringValue) {
                        typeName = "string";
                    } else if (operand instanceof TemplateFunction) {
                        typeName = "function";
                    } else {
                        if ((operand instanceof UnsupportedValue) || (operand instanceof ControlValue)) {
                            String format = String.format("Unsupported value type %s in typeof", operand);
                            throw new IllegalArgumentException(format);
                        }
                        typeName = "object";
                    }
                    result = new StringValue(typeName);
                } else if (ordinal == 63) {
                    d_2 operation = d_2.UNDEFINED;
                    ArgumentChecks.checkArgCount("UNDEFINED", 0, list);
                    result = Value.UNDEFINED;
                } else if (ordinal == 64) {
                    d_2 operation = d_2.VAR;
                    ArgumentChecks.checkArgCountAtLeast("VAR", 1, list);
                    // Every name is evaluated and declared as UNDEFINED in order. If a later
                    // operand is not a string, the names before it stay declared when the
                    // exception is thrown.
                    for (Value element : list) {
                        Value variable = context.evaluate(element);
                        if (!(variable instanceof StringValue)) {
                            String format = String.format("Expected string for var name. got %s", variable.getClass().getCanonicalName());
                            throw new IllegalArgumentException(format);
                        }
                        context.declare(variable.toStringValue(), Value.UNDEFINED);
                    }
                    result = Value.UNDEFINED;
                } else {
                    unsupported(name);
                    throw null;
                }
                return result;
            }
        }
    }

}
