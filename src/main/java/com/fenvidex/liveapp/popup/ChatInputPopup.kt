/*
 * Provides a bottom popup for typing live-room chat. Plain text goes to the onInput callback,
 * while barrage (DanMu) messages of one of three types are sent through DanMuPriceViewModel to an
 * endpoint chosen by type. onCreate binds the layout and wires the send button, the emoji and
 * quick-phrase lists and the barrage type buttons. It then fills them via updateQuickChat,
 * updateEmoji and updateDanMuSwitch, and starts loading the barrage price list. The showDanMu flag
 * and the type field are shared state: updateDanMuSwitch derives type from showDanMu, and both
 * updateDanMuState and the send handler branch on type.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import app.live.actions.ChatInputDanMuClickListener
import app.live.actions.ChatInputFocusListener
import app.live.actions.ChatInputObserver
import app.live.actions.ChatInputRunnable
import app.live.actions.ChatInputTouchListener
import app.live.actions.EditTextHelper
import app.live.ui3.ShuffledStringsUtil
import app.live.request.AppVM
import app.live.request.getPriceList
import app.live.request.DanMuPriceViewModel
import app.live.request.PermissionManager
import app.live.request.SendDanMuJob
import app.rtm.UiTask
import app.live.ui.EmojiDragTouchListener

import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.fadeEdge
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.maxLength
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.getVM
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.PopupChatInputBinding
import com.fenvidex.liveapp.vm.DanMuType
import com.fenvidex.liveapp.vm.EmojiList
import com.fenvidex.liveapp.vm.UserRoleNum
import com.fenvidex.liveapp.popup.ChatInputNoticeToast as ChildChatThrottleCallback

/**
 * onInput returns whether the text was accepted; the send handler clears the input only when it
 * returns true. showDanMu is the starting barrage toggle and is flipped later by ivDanMuSwitch.
 */
class ChatInputPopup(
    context: Context,
    var onInput: (String) -> Boolean,
    var onSendEmoji: (String) -> Unit,
    var onToRecharge: () -> Unit,
    var showDanMu: Boolean,
    val onDismiss: () -> Unit
) : BottomPopupView(context) {
    /**
     * Null until onCreate binds the layout; every method dereferences it with !!, so none of them
     * may run before onCreate.
     */
    var binding: PopupChatInputBinding? = null
    /**
     * Holds the last non-zero height passed to setChatInfoHeight; a zero height leaves it
     * unchanged.
     */
    var mHeight = 0
    /**
     * Compared in updateDanMuState against five roles; a match makes the hint show a notice
     * instead of a price, and a null role never matches.
     */
    var role: UserRoleNum? = null
    /**
     * True while the quick-phrase or emoji panel replaces the soft keyboard; set by the tvMore and
     * ivShowEmoji handlers and reset in onDismiss.
     */
    @JvmField var expand = false
    /**
     * Null means plain chat; a non-null value picks the highlighted button, the price shown in the
     * hint and the send URL.
     */
    var type: DanMuType? = null

    companion object {
        /**
         * Passed as the index for the loadingState observer, while the price list observer gets 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * When set, the popup shows this message's sender name as an @ label; onDismiss clears it, so
     * it must be set again before each show.
     */
    var atInfo: ChatMsgData? = null
    override fun beforeShow() {
        super.beforeShow()
        // Runs on every show, so the label follows the current atInfo; a fromUserName of "x" gives
        // "@x".
        if (atInfo != null) {
            binding!!.tvAtName.visible()
            binding!!.tvAtName.text = StringBuilder().append('@').append(atInfo!!.fromUserName).toString()
        } else {
            binding!!.tvAtName.gone()
        }
    }

    var mEvent: MotionEvent? = null

    @SuppressLint("ClickableViewAccessibility")
    fun updateEmoji() {
        // Only an explicit isGrade of true unlocks; a false value or a null user shows the lock
        // icon and the exclusive text.
        if (AppVM.userLiveData.value?.isGrade == true) {
            binding!!.ivEmojiLock.setImageResource(R.drawable.ic_chat_emoji_unlock)
            binding!!.tvVip.text = string(R.string.vip_retain)
        } else {
            binding!!.ivEmojiLock.setImageResource(R.drawable.ic_chat_emoji_lock)
            binding!!.tvVip.text = string(R.string.vip_exclusive)
        }
        // Dismisses the popup first and runs ChatInputRunnable with code 4 once dismissal is done.
        binding!!.tvVip.click {
            dismissWith(ChatInputRunnable(this, 4))
        }

        // With no emojis, the touch listener and adapter are skipped, so the grid stays unbound
        // until emojiList is filled and updateEmoji is called again.
        if (emojiList.isEmpty()) return
        binding!!.recyclerEmoji.setOnTouchListener(emojiPreiview)


        // The adapter is built once; later calls only swap the data and redraw.
        if (binding!!.recyclerEmoji.adapter == null) {
            binding!!.recyclerEmoji.bindData(emojiList, R.layout.item_chat_emoji,
                onBind = { holder, item, _ ->
                    holder.getView<ImageView>(R.id.iv_emoji).load(item.img)
                    holder.itemView.click(2000, ChatInputEmptyToast(this),
                        EmojiClickHandler(this, item))
                    holder.itemView.setOnTouchListener(ChatInputTouchListener(this))
                    holder.itemView.setOnLongClickListener(
                        app.adapter.LongClickListener(
                            this,
                            item
                        )
                    )
                }).layoutManager = object : GridLayoutManager(context, 5) {
                // Read on each scroll query, so changing canScroll takes effect without rebuilding
                // the layout manager.
                override fun canScrollVertically(): Boolean {
                    return canScroll
                }
            }
        } else {
            (binding!!.recyclerEmoji.adapter as EasyAdapter<EmojiList>).setData(emojiList)
            binding!!.recyclerEmoji.adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Each of the three buttons gets the theme fill, white text and the select icon only when type
     * matches it. A null type highlights none of them.
     */
    fun updateDanMuState() {
        binding!!.tvRoom.setup(
            solid = when (type) {
                DanMuType.Normal -> color(R.color.theme_color)
                else -> Color.parseColor("#F6F7FC")
            }
        )
        binding!!.tvRoom.setTextColor(if (type == DanMuType.Normal) Color.WHITE else Color.parseColor("#B1B7C3"))
        // Icon sizes use pt on tablets and dp elsewhere; the first two buttons use 18x16 and
        // tvChuanSong uses 32x16.
        binding!!.tvRoom.sizeDrawable(
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(
                18f
            ) else com.blankj.utilcode.util.ConvertUtils.dp2px(18f),
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(
                16f
            ) else com.blankj.utilcode.util.ConvertUtils.dp2px(16f),
            if (type == DanMuType.Normal) R.drawable.icon_danmu_local_select else R.drawable.icon_danmu_local_unselect
        )
        binding!!.tvAll.setup(
            solid = when (type) {
                DanMuType.AllRoom -> color(R.color.theme_color)
                else -> Color.parseColor("#F6F7FC")
            }
        )
        binding!!.tvAll.setTextColor(if (type == DanMuType.AllRoom) Color.WHITE else Color.parseColor("#B1B7C3"))
        binding!!.tvAll.sizeDrawable(
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(
                18f
            ) else com.blankj.utilcode.util.ConvertUtils.dp2px(18f),
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(
                16f
            ) else com.blankj.utilcode.util.ConvertUtils.dp2px(16f),
            if (type == DanMuType.AllRoom) R.drawable.icon_all_live_danmu_select else R.drawable.icon_all_live_danmu_unselect
        )
        binding!!.tvChuanSong.setup(
            solid = when (type) {
                DanMuType.ChuanSongMen -> color(R.color.theme_color)
                else -> Color.parseColor("#F6F7FC")
            }
        )
        binding!!.tvChuanSong.setTextColor(if (type == DanMuType.ChuanSongMen) Color.WHITE else Color.parseColor("#B1B7C3"))
        binding!!.tvChuanSong.sizeDrawable(
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(
                32f
            ) else com.blankj.utilcode.util.ConvertUtils.dp2px(32f),
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(
                16f
            ) else com.blankj.utilcode.util.ConvertUtils.dp2px(16f),
            if (type == DanMuType.ChuanSongMen) R.drawable.icon_danmu_allsite_select else R.drawable.icon_danmu_allsite_unselect
        )

        // The input hint shows the price of the selected barrage type, or a notice for managers
        danmuVM.danMuPriceList.value?.apply {
            // Maps type to the key of its price entry; any other type, including null, maps to the
            // portal key.
            when (type) {
                DanMuType.Normal -> "LIVE_ROOM_BARRAGE"
                DanMuType.AllRoom -> "GLOBAL_SITE_BARRAGE"
                else -> "GLOBAL_SITE_PORTAL_BARRAGE"
            }.let { t ->
                if (showDanMu) {
                    // If no entry has that key, the hint is left as it was; the whole block is
                    // skipped while the price list has no value yet.
                    val cur = filter { it.type == t }.getOrNull(0) ?: return@apply
                    // True when the user holds any of these five roles.
                    val member =
                        arrayListOf(
                            UserRoleNum.RoomManager,
                            UserRoleNum.TempRoomManager,
                            UserRoleNum.SuperAdmin,
                            UserRoleNum.PatrolAdmin,
                            UserRoleNum.Family
                        ).any { it == role }
                    // For example, a price of 5 gives a hint of "5 " followed by the barrage
                    // string.
                    if (member) binding!!.etInput.hint = string(R.string.you_vip)
                    else binding!!.etInput.hint =
                        cur.price.toString() + ' ' + string(R.string.barrage)
                } else binding!!.etInput.hint = string(R.string.input_some_thing)
            }
        }
    }

    /**
     * Attached to the emoji grid in updateEmoji only when emojiList is non-empty.
     */
    val emojiPreiview by lazy { EmojiDragTouchListener(context) }
    /**
     * The context must be a FragmentActivity or the cast throws; the lazy delegate defers this
     * until onCreate first uses it.
     */
    val danmuVM by lazy { (context as FragmentActivity).getVM(DanMuPriceViewModel::class.java) }
    /**
     * Starts empty, so the emoji grid stays unbound until the list is filled and updateEmoji runs.
     */
    var emojiList = arrayListOf<EmojiList>()

    /**
     * Each list gets its own shuffledStrings() result on every call.
     */
    fun updateQuickChat() {
        if (binding!!.recyclerViewChild.adapter == null) {
            binding!!.recyclerViewChild.fadeEdge(isHorizontal = true)
                .divider(
                    color(R.color.pub_gray),
                    if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(
                        8f
                    ) else com.blankj.utilcode.util.ConvertUtils.dp2px(8f)
                )
                .bindData(ShuffledStringsUtil.shuffledStrings(), R.layout.item_chat_quick_child,
                    onBind = { holder, item, _ ->
                        holder.setText(com.lxj.androidktx.R.id.tv_content, item)
                        holder.itemView.click(
                            2000,
                            ChildChatThrottleCallback(this),
                            ChatInputFillAndSend(this, item)
                        )
                    })

        } else {
            (binding!!.recyclerViewChild.adapter as EasyAdapter<String?>).setData(
                ShuffledStringsUtil.shuffledStrings()
            )
            binding!!.recyclerViewChild.adapter?.notifyDataSetChanged()
        }
        // Phrases in this list only go through ChatInputQuickFill, with no throttle window.
        if (binding!!.recyclerViewQuickChat.adapter == null) {
            binding!!.recyclerViewQuickChat.bindData(ShuffledStringsUtil.shuffledStrings(), R.layout.item_chat_quick,
                onBind = { holder, item, _ ->
                    holder.setText(com.lxj.androidktx.R.id.tv_content, item)
                    holder.itemView.click(action = ChatInputQuickFill(this, item))
                })
        } else {
            (binding!!.recyclerViewQuickChat.adapter as EasyAdapter<String?>).setData(
                ShuffledStringsUtil.shuffledStrings()
            )
            binding!!.recyclerViewQuickChat.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Read by the emoji grid's layout manager on every vertical scroll check.
     */
    var canScroll = true

    /**
     * The 40 and 60 limits match the length checks in the send handler. Turning barrage on always
     * resets type to Normal, so any earlier type choice is lost.
     */
    fun updateDanMuSwitch() {
        binding!!.etInput.maxLength(if (showDanMu) 40 else 60)
        type = if (showDanMu) DanMuType.Normal else null
        updateDanMuState()
        binding!!.ivDanMuSwitch.setImageResource(if (showDanMu) R.drawable.ic_chat_input_dan_mu_on else R.drawable.ic_chat_input_dan_mu_off)
        if (showDanMu) binding!!.llDanMu.visible() else binding!!.llDanMu.gone()
    }

    /**
     * Only sets the flag; no panel or keyboard change follows.
     */
    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    /**
     * binding must be assigned before anything else. Both observers are registered before the
     * price list load starts, so its result reaches ChatInputObserver.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopupChatInputBinding.bind(popupImplView)
        binding!!.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an empty field disables send; whitespace enables it, but the handler trims
                // and then ignores empty text.
                if ((s?.length ?: 0) == 0) {
                    binding!!.btnSend.isEnabled = false
                    binding!!.btnSend.setImageResource(R.drawable.ic_chat_input_send_off)
                } else {
                    binding!!.btnSend.isEnabled = true
                    binding!!.btnSend.setImageResource(R.drawable.ic_chat_input_send_on)
                }
            }
        })
        binding!!.etInput.setOnFocusChangeListener(ChatInputFocusListener(this))
        binding!!.tvMore.click {
            // Collapsing just brings the keyboard back. Expanding removes focus, shows quick
            // phrases, hides the emoji panel and hides the keyboard.
            if (expand) {
                expand = false
                KeyboardUtils.showSoftInput(binding!!.etInput)
            } else {
                expand = true
                binding!!.etInput.clearFocus()
                binding!!.recyclerViewQuickChat.visible()
                binding!!.flEmoji.gone()
                KeyboardUtils.hideSoftInput(binding!!.etInput)
            }
        }
        binding!!.ivShowEmoji.click {
            // The selected state drives the panel: selected shows emojis instead of quick phrases,
            // unselected brings the keyboard back.
            binding!!.ivShowEmoji.isSelected = !binding!!.ivShowEmoji.isSelected
            if (binding!!.ivShowEmoji.isSelected) {
                expand = true
                binding!!.etInput.clearFocus()
                binding!!.recyclerViewQuickChat.gone()
                binding!!.flEmoji.visible()
                KeyboardUtils.hideSoftInput(binding!!.etInput)
            } else {
                expand = false
                KeyboardUtils.showSoftInput(binding!!.etInput)
            }
        }
        updateQuickChat()
        updateEmoji()
        updateDanMuSwitch()
        binding!!.ivDanMuSwitch.click {
            // Flips the toggle and reapplies the length limit, type, icon and barrage row.
            showDanMu = !showDanMu
            updateDanMuSwitch()
        }
        // Clicks are throttled to 800 ms. A visibleState that is false or still null blocks
        // sending with a toast.
        binding!!.btnSend.click(800) {
            if (PermissionManager.visibleState.value != true) {
                ToastUtils.showShort(string(R.string.forbid_chat))
                return@click
            }
            val text = EditTextHelper.getTrimmedText(binding!!.etInput)
            // Barrage path: more than 40 characters only shows a toast, and empty text does
            // nothing. The input is not cleared here.
            if (type != null) {
                if (text.length > 40) {
                    ToastUtils.showShort(string(R.string.a_message))
                    return@click
                }
                if (text.isNotEmpty()) {
                    val url = when (type!!) {
                        DanMuType.Normal -> "seal-live-user/livemessage/sendBarrageMessage"
                        DanMuType.AllRoom -> "seal-live-user/livemessage/sendSiteBarrageMessage"
                        else -> "seal-live-user/livemessage/sendPortalSiteBarrageMessage"
                    }
                    // The endpoint follows type; the outcome reaches loadingState, which is
                    // observed through ChatInputObserver with DEFAULT_INDEX.
                    danmuVM.loadingState.launchAndSmartPost(loader = { SendDanMuJob.run(url, text, danmuVM) })
                }
            } else {
                // Plain path: more than 60 characters shows a toast. Text rejected by onInput
                // stays in the field, and only accepted text is cleared.
                if (text.length > 60) {
                    ToastUtils.showShort(string(R.string.cannot_exceed_characters))
                    return@click
                }
                if (text.isEmpty() || !onInput(text)) {
                    return@click
                }
                binding!!.etInput.setText("")
            }
        }
        // Indices 0, 1 and 2 tell ChatInputDanMuClickListener which of the three buttons was
        // tapped.
        binding!!.tvRoom.setOnClickListener(ChatInputDanMuClickListener(this, 0))//房间
        binding!!.tvAll.setOnClickListener(ChatInputDanMuClickListener(this, 1))//全直播间
        binding!!.tvChuanSong.setOnClickListener(ChatInputDanMuClickListener(this, 2))//传送门
        // The activity is the lifecycle owner, so these observers outlive one showing; onDismiss
        // clears both states.
        danmuVM.loadingState.observe(context as FragmentActivity, ChatInputObserver(this, DEFAULT_INDEX))
        danmuVM.danMuPriceList.observe(
            context as FragmentActivity,
            ChatInputObserver(this, 1)
        )
        danmuVM.danMuPriceList.launchAndSmartPost(loader = { getPriceList() })
    }

    /**
     * The caller's onDismiss runs before the reset, while atInfo and the input text still hold
     * their values.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismiss.invoke()
        binding!!.flChatBottom.gone()
        binding!!.ivShowEmoji.isSelected = false
        atInfo = null
        this.expand = false
        binding!!.etInput.setText("")
        danmuVM.danMuPriceList.clearState(context as FragmentActivity)
        danmuVM.loadingState.clearState(context as FragmentActivity)
    }

    override fun onShow() {
        super.onShow()
        // Both runnables run 100 ms after the popup is shown.
        postDelayed(ChatInputRunnable(this, 0), 100)
        postDelayed(ChatInputRunnable(this, 1), 100)
        // Queued on recyclerViewChild's own message queue instead of being delayed.
        binding!!.recyclerViewChild.post(ChatInputRunnable(this, 2))
    }

    override fun getImplLayoutId(): Int = R.layout.popup_chat_input

    /**
     * A zero height is ignored. While hidden, the height is only stored in mHeight; UiTask is
     * posted only when the popup is showing.
     */
    fun setChatInfoHeight(h: Int) {
        if (h == 0) return
        mHeight = h
        if (isShow) binding!!.flChatBottom.post(UiTask(this, h))
    }
}
