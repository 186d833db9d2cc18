/*
 * Handles the anchor's share button. With platform None it passes the three platform selections,
 * the auth message and micStatus to shareWithoutPlatform. Otherwise it shares a random promotional
 * line with the H5 address and hands the same views to ThirdAuthAction.
 */
package app.liveroom

import android.view.View
import com.lxj.androidktx.okhttp.DomainVM
import com.fenvidex.liveapp.third.share.ThirdPlatform
import app.live.request.AppVM
import app.share2.ShareHelper
import kotlin.jvm.internal.Ref

/**
 * authMsg is a shared Ref holder, so its element is read at click time and reflects updates made
 * after this handler was built.
 */
class ShareClickHandler(
    private val f: AnchorFragment,
    private val firstPlatform: View,
    private val secondPlatform: View,
    private val thirdPlatform: View?,
    private val authMsg: Ref.ObjectRef<String>
) : (View) -> Unit {
    override fun invoke(it: View) {
        f.apply {
            // This branch dereferences thirdPlatform with !!, so it must be non-null whenever
            // platform is None.
            if (platform == ThirdPlatform.None) {
                shareWithoutPlatform(
                    firstPlatform.isSelected,
                    secondPlatform.isSelected,
                    this@ShareClickHandler.thirdPlatform!!.isSelected,
                    authMsg.element,
                    micStatus
                )
            } else {
                // One of the two texts is picked at random on each click, each built from the
                // current user's display name.
                val text = arrayOf(
                    AppVM.userLiveData.value?.displayName + " is live now! Don't miss the wonderful content!",
                    AppVM.userLiveData.value?.displayName + " is currently live, come and have fun with me"
                ).random()
                // ThirdAuthAction is passed as onFinish and receives the same platform views and
                // auth holder.
                ShareHelper.share(
                    requireActivity(), platform, text, DomainVM.getH5(),
                    onFinish = ThirdAuthAction(f, firstPlatform, secondPlatform, this@ShareClickHandler.thirdPlatform, authMsg)
                )
            }
        }
    }
}
