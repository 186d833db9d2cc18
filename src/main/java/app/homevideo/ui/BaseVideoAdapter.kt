/*
 * Binds home-feed short-video items to their holders, filling texts and images and attaching a
 * handler object to each tappable view. Both onBindViewHolder and onCreateViewHolder cast this
 * adapter to ShortVideoPlayAdapter and the holder to its VideoViewHolder, and onBindViewHolder
 * casts each item to HomeVideoEntity. The class therefore works only as that subclass with a
 * HomeVideoEntity list, and any other type throws ClassCastException. Each handler receives the
 * adapter, the entity and often the holder, and acts on them only when tapped.
 */
package app.homevideo.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.a_2
import com.fenvidex.liveapp.homevideo.AnchorProfileClick
import com.fenvidex.liveapp.homevideo.DoubleClickGuard
import com.fenvidex.liveapp.homevideo.DownloadVideoClick
import com.fenvidex.liveapp.homevideo.ForceLoveClick
import com.fenvidex.liveapp.homevideo.LikeClick
import com.fenvidex.liveapp.homevideo.OpenCommentPopup
import com.fenvidex.liveapp.homevideo.OpenUserDetail
import com.fenvidex.liveapp.homevideo.ReportPopupClick
import com.fenvidex.liveapp.homevideo.ResetPlayerAction
import com.fenvidex.liveapp.homevideo.ShareFriendClick
import com.fenvidex.liveapp.homevideo.ShortVideoPlayAdapter
import com.fenvidex.liveapp.homevideo.VideoActionRequest
import com.fenvidex.liveapp.vm.HomeVideoEntity
import app.live.request.LiveInfoStore

/**
 *首页
 */
abstract class BaseVideoAdapter<T, K : BaseVideoViewHolder>(
    var mContext: Context, val items: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Holders that already have a follow-state observer registered.
    private val followObservedHolders = HashSet<RecyclerView.ViewHolder>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapter = this as ShortVideoPlayAdapter
        val helper = holder as ShortVideoPlayAdapter.VideoViewHolder
        val entity = items[position] as HomeVideoEntity
        helper.coverImage.load(entity.coverUrl, 0, 0, false, false, 0f, 0f, 0, false, false, true)
        // Null counts or names show as empty text.
        helper.commentCountText.text = entity.commentCount ?: ""
        helper.heartCountText.text = entity.diggCount ?: ""
        helper.nameText.text = entity.userName ?: ""
        helper.musicText.text = entity.videoTitle ?: ""
        // 直播列表不为空时，按位置循环显示主播头像
        val liveAvatar = helper.musicIcon
        val liveList = LiveInfoStore.liveInfoList
        // A null list or null data gives a null size, which is not 0, so this branch still runs
        // with count 1 and info null; only an empty list skips it.
        if (liveList.value?.data?.size != 0) {
            val count = liveList.value?.data?.size ?: 1
            // Anchors cycle over feed positions: with 3 anchors, position 5 shows anchor 5 % 3 =
            // 2.
            val info = liveList.value?.data?.get(position % count)
            liveAvatar.load(info?.avatar)
            liveAvatar.click { AnchorProfileClick(info, adapter).invoke(it) }
        }
        val userAvatar = helper.avatarImage
        userAvatar.load(entity.userAvatar, 2131624072)
        userAvatar.click { OpenUserDetail(adapter, entity).invoke(it) }
        helper.commentIcon.click { OpenCommentPopup(adapter, entity, helper).invoke(it) }
        // Double taps on the video surface go to the like guard, and single taps go to the player
        // reset action.
        helper.videoScreenLove.onDoubleClick = DoubleClickGuard(helper, entity, adapter)
        helper.videoScreenLove.onSingleClick = ResetPlayerAction(helper)
        helper.shareIcon.click { ShareFriendClick(adapter, entity).invoke(it) }
        // A null isFollow counts as not followed, so the follow button is shown.
        if (entity.isFollow == true) {
            helper.followImage.gone()
        } else {
            helper.followImage.visible()
            // Requires adapter.context to be a FragmentActivity; the observer lives as long as
            // that activity's lifecycle. Each holder registers its observer only once.
            if (followObservedHolders.add(helper)) {
                adapter.homeViewModel.followState.observe(adapter.context as FragmentActivity, a_2(helper))
            }
            helper.followImage.click { ForceLoveClick(helper, adapter, entity).invoke(it) }
        }
        val likeView = helper.heartIcon
        // The selected state is set on every bind, so a reused holder does not keep an earlier
        // like state.
        likeView.isSelected = entity.isLike
        likeView.click(200) { LikeClick(adapter, entity, helper).invoke(it) }
        helper.collectIcon.click { DownloadVideoClick(adapter, entity).invoke(it) }
        // The report handler gets the list position as well as the entity.
        helper.moreIcon.click { ReportPopupClick(adapter, entity, position).invoke(it) }
        helper.playerView.setPlayerStatus(VideoActionRequest(adapter, entity))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Refreshes mContext from the parent so the inflation below uses the RecyclerView's
        // context.
        mContext = parent.context
        val adapter = this as ShortVideoPlayAdapter
        val view = LayoutInflater.from(adapter.mContext).inflate(2131493282, parent, false)
        return adapter.VideoViewHolder(view)
    }

    /**
     * Each position has its own view type, so RecyclerView reuses a holder only for the same
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
