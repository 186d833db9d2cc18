/*
 * Unpacks a downloaded sticker archive into a folder named after the sticker's id under
 * StickerCache.stickerDir, then deletes the archive. Missing or empty downloads are deleted and
 * logged as failures. Download errors are only logged.
 */
package app.live.request

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.okhttp.HttpCallback
import com.fenvidex.liveapp.vm.Sticker
import java.io.File
import java.io.IOException

class StickerDownloadCallback(private val sticker: Sticker) : HttpCallback<File> {

    override fun onFail(e: IOException) {
        super.onFail(e)
        LogUtils.log(LogUtils.D, "StickerVM", "sticker素材下载失败： ${e.localizedMessage}")
    }

    override fun onSuccess(file: File) {
        try {
            if (file.exists() && file.length() > 0) {
                // 以 id 命名目标路径
                val newFilePath = "${StickerCache.stickerDir}/${sticker.id}"
                val newFile = File(newFilePath)
                ZipUtils.unzipFile(file, newFile)
                FileUtils.delete(file)

                LogUtils.log(LogUtils.D, "StickerVM", "sticker素材下载成功： ${file.absolutePath}")
            } else {
                FileUtils.delete(file)
                LogUtils.log(LogUtils.D, "StickerVM", "sticker素材下载失败： ${file.absolutePath}")
            }

        } catch (exception: Exception) {
            // If unzipping throws, the delete is skipped and the archive stays on disk; the
            // exception is only printed.
            exception.printStackTrace()
        }
    }
}
