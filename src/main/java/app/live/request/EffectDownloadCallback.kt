/*
 * Handles the outcome of an effect archive download. A failure deletes the partial file at
 * savePath. A success unpacks a non-empty archive into NobilityEffectLoader.cacheDir and then
 * deletes the archive. Each outcome logs the time elapsed since startTime and clears the loader's
 * downloading flag for effectId.
 */
package app.live.request

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.okhttp.HttpCallback
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * fileRef's element is read only in the success log, for its absolute path and its child count.
 */
class EffectDownloadCallback(
    private val effectId: Long,
    private val name: String,
    private val startTime: Long,
    private val fileRef: Ref.ObjectRef<File>,
    private val savePath: String
) : HttpCallback<File> {
    override fun onFail(e: IOException) {
        super.onFail(e)
        e.printStackTrace()
        FileUtils.delete(File(savePath))
        val loader = NobilityEffectLoader
        // Cost time is in wall-clock milliseconds: a startTime of 1000 with a current time of 1450
        // logs 450.
        LogUtils.log(
            Log.ERROR,
            NobilityEffectLoader.TAG,
            "download effect failed, id: " + effectId
                    + "  cost time: " + (System.currentTimeMillis() - startTime)
        )
        loader.setDownloading(effectId.toString(), false)
    }

    override fun onSuccess(zipFile: File) {
        val loader = NobilityEffectLoader
        try {
            val file = zipFile
            // A missing or zero-length file counts as a failed download and is not passed to
            // ZipUtils.unzipFile.
            if (file.exists() && file.length() > 0) {

                ZipUtils.unzipFile(
                    file,
                    File(NobilityEffectLoader.cacheDir)
                )
                // list() returns null when the element is not a readable directory, so the log
                // then reports 0 children.
                LogUtils.log(
                    Log.DEBUG,
                    NobilityEffectLoader.TAG,
                    "download effect success, id: " + effectId
                            + " name = " + name + " cost time: " + (System.currentTimeMillis() - startTime)
                            + "   file: " + fileRef.element.absolutePath
                            + "  child file count: " + (fileRef.element.list()?.size ?: 0)
                )
                FileUtils.delete(file)
            } else {
                FileUtils.delete(file)
                LogUtils.log(
                    Log.ERROR,
                    NobilityEffectLoader.TAG,
                    "download effect failed, id: " + effectId + " name = " + name
                            + " cost time: " + (System.currentTimeMillis() - startTime)
                )
            }
        } catch (e: Exception) {
            LogUtils.log(Log.ERROR, NobilityEffectLoader.TAG, "exception = $e")
            e.printStackTrace()
        } finally {
            // The flag is cleared on the success, empty-file and exception paths alike, using the
            // same decimal-string key as onFail.
            loader.setDownloading(effectId.toString(), false)
        }
    }
}
