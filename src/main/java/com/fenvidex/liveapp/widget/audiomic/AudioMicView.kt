/*
 * Shows the mic seats of an audio room as a RecyclerView grid bound to a snapshot of
 * AudioRoomState.audioUsers, with an optional remote video canvas in audioContainer. layoutMics
 * rebuilds the grid, switchScreenMode sizes the video container and moves the grid around it, and
 * resetLayout hides the container and undoes that move. layoutScreenMode is the shared state:
 * every layout call writes it and updateGiftSums reads it. Gift totals, seat effects and
 * single-row refreshes find rows by adapter position, which follows the order of
 * audioUsers.values, and they reach only rows that currently have a bound holder.
 */
package com.fenvidex.liveapp.widget.audiomic

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.live.ui3.loadSvgaAnimation
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.addNumber
import com.lxj.androidktx.core.animateVisible
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.MicAudioBinding
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.GiftAudioSum
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.SiteStatus
import com.fenvidex.liveapp.widget.AudioLayoutScreenMode
import com.fenvidex.liveapp.widget.AudioScreenLiveContainer
import com.fenvidex.liveapp.widget.SealUserAvatarView
import app.live.request.MicState
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import app.rtm.AgoraRtcManager
import app.live.ui.loadSvga

class AudioMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child on the first access to
     * binding, not at construction.
     */
    private val binding by lazy { MicAudioBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Receives the tapped seat position, its siteStatus as Int and its isOpenAudio flag;
     * setOnItemClick overwrites it.
     */
    var onItemClick:((Int,Int,Boolean)->Unit)? = null
    ///   是否是横竖屏
    var layoutScreenMode: AudioLayoutScreenMode

    /**
     * Children may draw outside this view's bounds and padding; the mode stays None until a layout
     * call sets it.
     */
    init {
        clipChildren = false
        clipToPadding = false
        layoutScreenMode = AudioLayoutScreenMode.None
    }

    /**
     * Swaps whatever is in audioContainer's first child, which must be a FrameLayout, for a new
     * canvas for uid. In landscape the canvas is smallSize wide and screenWidth tall, then rotated
     * -90 degrees, so on screen it fills the screenWidth by smallSize box that switchScreenMode
     * gives Land.
     */
    fun attachTextureView(uid: Int, isLandScreen: Boolean) {
        val videoCanvas = AgoraRtcManager.createRemoteTextureView(context, uid, true)
        val audioContainer = binding.audioContainer
        val container = audioContainer.getChildAt(0) as FrameLayout
        container.removeAllViews()

        videoCanvas.rotation = if (isLandScreen) -90f else 0f
        container.addView(
            videoCanvas,
            if (isLandScreen) AudioScreenLiveContainer.smallSize else AudioScreenLiveContainer.twoThirdsWidth,
            if (isLandScreen) AudioScreenLiveContainer.screenWidth else AudioScreenLiveContainer.largeSize
        )
        (videoCanvas.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
    }

    /**
     * Portrait always uses 2 columns; Land and None take layout.spanCount. Because mode defaults
     * to None, a call without it also resets layoutScreenMode, so updateGiftSums shows totals
     * again.
     */
    fun layoutMics(layout: MicLayoutStatus, mode: AudioLayoutScreenMode = AudioLayoutScreenMode.None) {
        layoutScreenMode = mode
        val spanCount = when (mode) {
            AudioLayoutScreenMode.Portrait -> 2
            AudioLayoutScreenMode.Land, AudioLayoutScreenMode.None -> layout.spanCount
        }
        // The adapter gets a copy made now, so later changes to audioUsers appear only after
        // refreshItem or another layoutMics.
        binding.recyclerView.vertical(spanCount).bindData(
            AudioRoomState.audioUsers.values.toList(),
            R.layout.item_user_mic,
            bindFn = { holder, data: AudioUserInfo, position ->
                holder.getView<View>(R.id.svga_mic).gone()
                val label = holder.getView<View>(R.id.tv_label)
                if (data.isAnchor) label.visible() else label.gone()
                val silence = holder.getView<View>(R.id.iv_silence)
                if (data.isOpenAudio) silence.gone() else silence.visible()
                val avatar = holder.getView<SealUserAvatarView>(R.id.user_avatar)
                val xEffectSize = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(40f) else ConvertUtils.dp2px(40f)
                avatar.setUp(
                    avatar = data.avatar,
                    crown = data.userDecorationsVO?.avatarDecorateResourceUrl,
                    size = xEffectSize,
                    showGold = data.isGoodNumber,
                    showAgent = data.isAgent,
                )
                holder.setText(R.id.tv_mic_gift_sum, "${data.giftSum}")
                holder.setText(R.id.tv_name, data.name)
                holder.setText(R.id.tv_number, position.toString())
                when (data.siteStatus.toInt()) {
                    // Each branch sets all five seat views it toggles, because holders are reused
                    // across seats with different states.
                    SiteStatus.UserSite.status->{
                        holder.getView<View>(R.id.iv_lock).gone()
                        holder.getView<View>(R.id.tv_number).gone()
                        val giftSum = holder.getView<View>(R.id.tv_mic_gift_sum)
                        // Same rule updateGiftSums follows when it writes new totals.
                        if(mode!= AudioLayoutScreenMode.Portrait){
                            giftSum.visible()
                        }else{
                            giftSum.gone()
                        }
                        holder.getView<View>(R.id.user_avatar).visible()
                        holder.getView<View>(R.id.tv_name).visible()
                    }
                    // Empty and locked seats differ only in the lock image; both show the seat
                    // number, which is the 0-based adapter position.
                    SiteStatus.EmptySite.status -> {
                        val lockImg = holder.getView<ImageView>(R.id.iv_lock)
                        lockImg.visible()
                        lockImg.setImageResource(R.mipmap.icon_mic_empty_mask)
                        holder.getView<View>(R.id.tv_number).visible()
                        holder.getView<View>(R.id.tv_mic_gift_sum).gone()
                        holder.getView<View>(R.id.user_avatar).gone()
                        holder.getView<View>(R.id.tv_name).gone()
                    }
                    SiteStatus.LockSite.status -> {
                        val lockImg = holder.getView<ImageView>(R.id.iv_lock)
                        lockImg.visible()
                        lockImg.setImageResource(R.mipmap.icon_mic_status_lock)
                        holder.getView<View>(R.id.tv_number).visible()
                        holder.getView<View>(R.id.tv_mic_gift_sum).gone()
                        holder.getView<View>(R.id.user_avatar).gone()
                        holder.getView<View>(R.id.tv_name).gone()
                    }
                }
                holder.itemView.click{
                    // position and data are the ones captured when this row was bound.
                    onItemClick?.invoke(position,data.siteStatus.toInt(),data.isOpenAudio)
                }
            }
        )
    }

    /**
     * Hides the video container, drops the three rules switchScreenMode may have added, restores
     * the 146 top margin and rebinds in mode None. The layoutParams are edited in place and then
     * reassigned so the removed rules take effect.
     */
    fun resetLayout() {
        binding.audioContainer.gone()
        val layout = MicState.currentLayout()

        val layoutParams = (binding.recyclerView.layoutParams as RelativeLayout.LayoutParams)
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        layoutParams.removeRule(RelativeLayout.END_OF)
        layoutParams.removeRule(RelativeLayout.BELOW)
        binding.recyclerView.margin(top = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(146f) else ConvertUtils.dp2px(146f) )
        binding.recyclerView.layoutParams = layoutParams
        layoutMics(layout)
    }

    /**
     * For each sum, every user is scanned, and a match's index in audioUsers.values is used as its
     * adapter position. A null list does nothing, and a row with no bound holder shows its new
     * total on its next bind.
     */
    fun updateGiftSums(giftAudioSumList: List<GiftAudioSum>?) {
        // The model always takes the new sums. The seats show them in every mode except portrait
        // video, where the totals are hidden.
        val showSums = layoutScreenMode != AudioLayoutScreenMode.Portrait
        giftAudioSumList?.forEach { audioSum ->
            AudioRoomState.audioUsers.values.forEachIndexed { index, audioUserInfo ->
                if (audioUserInfo.userId == audioSum.userId) {
                    audioUserInfo.giftSum = audioSum.receiveGiftSum
                    val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
                    if (showSums) holder?.itemView?.findViewById<TextView>(R.id.tv_mic_gift_sum)?.addNumber(audioUserInfo.giftSum)
                }
            }
        }
    }

    companion object {
        /**
         * Used as the container's width and height in None, giving a 0 by 0 box that is still set
         * visible.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Needs layoutMics to have run so the adapter is an EasyAdapter of AudioUserInfo. The whole
     * list is replaced, but only row index is redrawn; other rows keep old data until they are
     * rebound.
     */
    fun refreshItem(index: Int) {
        binding.recyclerView.apply {
            (adapter as EasyAdapter<AudioUserInfo>).setData(AudioRoomState.audioUsers.values.toList())
            adapter?.notifyItemChanged(index)
        }
    }

    fun loadBackground() {
        binding.ivAudioBack.load(MicState.backgroundUrl, isCrossFade = true)
    }

    /**
     * Takes [mode] for the grid alone: the seats are laid out again for it (its columns, its gift
     * sums) while the video container and the grid's place stay as they are.
     */
    fun onlyUpdateScreenType(mode: AudioLayoutScreenMode) {
        layoutMics(MicState.currentLayout(), mode)
    }

    /**
     * Sets the mode, shows and sizes the container, rebinds the grid, then moves it. For example,
     * Portrait gives a twoThirdsWidth by largeSize container with the grid at the parent's end,
     * right of iv_back and 146 down; Land gives screenWidth by smallSize with the grid below
     * iv_back and 10 down.
     */
    fun switchScreenMode(mode: AudioLayoutScreenMode) {
        layoutScreenMode = mode
        binding.audioContainer.animateVisible()
        binding.audioContainer.widthAndHeight(
            when (mode) {
                AudioLayoutScreenMode.Portrait -> AudioScreenLiveContainer.twoThirdsWidth
                AudioLayoutScreenMode.Land -> AudioScreenLiveContainer.screenWidth
                AudioLayoutScreenMode.None -> DEFAULT_VALUE
            }, when (mode) {
                AudioLayoutScreenMode.Portrait -> AudioScreenLiveContainer.largeSize
                AudioLayoutScreenMode.Land -> AudioScreenLiveContainer.smallSize
                AudioLayoutScreenMode.None -> DEFAULT_VALUE
            }
        )
        layoutMics(MicState.currentLayout(), mode)
        val layoutParams = (binding.recyclerView.layoutParams as RelativeLayout.LayoutParams)
        when (mode) {
            AudioLayoutScreenMode.Portrait -> {
                binding.recyclerView.margin(top = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(146f) else ConvertUtils.dp2px(146f))
                // Each branch removes the rules the other modes add, so switching never leaves two
                // placements combined.
                layoutParams.removeRule(RelativeLayout.BELOW)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_back)
            }
            AudioLayoutScreenMode.Land -> {
                binding.recyclerView.margin(top = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f))
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.removeRule(RelativeLayout.END_OF)
                layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_back)
            }
            AudioLayoutScreenMode.None -> {
                binding.recyclerView.margin(top = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(146f) else ConvertUtils.dp2px(146f))
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.removeRule(RelativeLayout.END_OF)
                layoutParams.removeRule(RelativeLayout.BELOW)
            }
        }
        binding.recyclerView.layoutParams = layoutParams
    }

    /**
     * Does nothing if row index has no bound holder. A show while the effect is visible only moves
     * its hide to 1.2 s later, without reloading. A first show loads and reveals it but schedules
     * no hide, and show false hides it at once.
     */
    fun playSvga(index:Int,show:Boolean,svgUrl:String){
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
        val view = holder?.itemView?.findViewById<AudioSvgaView>(R.id.svga_mic)
        if(null!=view){
            if(show){
                //svga正在显示时延后1.2秒隐藏
                if(view.visibility == View.VISIBLE){
                    view.removeCallbacks(view.runnable)
                    view.postDelayed(view.runnable,1200)
                    return
                }
                //通过判断url来获取Svga的资源路径
                if(0==svgUrl.length){
                    // 如果是default时使用本地的svga
                    view.loadSvgaAnimation("svga/mic_audio.svga")
                }else{
                    view.loadSvga(svgUrl, null)
                }
                view.visible()
            }else{
                view.gone()
            }

        }
    }

    /**
     * Posted to the view, then loads gifUrl and shows it. When that drawable's animation
     * completes, it switches to finishGifUrl and hides the view 1.5 s later. A drawable that is
     * not a GifDrawable gets no listener and stays shown.
     */
    fun playGif(index:Int,gifUrl:String,finishGifUrl:String){
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
        val view = holder?.itemView?.findViewById<GifImageView>(R.id.gif_mic)
        view?.post({
            view.setImageURI(Uri.parse(gifUrl))
            view.visible()
            (view.drawable as? GifDrawable)?.addAnimationListener {
                view.setImageURI(Uri.parse(finishGifUrl))
                view.postDelayed({ view.gone() }, 1500)
            }
        })
    }

    /**
     * onItemLongClick has an empty default, so implementers may leave it out.
     */
    interface IMicItemClick {
        fun onItemClick(micIndex: Int, userInfo: AudioUserInfo?)
        fun onItemLongClick(position: Int, info: AudioUserInfo?) {}
    }

    /** Seat taps reach [click] with the seat's user from [AudioRoomState.audioUsers]. */
    fun setOnItemClick(click: IMicItemClick) {
        // Drops the status and audio flag, reads the user from audioUsers with the position as
        // key, and replaces any earlier onItemClick.
        onItemClick = { position, _, _ -> click.onItemClick(position, AudioRoomState.audioUsers[position]) }
    }
}
