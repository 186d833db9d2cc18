// Stand-in for the Facebook SDK share models (com.facebook.share.model); builders are renamed a_2 with renamed fields.
package com.facebook.share.model

import android.graphics.Bitmap
import android.net.Uri

class ShareLinkContent(builder: a_2, marker: Any?) {
    val contentUrl: Uri? = builder.a
    val quote: String? = builder.g

    class a_2 {
        /** contentUrl */
        @JvmField var a: Uri? = null
        /** quote */
        @JvmField var g: String? = null
    }
}

class SharePhoto(val bitmap: Bitmap?, val imageUrl: Uri?) {
    class a_2 {
        @JvmField var b: Bitmap? = null
        /** imageUrl */
        @JvmField var c: Uri? = null
        /** readFrom */
        fun b(photo: SharePhoto?) = apply { if (photo != null) { b = photo.bitmap; c = photo.imageUrl } }
        /** build */
        fun a() = SharePhoto(b, c)
    }
}

class SharePhotoContent(builder: a_2, marker: Any?) {
    val photos: List<SharePhoto> = builder.g.toList()

    class a_2 {
        /** photos */
        @JvmField val g = ArrayList<SharePhoto>()
    }
}
