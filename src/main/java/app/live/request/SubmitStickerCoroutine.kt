/*
 * Flattens a Sticker into a parameter map and posts it to the sticker submit endpoint, sending the
 * map as a JSON body and ignoring the response.
 */
package app.live.request

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.Sticker

/**
 * 提交贴纸上传内容
 */
class SubmitStickerCoroutine(private val anchormanId: String, private val sticker: Sticker) {
    /**
     * Nothing is returned, so the caller cannot read the server reply; await only suspends until
     * the request finishes.
     */
    suspend fun run() {
        // Keys follow the server's names, not the Sticker's: stickerX and stickerY go out as
        // positionX and positionY, and height and width go out as ratioHeight and ratioWidth.
        // Numbers, the text and the text color are sent as strings.
        val json = mapOf(
            "anchormanId" to anchormanId,
            "id" to sticker.id,
            "name" to sticker.name,
            "positionX" to sticker.stickerX.toString(),
            "positionY" to sticker.stickerY.toString(),
            "ratioHeight" to sticker.height.toString(),
            "ratioWidth" to sticker.width.toString(),
            "stickerContent" to sticker.text.toString(),
            "stickerImg" to sticker.stickerImg,
            "stickerType" to sticker.stickerType,
            "stickerMaterial" to sticker.stickerMaterial,
            "textX" to sticker.text_x.toString(),
            "textY" to sticker.text_y.toString(),
            "textWidth" to sticker.text_width.toString(),
            "textHeight" to sticker.text_height.toString(),
            "textColor" to sticker.text_color.toString()
        )
        // sent as a JSON body
        "seal-live-user/stickers/liveroom/submit".http().params(json, true).post<BaseResponse<Any>>().await()
    }
}
