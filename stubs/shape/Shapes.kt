// Stand-in for Material's shape internals under the tree's placeholder names (shape.*): corner treatments, an empty edge, and the drawable that keeps shadow state.
package shape

import android.graphics.drawable.ColorDrawable
import elevation.ElevationConfig
import factory.FactoryBase

class StandardFactory : FactoryBase()

class AlternateFactory : FactoryBase()

class EmptyValue(val size: Int)

open class ShadowDrawable : ColorDrawable() {
    @JvmField val state = ShadowState()

    class ShadowState {
        @JvmField var compatElevation = 0f
        @JvmField var elevation = 0f
        @JvmField var elevationConfig: ElevationConfig? = null
    }

    /** Redraws with the state's elevation. */
    fun updateShadow() = invalidateSelf()
}
