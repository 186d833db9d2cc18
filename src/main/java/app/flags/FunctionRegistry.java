/*
 * Runs two TemplateFunction groups, each in ascending TreeMap key order, against a rules object
 * wrapped in one RuleValue. For each function in functionsByIndex, rules.b is cloned first and
 * restored afterwards if the integer result calls for it. The fallback functions then run with
 * their results ignored. Keys must be Integer and values TemplateFunction, or the casts throw.
 */
package app.flags;

import eval.EvaluationContext;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class FunctionRegistry {
    public final TreeMap functionsByIndex = new TreeMap();
    public final TreeMap fallbackFunctions = new TreeMap();
    /**
     * A NumberValue result becomes an int via ArgumentChecks.toIntValue; any other result type
     * yields -1, which callers treat as failure.
     */
    public static final int evaluateToInt(EvaluationContext context, TemplateFunction function, Value value) {
        List args = Collections.singletonList(value);
        Value result = function.invoke(context, args);
        return result instanceof NumberValue ? ArgumentChecks.toIntValue(result.toNumber()) : -1;
    }
    public final void applyRules(EvaluationContext context, com.google.android.gms.internal.measurement.b_2 rules) {
        Value v = new RuleValue(rules);
        for(Integer index : (Set<Integer>) functionsByIndex.keySet()) {
            // A fresh snapshot before every function means a rollback restores b only to its state
            // just before that function.
            com.google.android.gms.internal.measurement.a_2 snapshot = rules.b.clone();
            int result = evaluateToInt(context, (TemplateFunction) functionsByIndex.get(index), v);
            // Roll back the rule state when evaluation yields 2 or fails
            if(result == 2 || result == -1) {
                rules.b = snapshot;
            }
        }
        for(Integer index : (Set<Integer>) fallbackFunctions.keySet()) {
            evaluateToInt(context, (TemplateFunction) fallbackFunctions.get(index), v);
        }
    }
}
