/*
 * Plays a sound item's raw resource when a view is clicked, keeping one player at a time in the
 * popup's shared mediaPlayer field.
 */
package com.fenvidex.liveapp.popup

import android.media.MediaPlayer
import android.view.View
import com.lxj.androidktx.widget.ShapeTextView

class AnchorSoundPlayAction(
    private val popup: AnchorSoundsPopup,
    private val view: ShapeTextView,
    private val item: SoundItem,
    ) : (View) -> Unit {

    override fun invoke(v: View) {
        // Stopping and releasing the previous player first frees its resources and prevents sounds
        // from overlapping when items are tapped in quick succession.
        if (popup.mediaPlayer != null) {
            popup.mediaPlayer!!.stop()
            popup.mediaPlayer!!.release()
        }

        popup.mediaPlayer = MediaPlayer.create(view.getContext(), item.res)
        popup.mediaPlayer!!.start()
    }
}
