package gift

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.tool.giftplayer.Mp4GiftPlayView2

/** An mp4 gift's end: Mp4GiftPlayView2 hands it back to [manager] to finish the item. */
class GiftCompletionHandler(
    @JvmField val manager: GiftPlayManager,
    @JvmField val owner: LifecycleOwner,
    @JvmField val context: Context,
    @JvmField val container: ViewGroup,
    @JvmField val data: GiftPlayManager.PlayItem,
) : Mp4GiftPlayView2.CompletionCallback
