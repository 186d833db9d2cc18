/*
 * A TimeInterpolator that returns its input unchanged, giving linear timing; the shared INSTANCE
 * serves callers.
 */
package app.live.ui;

import android.animation.TimeInterpolator;

public final class IdentityInterpolator implements TimeInterpolator {
    public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f2) {
        return f2;
    }
}
