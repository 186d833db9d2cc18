/*
 * Forwards a nobility effect's id, name and dynamic-effect value to the loader, passing empty
 * strings in place of nulls.
 */
package app.live.request

import com.fenvidex.liveapp.vm.NobilityEffect

suspend fun downloadNobilityEffect(effect: NobilityEffect) {
    NobilityEffectLoader.download(
        effect.id,
        effect.effectName.orEmpty(),
        effect.effectDynamicEffect.orEmpty()
    )
}
