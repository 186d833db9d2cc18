/*
 * Defers a two-argument Kotlin callback as a Runnable: run hands the float and boolean fixed at
 * construction to result, in that order.
 */
package app.live.request;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final Function2 result;
    public final float value;
    public final boolean flag;

    public CallbackRunnable(Function2 result, float value, boolean flag) {
        this.result = result;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Function2 function2 = this.result;
        float amount = this.value;
        boolean enabled = this.flag;
        // Fails fast if result was built null, before invoke is reached.
        Intrinsics.checkNotNullParameter(function2, "$result");
        function2.invoke(amount, enabled);
    }
}
