/*
 * Image view holding a MediaPlayer for the coins_tips sound, created on first access.
 * MediaPlayer.create returns null on failure, which this non-null property cannot hold.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenvidex.liveapp.R

class LuckyCoinsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : AppCompatImageView(context, attr, def) {
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer.create(context, R.raw.coins_tips)
    }
}
