/*
 * Captures BaseResponse<ListWrapper<LiveInfo>> at runtime so Gson keeps its generic parameters.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.ListWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo

internal class ResponseTypeToken : TypeToken<BaseResponse<ListWrapper<LiveInfo>>>() {

}
