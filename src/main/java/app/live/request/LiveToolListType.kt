/*
 * Gson type token for a BaseResponse whose data is an ArrayList of LiveToolInfo.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveToolInfo
import java.util.ArrayList

internal class LiveToolListType : TypeToken<BaseResponse<ArrayList<LiveToolInfo>>>()
