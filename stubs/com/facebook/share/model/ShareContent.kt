// Stand-in for the Facebook SDK share models (com.facebook.share.model); the builders' private fields keep the R8 names the app sets them by.
package com.facebook.share.model

import android.graphics.Bitmap
import android.net.Uri

class ShareLinkContent(builder: Builder, marker: Any?) {
    val contentUrl: Uri? = builder.a
    val quote: String? = builder.g

    class Builder {
        /** contentUrl */
        @JvmField var a: Uri? = null
        /** quote */
        @JvmField var g: String? = null
    }
}

class SharePhoto(val bitmap: Bitmap?, val imageUrl: Uri?) {
    class Builder {
        /** bitmap */
        @JvmField var b: Bitmap? = null
        /** imageUrl */
        @JvmField var c: Uri? = null
        fun readFrom(photo: SharePhoto?) = apply { if (photo != null) { b = photo.bitmap; c = photo.imageUrl } }
        fun build() = SharePhoto(b, c)
    }
}

class SharePhotoContent(builder: Builder, marker: Any?) {
    val photos: List<SharePhoto> = builder.g.toList()

    class Builder {
        /** photos */
        @JvmField val g = ArrayList<SharePhoto>()
    }
}
