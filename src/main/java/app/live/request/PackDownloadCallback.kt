/*
 * Handles the end of a pack file download. On success, a non-empty file is unzipped into
 * targetPath, a ReadPackEffectTask built with the callback and packId is passed to r0_2.k, and the
 * downloaded file is deleted. An empty or missing file, or an exception while unzipping, deletes
 * both the download and targetPath. A failed download deletes tempPath and targetPath. Each
 * outcome is logged with its elapsed time since startTime and clears the pack's downloading flag
 * in BackpackLoader.
 */
package app.live.request

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.r0_2
import com.blankj.utilcode.util.ZipUtils
import com.lxj.androidktx.okhttp.HttpCallback
import com.fenvidex.liveapp.vm.PackEffectEntity
import app.live.request.BackpackLoader as PackLoader
import java.io.File
import java.io.IOException

/**
 * startTime is a System.currentTimeMillis value; every log line reports the difference as the cost
 * time.
 */
class PackDownloadCallback(private val targetPath:String,private val packId:String,private val startTime:Long,private val packDir:File,private val callback:((PackEffectEntity)->Unit)?,private val tempPath:String): HttpCallback<File> {
    override fun onFail(e: IOException) {
        super.onFail(e)
        e.printStackTrace()
        FileUtils.delete(File(tempPath))
        FileUtils.delete(File(targetPath))
        LogUtils.log(Log.ERROR, PackLoader.TAG, "download pack failed, id: $packId  cost time: ${System.currentTimeMillis()-startTime}")
        // Clearing the flag here lets a later request download the same pack again.
        PackLoader.setDownloading(packId,false)
    }

    override fun onSuccess(t: File) {
        val file = t
        try {
            // A zero-length file counts as a failed download, just like a missing one.
            if (file.exists() && file.length() > 0){
                ZipUtils.unzipFile(file, File(targetPath))
                // packDir.list() can be null, so the reported child count falls back to 0.
                LogUtils.log(Log.DEBUG, PackLoader.TAG, "download pack success, id: $packId  cost time: ${System.currentTimeMillis()-startTime}   file: ${packDir.absolutePath}  child file count: ${packDir.list()?.size?:0}")
                r0_2.k(com.lxj.androidktx.qrcode.ReadPackEffectTask(callback,packId,3))
                // 删除下载的临时路径
                FileUtils.delete(file)
            }else{
                // Removing targetPath here means a pack that failed to download leaves no files
                // behind.
                FileUtils.delete(FileUtils.getFileByPath(targetPath))
                FileUtils.delete(file)
                LogUtils.log(Log.ERROR, PackLoader.TAG, "download pack failed, id: $packId" +
                        " cost time: ${System.currentTimeMillis()-startTime}")
            }
        }catch (e:Exception){
            e.printStackTrace()
            FileUtils.delete(file)
            FileUtils.delete(File(targetPath))
            LogUtils.log(Log.ERROR, PackLoader.TAG, "download pack failed, id: $packId  cost time: ${System.currentTimeMillis()-startTime}")
        }finally {
            // The flag is cleared in finally, so success, an empty file and an unzip exception all
            // release the pack id.
            PackLoader.setDownloading(packId,false)
        }
    }
}
