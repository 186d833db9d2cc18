/*
 * Receives a bitmap loaded by Glide, inserts a JPEG entry for the cover into the shared image
 * media store, writes the bitmap into it and closes the save popup. The cover id is used as the
 * display name, and the storage location is chosen by platform version.
 */
package com.fenvidex.liveapp.tool

import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvidex.liveapp.vm.UserCover

import app.live.ui3.NumberFormats as ToastExt

class BitmapSaveTarget(
    private val popup: UserCoverSavePopup,
    private val cover: UserCover
) : SimpleTarget<Bitmap>() {

    @SuppressLint("InlinedApi")
    override fun onResourceReady(
        resource: Bitmap, transition: Transition<in Bitmap>?
    ) {
        val context = popup.context
        val id = cover.id
        val displayName = id
        val mimeType = "image/jpeg"
        // 首先创建出一个ContentValues对象
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // From Android Q the entry is placed by a relative path under DCIM; older versions
            // need an absolute file path in DATA instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            } else {
                put(
                    MediaStore.Images.Media.DATA,
                    "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_DCIM}/$displayName"
                )
            }
        }

        val resolver = context.contentResolver
        // 插入图片信息
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // 保存图片
        val saved = uri?.let {
            val outputStream = resolver.openOutputStream(it)
            outputStream?.apply {
                resource.compress(Bitmap.CompressFormat.JPEG, 100, this)
                close()
            }
        } != null
        if (saved) ToastExt.showToast(this, "Image saved successfully")
        popup.dismiss()
    }
}
