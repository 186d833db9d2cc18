package action

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.fenvidex.liveapp.widget.floatview.FloatPlayView
import storage.AppStorage

/** The close button of the floating player: stops playback, forgets the play URL and removes the window. */
class CloseClickAction(private val floatView: FloatPlayView) : (View) -> Unit {
    override fun invoke(view: View) {
        floatView.mediaPlayerKit?.stop()
        AppStorage.put("PLAY_URL", "")
        val parent = floatView.parent
        if (parent is ViewGroup) {
            parent.removeView(floatView)
        } else if (floatView.isAttachedToWindow) {
            (floatView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(floatView)
        }
    }
}
