/*
 * A ShopSendCallback that stores an EvaluationContext, a name and a mode number given at
 * construction. Every branch of the constructor's switch assigns scope and name the same way, so
 * mode changes only the recorded mode value. The class declares no methods of its own.
 */
package app.flags;

import eval.EvaluationContext;

public final class ShopItemSelectHandler implements ShopSendCallback {
    public final int mode;
    public final EvaluationContext scope;
    public final String name;
    public ShopItemSelectHandler(EvaluationContext bytes, String type, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.scope = bytes;
                this.name = type;
                break;
            }
            case 2: {
                this.scope = bytes;
                this.name = type;
                break;
            }
            default: {
                this.scope = bytes;
                this.name = type;
                break;
            }
        }
    }
}
