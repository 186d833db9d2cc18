// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: Glide-based image extensions the app calls.
package com.lxj.androidktx.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lxj.androidktx.AndroidKTX

/**
 * Loads [url] (URL, file, resource id, ...) with Glide. Positional order is what the callers pass;
 * the named-only arguments after [onImageLoad] are the other names callers use.
 */
fun ImageView.load(
    url: Any?, placeholder: Int = 0, error: Int = 0, isCircle: Boolean = false, isCenterCrop: Boolean = false,
    radius: Number = 0, borderSize: Float = 0f, borderColor: Int = 0, isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false, isFitCenter: Boolean = false, isBg: Boolean = false,
    targetWidth: Int = 0, targetHeight: Int = 0, onImageLoad: ((Drawable?) -> Unit)? = null,
    placeholderResId: Int = 0, roundRadius: Number = 0, isLoadHead: Boolean = false, onSuccess: (() -> Unit)? = null,
    sizeMultiplier: Float = 1f, blur: Boolean = false, blurRadius: Int = 0, blurSampling: Int = 0,
    hasAnimation: Boolean = false, hasCornors: Boolean = false, showBorder: Boolean = false,
    defaultPicture: Int = 0, cornerRadius: Number = 0, transform: Boolean = false, highlighted: Boolean = false,
    border: Number = 0, onImageFail: (() -> Unit)? = null
) {
    val holder = listOf(placeholder, placeholderResId, defaultPicture).firstOrNull { it != 0 } ?: 0
    val corner = maxOf(radius.toInt(), roundRadius.toInt(), cornerRadius.toInt())
    val transforms = ArrayList<Transformation<Bitmap>>()
    when {
        isCenterCrop -> transforms.add(CenterCrop())
        isFitCenter -> transforms.add(FitCenter())
    }
    when {
        isCircle -> transforms.add(CircleCrop())
        corner > 0 -> transforms.add(RoundedCorners(corner))
    }
    var options = RequestOptions().sizeMultiplier(sizeMultiplier.coerceIn(0.01f, 1f))
    if (holder != 0) options = options.placeholder(holder)
    if (error != 0) options = options.error(error) else if (holder != 0) options = options.error(holder)
    if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())
    if (isForceOriginalSize) options = options.override(Target.SIZE_ORIGINAL)
    else if (targetWidth > 0 && targetHeight > 0) options = options.override(targetWidth, targetHeight)
    var request = Glide.with(this).load(url).apply(options)
    if (isCrossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
    if (onImageLoad != null || onSuccess != null || onImageFail != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onImageFail?.invoke()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onImageLoad?.invoke(resource)
                onSuccess?.invoke()
                return false
            }
        })
    }
    request.into(this)
}

/** Warms Glide's cache with this URL. */
fun String.preloadImage() {
    Glide.with(AndroidKTX.context).load(this).preload()
}

/** Loads this URL as a Bitmap and hands it to [callback] on the main thread. */
fun String?.downloadBitmap(callback: (Bitmap) -> Unit) {
    if (isNullOrEmpty()) return
    Glide.with(AndroidKTX.context).asBitmap().load(this).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

fun View.downloadBitmap(url: String?, callback: (Bitmap) -> Unit) = url.downloadBitmap(callback)

/** The URL without its query (signed URLs carry an Expires parameter that changes per request). */
fun String?.replaceExpires(): String? = this?.substringBefore('?')

@JvmName("replaceExpiresOf")
fun replaceExpires(url: String?): String? = url.replaceExpires()

/** A GlideUrl cached by the URL without its expiring query. */
class ExpiresGlideUrl(url: String?) : GlideUrl(if (url.isNullOrEmpty()) "about:blank" else url) {
    override fun getCacheKey(): String = toStringUrl().replaceExpires() ?: ""
}
