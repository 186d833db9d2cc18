/*
 * Passes the effect's id, name and dynamic effect to NobilityEffectLoader.download, using empty
 * strings for null values.
 */
package app.live.request

import com.fenvidex.liveapp.vm.NobilityEffect

class NobilityEffectSaveContinuation(private val effect: NobilityEffect) {
    fun save() {
        NobilityEffectLoader.download(
            effect.id,
            effect.effectName ?: "",
            effect.effectDynamicEffect ?: "",
        )
    }
}
