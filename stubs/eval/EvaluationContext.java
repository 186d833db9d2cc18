// Stand-in for the Google measurement script scope type (renamed eval.EvaluationContext), named by app.flags.ShopItemSelectHandler.
package eval;

public class EvaluationContext {
}
