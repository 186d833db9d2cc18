/*
 * Shows a bottom popup that lists beauty materials from the shared BeautyMaterialStore in a grid
 * of five per row, and applies the chosen material to the ByteEffectHelper renderer. Binding each
 * item draws its download icon and progress bar, and gives the selected cell a theme-coloured
 * border. A tap clears the effect (cell 0), starts a zip download, or enables a material that is
 * already downloaded. selectIndex is the state that binding and tap handling share, and the
 * store's LiveData drives both the StateLayout and the list refresh.
 */
package com.fenvidex.liveapp.beauty

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.widget.ShapeImageView
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.BeautyMaterial
import com.fenvidex.liveapp.vm.DownloadStatus
import effect.ByteEffectHelper
import app.live.request.BeautyMaterialDownloadCallback
import app.live.request.BeautyMaterialStore
import java.io.File

class MengYanPopup(context: Context) : BottomPopupView(context) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * -1 means no cell is selected yet. Every bind reads this value to draw the border and to
     * decide whether to re-apply the renderer.
     */
    var selectIndex = -1

    override fun onCreate() {
        super.onCreate()
        val mMaterialListViewModel = BeautyMaterialStore
        val mBeautyMaterials = mMaterialListViewModel.beautyMaterials
        // Assumes the store's LiveData already holds a value. It only triggers a load when that
        // value's list is null or empty.
        val materials = mBeautyMaterials.value!!
        if(materials.list.isNullOrEmpty()) mMaterialListViewModel.loadMaterials()

        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.vertical(5).bindData<BeautyMaterial>(mBeautyMaterials.value!!.list, R.layout.item_mengyan, bindFn = { m, item, position ->
            m.itemView.margin(
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                            if (position<5) if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f) else  if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f))

            val downloadIv = m.findView<ImageView>(R.id.download_img)
            if(item.status == DownloadStatus.Downloaded || item.id < 0) {
                // Hidden when the item is Downloaded or has a negative id, since the tap handler
                // never downloads ids below zero.
                downloadIv.gone()
            } else {
                downloadIv.visible()
            }

            val progressBar = m.findView<ProgressBar>(R.id.progress)
            if(item.status == DownloadStatus.Downloading) {
                progressBar.visible()
            } else {
                progressBar.gone()
            }

            val itemIv = m.findView<ShapeImageView>(R.id.iv_item_content)
            val idx = position
            itemIv.load(if(idx == DEFAULT_INDEX) R.mipmap.big_eye_none else item.mengyanImg)
            itemIv.setup(borderColor = if(idx == selectIndex) itemIv.color(R.color.theme_color) else 0)
            if (item.status === DownloadStatus.Downloaded && selectIndex == position) {
                // Rebinding the selected cell after its status turns Downloaded applies the
                // material, so a download that finishes after the tap takes effect without a
                // second tap.
                ByteEffectHelper.getInstance(context).renderer.setEnabled(true)
                ByteEffectHelper.getInstance(context).renderer.setMaterialPath(item.savePath)
            }

            m.itemView.click {
                // A tap does something only for a new selection, or for a repeat tap on an item
                // that can still be downloaded.
                if (selectIndex != idx || item.canDownload()) {
                    val lastIndex = selectIndex
                    selectIndex = idx
                    // Cell 0 is the "none" choice shown with big_eye_none. It turns the renderer
                    // off and clears its material path.
                    if(idx == DEFAULT_INDEX) {
                        ByteEffectHelper.getInstance(context).renderer.setEnabled(false)
                        ByteEffectHelper.getInstance(context).renderer.setMaterialPath(null)
                    } else {
                        if (item.canDownload()) {
                            val materialListViewModel = BeautyMaterialStore
                            val id = item.id
                            LogUtils.log(LogUtils.D, "BeautyMaterialVM", ("美颜素材开始下载： $id"))
                            // Negative ids are never downloaded.
                            if (id >= 0){
                                val materials = mBeautyMaterials.value!!
                                if (!materials.list.isNullOrEmpty()) {
                                    val materialDir = File(BeautyMaterialStore.materialDir)
                                    if (!materialDir.exists()) {
                                        materialDir.mkdirs()
                                    }
                                    val beautyMaterials = mBeautyMaterials.value!!
                                    // Looks the material up by id in the store's current list,
                                    // rather than using the bound item.
                                    val material = beautyMaterials.list.firstOrNull { it.id == id }
                                    if (material != null && material.canDownload()) {
                                        // A material named "cat", for example, is saved as
                                        // materialDir + "/cat.zip".
                                        val savePath = BeautyMaterialStore.materialDir + "/" + material.name + ".zip"
                                        // The status is set to Downloading and pushed to the store
                                        // before the request, so that rebinding shows the progress
                                        // bar.
                                        material.status = DownloadStatus.Downloading
                                        materialListViewModel.updateMaterial(material)
                                        LogUtils.log(
                                            3,
                                            "BeautyMaterialVM", "美颜素材开始下载： " + material.name
                                        )

                                        material.mengyanMaterial.http(baseUrlTag = "_OkExtNoBaseUrl_")
                                            .savePath(savePath)
                                            .get(BeautyMaterialDownloadCallback(material))
                                    }
                                }
                            }

                        } else if (item.status === DownloadStatus.Downloaded) {
                            ByteEffectHelper.getInstance(context).renderer.setEnabled(true)
                            ByteEffectHelper.getInstance(context).renderer.setMaterialPath(item.savePath)
                        }
                    }
                    // Redraws both the previous and the new selection, so the border moves and the
                    // renderer logic in the bind runs again.
                    rv.adapter?.notifyItemChanged(lastIndex) //refresh VisibleItem
                    rv.adapter?.notifyItemChanged(selectIndex) //refresh VisibleItem
                }
            }
        })



        val mState = findViewById<StateLayout>(R.id.slMengYan)
        mState.observeState(this, mBeautyMaterials)
        mBeautyMaterials.observe(this, com.lxj.androidktx.livedata.a_2(rv), true)
    }

    override fun getImplLayoutId() = R.layout.popup_mengyan

}
