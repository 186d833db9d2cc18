// Stand-in for Material's MaterialShapeDrawable internals under the tree's placeholder names (shape.*): the drawable that keeps shadow state. The real drawable's state is private, so its public class can't stand here.
package shape

import android.graphics.drawable.ColorDrawable
import com.google.android.material.elevation.ElevationOverlayProvider

open class ShadowDrawable : ColorDrawable() {
    @JvmField val state = ShadowState()

    class ShadowState {
        @JvmField var compatElevation = 0f
        @JvmField var elevation = 0f
        @JvmField var elevationOverlayProvider: ElevationOverlayProvider? = null
    }

    /** Redraws with the state's elevation. */
    fun updateShadow() = invalidateSelf()
}
