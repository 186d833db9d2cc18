package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo

/**
 * des: 获取 LiveInfo 列表的响应
 */
class RoomListResponseType: com.google.gson.reflect.TypeToken<BaseResponse<ListWrapper<LiveInfo>>>()
