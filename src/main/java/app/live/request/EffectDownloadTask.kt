/*
 * Starts downloading a nobility effect, passing empty strings for missing name or animation.
 */
package app.live.request

import com.fenvidex.liveapp.vm.NobilityEffect

class EffectDownloadTask(
   private val effect: NobilityEffect
) {

   fun run() {
      NobilityEffectLoader.download(effect.id, effect.effectName?:"", effect.effectDynamicEffect?:"")
   }

}
