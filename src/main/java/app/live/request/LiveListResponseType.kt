/*
 * Type token for BaseResponse<ListWrapper<LiveInfo>>, so Gson builds the list elements as
 * LiveInfo.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.ListWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo

class LiveListResponseType : TypeToken<BaseResponse<ListWrapper<LiveInfo>>>()
