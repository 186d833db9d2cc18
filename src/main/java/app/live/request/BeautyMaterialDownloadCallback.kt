/*
 * Keeps a BeautyMaterial's download state in step with an HttpCallback<File>. A failure resets the
 * status to None, and a success records the file path and marks the material Downloaded. Both
 * outcomes persist the change through BeautyMaterialStore.updateMaterial.
 */
package app.live.request

import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.okhttp.HttpCallback
import com.fenvidex.liveapp.vm.BeautyMaterial
import com.fenvidex.liveapp.vm.DownloadStatus
import java.io.File
import java.io.IOException

class  BeautyMaterialDownloadCallback(private val material: BeautyMaterial) : HttpCallback<File> {

    override fun onFail(e: IOException) {
        super.onFail(e)
        material.status = DownloadStatus.None
        BeautyMaterialStore.updateMaterial(material)
        LogUtils.log(LogUtils.D, "BeautyMaterialVM", "美颜素材下载失败： ${e.localizedMessage}")
    }

    override fun onSuccess(file: File) {
        LogUtils.log(LogUtils.D, "BeautyMaterialVM", "onSuccess 美颜素材下载成功： ${file.absolutePath}")
        val dirPath = file.absolutePath
        // savePath receives the absolute path of the downloaded file itself, not of a parent
        // directory.
        material.savePath = dirPath
        material.status = DownloadStatus.Downloaded
        BeautyMaterialStore.updateMaterial(material)
    }
}
