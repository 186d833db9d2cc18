/*
 * Handles the outcome of one gift download. On success it unzips the downloaded archive into
 * GiftLoader.downloadDir and then deletes the archive. On failure it deletes the partial file
 * named by downloadingFile. Both paths log the time elapsed since startTime and clear the gift's
 * downloading flag in GiftLoader, keyed by the id as a string.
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
 * 下载礼物回调
 * @param giftId 礼物ID
 * @param giftName 礼物名称
 * @param startTime 开始下载时间
 * @param dirFile 礼物存储目录
 * @param downloadingFile 下载中的文件
 */
class GiftDownloadCallback(private val giftId: Long, private val giftName:String, private val startTime: Long, private val dirFile: Ref.ObjectRef<File>, private val downloadingFile: String): HttpCallback<File> {
    override fun onFail(e: IOException) {
        super.onFail(e)
        e.printStackTrace()
        // 下载失败时删除下载中的文件
        FileUtils.delete(File(downloadingFile))
        LogUtils.log(Log.ERROR, GiftLoader.TAG, "download gift failed, id: $giftId  cost time: ${System.currentTimeMillis() - startTime}")
        GiftLoader.setDownloading(giftId.toString(), false)
    }

    override fun onSuccess(t: File) {
        val file = t
        try {
            // A missing or zero-length file counts as a failure: it is deleted without unzipping
            // and logged as an error.
            if (file.exists() && file.length()>0) {
                val dir = GiftLoader.downloadDir
                ZipUtils.unzipFile(file, File(dir))
                LogUtils.log(Log.DEBUG, GiftLoader.TAG, "download gift success, id: $giftId name = $giftName  cost time: ${System.currentTimeMillis() - startTime}   file: ${dirFile.element.absolutePath}  child file count: ${dirFile.element.list()?.size ?: 0}")
                FileUtils.delete(file)
            }else{
                FileUtils.delete(file)
                LogUtils.log(Log.ERROR, GiftLoader.TAG, "download gift failed, id: $giftId name = $giftName cost time: ${System.currentTimeMillis() - startTime}")
            }
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            GiftLoader.setDownloading(giftId.toString(), false)
        }
    }
}
