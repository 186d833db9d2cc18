/*
 * Describes a sticker and fills its size and text layout from a cached config file. init lists the
 * folder named by id under StickerCache.stickerDir, parses the first .json it finds as
 * StickerConfig through Gson with StickerConfigTypeToken, and copies the values in. Without a
 * .json file the fields stay as they were.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import app.live.request.StickerCache
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.toJson
import java.io.File

@Keep
data class Sticker(
    var id: String = "",
    var name: String = "",
    var stickerImg: String = "",
    var stickerMaterial: String = "",
    var stickerType: String = "",
    var stickerX: Float? = null,
    var stickerY: Float? = null,
    var width: Float = 0F,
    var height: Float = 0F,
    var text_x: Float? = 0F,
    var text_y: Float? = 0F,
    var text_width: Float? = 0F,
    var text_height: Float? = 0F,
    var text_color: String? = "",
    var text: String? = ""
){
    /**
     * Only a stickerType of exactly "1" counts as editable.
     */
    fun canEdit() = stickerType == "1"

    // Reads size and text layout from the first .json file in this sticker's cache folder.
    fun init() {
        val files = FileUtils.listFilesInDir("${StickerCache.stickerDir}/$id")
        val json = files.find { (it as File).absolutePath.endsWith(".json") } as File?
        json?.let {
            val jsonString = it.readText()
            val data = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<StickerConfig>(jsonString,StickerConfigTypeToken().type)
            LogUtils.e(data.toJson())
            width = data.width
            height = data.height
            // Text that is already set (non-null and non-empty) is kept; otherwise the config's
            // text is used, so "" or null becomes data.text.
            text = text.takeUnless { it.isNullOrEmpty() } ?: data.text

            text_color = data.text_color
            text_x = data.text_x
            text_y = data.text_y
            text_width = data.text_width
            text_height = data.text_height
        }
    }
}
