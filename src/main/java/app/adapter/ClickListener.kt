/*
 * One click listener serves four cases. Each constructor picks an int type and stores an owner and
 * a data object, and onClick casts them back according to that type. Type 0 forwards to the
 * message adapter. Type 1 toggles game mode, type 2 sends a heart, and type 3 replays a banner
 * item's own click.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.live.request.PermissionManager
import app.live.request.UseBagObjectCall
import app.liveroom.CameraFragment
import app.liveroom.LiveRoomFragment2
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.youth.banner.adapter.BannerAdapter

class ClickListener private constructor(val type:Int,val owner:Any,val data:Any):View.OnClickListener{
    constructor(adapter: BaseMessageAdapter<*>, holder: AdapterViewHolder):this(0,adapter,holder)
    constructor(imageView: ImageView, listener: CameraFragment.CameraListener):this(1,imageView,listener)
    constructor(heartView: View, fragment: LiveRoomFragment2):this(2,heartView,fragment)
    constructor(adapter: BannerAdapter<*, *>, holder: RecyclerView.ViewHolder):this(3,adapter,holder)
    override fun onClick(view: View) {
        when(type){
            0->(owner as BaseMessageAdapter<*>).performItemClick(data as AdapterViewHolder,view)
            1->{
                owner as ImageView
                data as CameraFragment.CameraListener
                // Game mode is a shared flag, and both the button's selected state and the camera
                // listener mirror its new value.
                val selected = !LiveRoomInfo.isGameMode
                LiveRoomInfo.isGameMode = selected
                owner.isSelected = selected
                data.onBeautyChanged(selected)
            }
            3->{
                // The banner library set its own item click on the holder when it created it.
                (data as RecyclerView.ViewHolder).itemView.performClick()
            }
            2->{
                owner as View
                data as LiveRoomFragment2
                // A null state counts as not visible, so only an explicit true lets the heart
                // through.
                if (PermissionManager.visibleState.value != true) {
                    ToastUtils.showShort(owner.string(R.string.text_me_cannot_see))
                } else {
                    // press animation on the clicked view, then send a heart to the anchor
                    view.animate().scaleX(0.8f).scaleY(0.8f).setDuration(120L)
                        .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(120L).start() }
                        .start()
                    val chatRoomVm = data.chatRoomVm
                    // The !! throws if the fragment has no live info yet.
                    val anchormanId = data.liveInfo!!.anchormanId
                    // The bag-item call gets the view model and anchor id, and it runs with the
                    // launch block's receiver.
                    chatRoomVm.backpackLiveData.launchAndSmartPost {
                        UseBagObjectCall(chatRoomVm, anchormanId)(this)
                    }
                }
            }
        }
    }
}
