/*
 * Fetches the game room list with a suspending GET and returns only its data payload.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.Game

suspend fun getGameList(): List<Game>? {
    val response =
        "seal-live-user/game/roomList".http().get<BaseResponse<List<Game>>>().await()
    // Null when await yields no response or the response holds no data.
    return response?.data
}
