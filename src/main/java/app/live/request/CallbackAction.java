/*
 * Adapts a Kotlin no-argument function to the popup library's confirm listener: onConfirm runs the
 * stored callback on each confirmation, and both switch branches do the same, so kind never
 * changes the outcome.
 */
package app.live.request;

import kotlin.jvm.functions.Function0;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class CallbackAction implements OnConfirmListener {

    public final int kind;
    public final Function0 callback;

    public CallbackAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        switch (this.kind) {
            default: {
                Function0 function0 = this.callback;
                function0.invoke();
                return;
            }
            case 0: 
        }
        Function0 function0 = this.callback;
        function0.invoke();
    }
}
