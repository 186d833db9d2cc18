package app.live.request

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.n_2
import com.blankj.utilcode.util.r0_2
import com.blankj.utilcode.util.s0_2
import com.lxj.androidktx.okhttp.HttpCallback
import com.fenvidex.liveapp.vm.PackEffectEntity
import app.live.request.BackpackLoader as PackLoader
import java.io.File
import java.io.IOException

class PackDownloadCallback(private val targetPath:String,private val packId:String,private val startTime:Long,private val packDir:File,private val callback:((PackEffectEntity)->Unit)?,private val tempPath:String): HttpCallback<File> {
    /**
     * Both the temp file and the target are removed so no partial pack is left behind. The
     * downloading flag is then cleared.
     */
    override fun onFail(e: IOException) {
        super.onFail(e)
        e.printStackTrace()
        n_2.f(File(tempPath))
        n_2.f(File(targetPath))
        LogUtils.log(Log.ERROR, PackLoader.TAG, "download pack failed, id: $packId  cost time: ${System.currentTimeMillis()-startTime}")
        PackLoader.setDownloading(packId,false)
    }

    override fun onSuccess(t: File) {
        val file = t
        try {
            // Only an existing, non-empty download is used. Otherwise the target is removed as
            // well.
            if (file.exists() && file.length() > 0){
                s0_2.c(file, File(targetPath))
                LogUtils.log(Log.DEBUG, PackLoader.TAG, "download pack success, id: $packId  cost time: ${System.currentTimeMillis()-startTime}   file: ${packDir.absolutePath}  child file count: ${packDir.list()?.size?:0}")
                r0_2.k(com.lxj.androidktx.qrcode.ReadPackEffectTask(callback,packId,3))
                // 删除下载的临时路径
                n_2.f(file)
            }else{
                n_2.f(n_2.k(targetPath))
                n_2.f(file)
                LogUtils.log(Log.ERROR, PackLoader.TAG, "download pack failed, id: $packId" +
                        " cost time: ${System.currentTimeMillis()-startTime}")
            }
        }catch (e:Exception){
            e.printStackTrace()
            n_2.f(file)
            n_2.f(File(targetPath))
            LogUtils.log(Log.ERROR, PackLoader.TAG, "download pack failed, id: $packId  cost time: ${System.currentTimeMillis()-startTime}")
        }finally {
            // The downloading flag is cleared whether or not the move succeeded, so the pack can
            // be requested again.
            PackLoader.setDownloading(packId,false)
        }
    }
}
