/*
 * Renders one chat row from the item_message layout and claims every message whose cmd is -1 or
 * higher. convert chooses the background, text and click behaviour by cmd. A fixed set of system
 * cmds gets plain orange text with no-op clicks, and 591 gets the content followed by a dice
 * image. Every other cmd gets a styled line of badge images, the sender name and the content,
 * drawn on the sender's decoration image when one exists for the current screen-width band. The
 * width limit and image visibility are reset at the start of each convert call, so an earlier bind
 * of the same holder does not carry over.
 */
package app.chat

import android.graphics.Color
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import app.adapter.AdapterDelegate
import app.adapter.AdapterViewHolder
import app.live.request.AppVM
import app.live.request.MicManager
import app.live.ui3.GifImageTarget
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.lxj.androidktx.core.ExpiresGlideUrl
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.longClick
import com.lxj.androidktx.core.setDot9Photo
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.SuperDrawable
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import pl.droidsonroids.gif.GifImageView

/**
 * onLongClick receives the whole message and onClick only its data. Both are nullable vars, so
 * they can be replaced after construction, and a null one makes that gesture do nothing. Only the
 * ordinary-message branch calls them.
 */
class ChatMessageBinder(
    var onLongClick: ((BaseRtmMessage<ChatMsgData>) -> Unit)?,
    var onClick: ((ChatMsgData) -> Unit)?,
) :
    AdapterDelegate<BaseRtmMessage<ChatMsgData>> {

    /**
     * Holds eight escaped strings; the cmd 9 path appends one of them, picked at random on each
     * bind.
     */
    val emojis: ArrayList<String> = arrayListOf("\ud83d\ude00\ufe0f", "\ud83d\ude0d", "\ud83d\udc96", "\u2764", "\ud83d\ude1d", "\ud83d\udd25", "\u26a1", "\ud83c\udf08")
    /**
     * The layout resource id doubles as the view type, so this delegate's rows always inflate
     * item_message.
     */
    override fun getViewType(): Int {
        return R.layout.item_message
    }

    override fun bind(
        holder: AdapterViewHolder,
        item: BaseRtmMessage<ChatMsgData>,
        position: Int,
        payloads: List<Any>
    ) {
        // Adds nothing to the base bind; all row setup happens in convert.
        super.bind(holder, item, position, payloads)
    }

    /**
     * Accepts any cmd from -1 upward. A message with cmd -2 or lower is left to some other
     * delegate.
     */
    override fun isForViewType(item: BaseRtmMessage<ChatMsgData>, position: Int): Boolean {
        return item.cmd >= -1
    }

    override fun convert(holder: AdapterViewHolder, message: BaseRtmMessage<ChatMsgData>, position: Int) {
        val messageBg = holder.findView<View>(R.id.v_message_bg)
        val messageText = holder.findView<TextView>(R.id.tv_content)
        val messageImage = holder.findView<GifImageView>(R.id.giv_content)
        // The base width is 172 + 70 = 242 units, converted through the DeviceUtils.isTablet() choice. Only cmd
        // 18 narrows it to 172.
        val messageMaxWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px((172 + 70).toFloat()) else ConvertUtils.dp2px((172 + 70).toFloat())
        // Reset on every bind because only cmd 18 narrows it. Without this, a holder that earlier
        // showed cmd 18 would keep the narrower width.
        messageText.maxWidth = messageMaxWidth
        // Hidden by default; only the cmd 18 path makes it visible again.
        messageImage.gone()
        // The listed system cmds are matched first, including 401 to 407, then 591. Any value not
        // listed, such as 4, 9 or 18, falls to the else branch.
        when (message.cmd) {
            -1, 104, 552, 583, 1000, 1552, 1583, 12, 13, 106, 107, in 401..407 -> {
                // Below 0, from 900 to 1199, and 4096 or more, the value from ScreenUtils.getScreenWidth() falls into
                // the b_bg_s case. The other branches use the same bands.
                val screenSize = ScreenUtils.getScreenWidth()
                messageBg.setBackgroundResource(
                    when {
                        screenSize in 0 until 900 -> R.drawable.a_bg_s
                        screenSize in 1200 until 4096 -> R.drawable.d_bg_s
                        else -> R.drawable.b_bg_s
                    }
                )
                // The left-to-right mark keeps the text direction stable
                messageText.text = "\u200e${message.data?.content.orEmpty()}"
                messageText.setTextColor(messageText.color(R.color.orange_e1524f))
                // The empty handlers replace any listeners left by an earlier ordinary-message
                // bind, so system rows never reach the callbacks.
                holder.itemView.longClick {}
                holder.itemView.click {}
            }

            591 -> {
                // SpanUtils collects the appended pieces, and create() builds the styled text and
                // sets it on messageText.
                SpanUtils.with(messageText).apply {
                    append("\u200e${message.data?.content.orEmpty()}").appendSpace(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f))
                    // A missing diceResult is passed on as 0.
                    val diceValue = MicManager.diceDrawable(message.data?.diceResult ?: 0)


                    // The dice image is drawn 25 by 25, in pt on tablets and dp otherwise.
                    val drawable = SuperDrawable()
                        .setBgDrawable(
                            diceValue,
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(25f) else ConvertUtils.dp2px(25f),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(25f) else ConvertUtils.dp2px(25f),
                        )

                    // ALIGN_BOTTOM keeps the dice on the text baseline row, unlike the badge
                    // images in the else branch, which use ALIGN_CENTER.
                    appendImage(drawable, ImageSpan.ALIGN_BOTTOM)
                    create()
                }
                messageText.setTextColor(
                    messageText.color(
                        R.color.orange_e1524f
                    )
                )

                // The same width bands as the system branch pick the fallback bubble.
                val screenSize = ScreenUtils.getScreenWidth()
                messageBg.setBackgroundResource(
                    when {
                        screenSize in 0 until 900 -> R.drawable.a_bg_s

                        screenSize in 1200 until 4096 -> R.drawable.d_bg_s

                        else -> R.drawable.b_bg_s
                    }
                )
            }

            else -> {
                val screenSize = ScreenUtils.getScreenWidth()
                // True when the decoration URL for the current band is null or empty. For example,
                // a width of 720 checks only the small URL, and 1080 checks the middle URL.
                val isNoImg = when {
                    screenSize in 0 until 900 -> {
                        message.data?.fromUserDecorations?.chatDecorateSmallResourceUrl.isNullOrEmpty()
                    }

                    screenSize in 1200 until 4096 -> {
                        message.data?.fromUserDecorations?.chatDecorateBigResourceUrl.isNullOrEmpty()
                    }

                    else -> {
                        message.data?.fromUserDecorations?.chatDecorateMiddleResourceUrl.isNullOrEmpty()
                    }
                }

                if (!isNoImg) {
                    // The width is read again here, and the same band rules pick the URL to load.
                    val imgScreenSize = ScreenUtils.getScreenWidth()
                    val userImg = when {
                        imgScreenSize in 0 until 900 -> {
                            message.data?.fromUserDecorations?.chatDecorateSmallResourceUrl
                        }

                        imgScreenSize in 1200 until 4096 -> {
                            message.data?.fromUserDecorations?.chatDecorateBigResourceUrl

                        }

                        else -> {
                            // In the middle band, the middle URL is preferred, and
                            // chatDecorateResourceUrl is used when it is null or empty.
                            if (message.data?.fromUserDecorations?.chatDecorateMiddleResourceUrl.isNullOrEmpty()) {
                                message.data?.fromUserDecorations?.chatDecorateResourceUrl
                            } else {
                                message.data?.fromUserDecorations?.chatDecorateMiddleResourceUrl

                            }
                        }
                    }
                    // The sender's decoration is loaded from the URL instead of using a bundled
                    // drawable.
                    messageBg.setDot9Photo(userImg)
                } else {
                    // With no decoration URL, the bubble falls back to the same width-band
                    // drawables as the system rows.
                    val bgScreenSize = ScreenUtils.getScreenWidth()
                    messageBg.setBackgroundResource(
                        when {
                            bgScreenSize in 0 until 900 -> R.drawable.a_bg_s

                            bgScreenSize in 1200 until 4096 -> R.drawable.d_bg_s

                            else -> R.drawable.b_bg_s
                        }
                    )
                }


                // Any exception while building the spans, such as the data!! calls below when data
                // is null, drops to the plain-text fallback.
                try {
                    SpanUtils.with(messageText).apply {
                        append("\u200e")

                        // Each badge drawable is followed by a 4-unit gap. A null list adds
                        // nothing.
                        message.drawableList
                            ?.forEach {
                                appendImage(it, ImageSpan.ALIGN_CENTER)
                                appendSpace(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f))
                            }

                        // Cmds 4, 14, 101, 102 and 103 put a colon after the name. All others put
                        // only a space before the content.
                        when (message.cmd) {
                            4, 14, 101, 102, 103 -> {
                                // SpanUtils applies the following setters to the piece just
                                // appended, so only the name gets this color and size.
                                append("${message.data!!.fromUserName} : ")
                                    .setForegroundColor(Color.parseColor("#CCFFFFFF"))
                                    .setFontSize(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f))
                            }

                            else -> {
                                append("${message.data!!.fromUserName} ")
                                    .setForegroundColor(Color.parseColor("#CCFFFFFF"))
                                    .setFontSize(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f))
                            }
                        }

                        // This picks the content style. 9 is magenta and bold, 10 is orange and
                        // bold, 105 is yellow and bold, and the default is plain white.
                        when (message.cmd) {
                            9 -> {
                                append(message.data!!.content.orEmpty())
                                    .setForegroundColor(Color.parseColor("#E116FF"))
                                    .setBold()
                            }

                            10 -> {
                                append(message.data!!.content.orEmpty())
                                    .setForegroundColor(holder.color(R.color.orange_e1524f))
                                    .setBold()
                            }

                            // The mention line renders as "@atUserName content" in one piece.
                            14 -> {
                                append("@${message.data!!.atUserName} ${message.data!!.content}")
                                // Orange when the viewer is the sender or the mentioned user,
                                // compared by id, and white otherwise.
                                val mineAtUser =
                                    if (AppVM.userLiveData.value?.id == message.data?.fromUserId || message.data?.atUserId == AppVM.userLiveData.value?.id) {
                                        holder.color(R.color.orange_e1524f)
                                    } else Color.WHITE
                                setForegroundColor(mineAtUser).setBold()
                            }

                            105 -> {
                                append(message.data!!.content.orEmpty())
                                    .setForegroundColor(Color.parseColor("#FFF879")).setBold()
                            }

                            // No content text is appended for cmd 18, so the text holds only the
                            // badges and the name, and the emoji is shown in messageImage.
                            18 -> {
                                // The limit drops from 242 to 172 units to leave room for the
                                // image beside the text.
                                messageText.maxWidth = (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(172f) else ConvertUtils.dp2px(
                                    172f
                                ))
                                messageImage.visible()
                                // When isPlayEmoji is true, the still image emojiImg is shown.
                                // Otherwise the GIF is loaded and EmojiPlayAction is handed to
                                // GifImageTarget as onEnd.
                                if (message.data?.isPlayEmoji == true) {
                                    messageImage.load(message.data?.emojiImg)
                                } else {
                                    Glide.with(messageImage.context).asGif()
                                        .load(ExpiresGlideUrl(message.data?.emojiImgGif))
                                        .into(
                                            GifImageTarget(
                                                messageImage,
                                                url = message.data?.emojiImg.orEmpty(),
                                                onEnd = EmojiPlayAction(message)
                                            )
                                        )
                                }
                            }

                            else -> {
                                append(message.data!!.content.orEmpty()).setForegroundColor(
                                    Color.WHITE
                                )
                            }
                        }

                        // Flower messages end with a random emoji
                        if (message.cmd == 9) {
                            appendSpace(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f))
                            append(emojis.random())
                        }
                        // Builds the spannable and applies it to messageText. It must come after
                        // every append, including the random emoji for cmd 9.
                        create()
                    }

                } catch (e: Exception) {
                    // The fallback shows only the content, so the name and images are lost. With
                    // null data it shows an empty line.
                    messageText.text = "\u200e${message.data?.content.orEmpty()}"
                }
                // These listeners override any no-op listeners left by an earlier system-row bind
                // of the same holder.
                holder.itemView.longClick { onLongClick?.invoke(message) }
                holder.itemView.click { onClick?.invoke(message.data!!) }
            }
        }

    }


}
