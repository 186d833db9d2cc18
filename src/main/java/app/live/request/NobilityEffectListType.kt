/*
 * Holds the full generic type so Gson can rebuild ArrayList<NobilityEffect>.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.NobilityEffect

class NobilityEffectListType: TypeToken<ArrayList<NobilityEffect>>()
