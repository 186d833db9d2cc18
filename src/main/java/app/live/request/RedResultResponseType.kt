/*
 * Holds the full generic type so Gson can rebuild BaseResponse<List<RedResultEntity>>.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RedResultEntity

class RedResultResponseType : TypeToken<BaseResponse<List<RedResultEntity>>>()
