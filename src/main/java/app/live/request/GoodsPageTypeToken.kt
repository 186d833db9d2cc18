/*
 * Holds the full nested generic response type so Gson can parse a page of goods into GoodsVO
 * objects.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.base.ListWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GoodsVO

class GoodsPageTypeToken : TypeToken<BaseResponse<ListWrapper<GoodsVO>>>()
