// Stand-in for Twitter Kit (com.twitter.sdk.android.tweetcomposer): builds the share intent.
package com.twitter.sdk.android.tweetcomposer

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URL

class TweetComposer {
    class Builder(private val context: Context) {
        private var text: String? = null
        private var image: Uri? = null
        private var url: URL? = null
        fun text(t: String?) = apply { text = t }
        fun image(u: Uri?) = apply { image = u }
        fun url(u: URL?) = apply { url = u }

        /**
         * Plain ACTION_SEND here; Twitter Kit targets the Twitter app, else a web intent.
         */
        fun createIntent(): Intent = Intent(Intent.ACTION_SEND)
            .setType(if (image != null) "image/jpeg" else "text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, url?.toString()).joinToString(" "))
            .apply { image?.let { putExtra(Intent.EXTRA_STREAM, it) } }
    }
}
