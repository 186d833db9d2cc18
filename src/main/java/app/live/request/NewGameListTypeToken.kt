/*
 * Captures BaseResponse<List<NewGameEntity>> as a runtime type for Gson.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.NewGameEntity

class NewGameListTypeToken : TypeToken<BaseResponse<List<NewGameEntity>>>()
