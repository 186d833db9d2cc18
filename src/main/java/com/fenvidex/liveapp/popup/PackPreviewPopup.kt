/*
 * Shows a bottom popup that previews one backpack item, picking the layout and the binding code
 * from the item's objectSubCategory. getImplLayoutId and onCreate switch on the same codes, so
 * each onCreate branch looks up only views that its chosen layout holds. Most branches fill those
 * views with the item's images and the current user from AppVM.userLiveData. The play, use and
 * give callbacks come from the caller; only use is wired here, through stv_use. The popup also
 * dismisses itself whenever a "ClosePackPopup" event is posted.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.live.actions.BackSendVipClickListener
import app.live.actions.PackPreviewClickListener
import app.live.actions.PreviewEntityClickListener
import app.live.request.AppVM
import app.live.ui.loadSvga
import app.live.ui3.LevelHelper
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.setDot9Photo
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.util.TypeFaceExt
import com.lxj.androidktx.widget.MarqueeTextView
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.androidktx.widget.SuperDrawable
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.BackpackDetailEntity
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

/**
 * Description: 背包预览界面
 *
 */
class PackPreviewPopup : BottomPopupView {

    companion object {
        const val DEFAULT_FLAG = 0;
    }


    /**
     * May be null; a null entity matches no subcategory code, so the popup uses the frame layout
     * and the else branch of onCreate.
     */
    val entity: BackpackDetailEntity?
    val play: () -> Unit
    /**
     * Receives entity.useVip(), or false when entity is null, each time stv_use is tapped.
     */
    val use: (isOpenVip: Boolean) -> Unit
    val give: (targetUserId: String, outerTradeNo: String?) -> Unit

    constructor(
        context: Context,
        entity: BackpackDetailEntity?,
        play: () -> Unit,
        use: (isOpenVip: Boolean) -> Unit,
        give: (targetUserId: String, outerTradeNo: String?) -> Unit
    ) : super(context) {
        this.entity = entity
        this.play = play
        this.use = use
        this.give = give
    }


    /**
     * Built lazily on first access with a 200 ms animation, and it cannot be dismissed by touching
     * outside it.
     */
    val loadingDialog by lazy {
        com.lxj.xpopup.core.PopupInfo().apply {
            animationDuration = 200
            isDismissOnTouchOutside = false
        }.let {
            LoadingPopupView(context, DEFAULT_FLAG).apply {
                c = null
                if (a != null) {
                    app.task.PopupPoster.postPopupTask(this)
                }
                popupInfo = it
            }
        }
    }

    /**
     * Codes that share a layout here must also share a branch in onCreate, because that branch
     * finds views by id in the layout picked here. Unknown codes fall back to the frame layout.
     */
    override fun getImplLayoutId(): Int {
        return when (entity?.objectSubCategory) {
            101, 102, 201 -> R.layout.popup_pack_frame
            301 -> R.layout.popup_pack_svga
            401 -> R.layout.popup_pack_mic

            601, 701 -> R.layout.popup_pack_namecard
            501 -> R.layout.popup_pack_cb
            801 -> R.layout.popup_pack_voice

            901, 1101 -> R.layout.popup_pack_send_vip
            1001 -> R.layout.popup_pack_mic2
            else -> R.layout.popup_pack_frame
        }
    }


    /**
     * Runs after super.onCreate has inflated the layout from getImplLayoutId. The per-code branch
     * binds the preview; the lines after it run for every code.
     */
    override fun onCreate() {
        super.onCreate()
        when (entity?.objectSubCategory) {
            101, 102, 201 -> {
                findViewById<TextView>(R.id.tv_frame_name).text = entity?.objectName
                findViewById<ImageView>(R.id.iv_pack_img).load(entity?.objectImg)
                findViewById<ImageView>(com.lxj.androidktx.R.id.iv_play)
                    .click { PackPreviewClickListener(this).invoke(it) }
            }

            //进场特效
            301 -> {
                // The entry-effect image is loaded into an SVGA view rather than a plain
                // ImageView.
                findViewById<SVGAImageView>(R.id.ivEffectBg).load(entity?.objectImg)
                // With no user in AppVM, nothing in this block runs, so the level, name and play
                // click are all left unbound.
                AppVM.userLiveData.value?.let {
                    findViewById<LevelTextView>(R.id.tvLevelView)
                        .applyLevel(
                            level = it.userGrade ?: 0,
                            dan = it.userDan ?: 0,
                            size = 12.dp
                        )
                    val nickNameCV = findViewById<MarqueeTextView>(R.id.tv_name)
                    // The name is padded with a leading space and followed by a localized suffix;
                    // scrolling starts only when the text is too long to fit.
                    nickNameCV.setup(
                        " ${it.name} ${nickNameCV.string(R.string.noble_1)}",
                        autoScroll = true
                    )
                    if (nickNameCV.canScroll()) nickNameCV.startScroll()
                    findViewById<View>(com.lxj.androidktx.R.id.iv_play)
                        .click { view -> PreviewEntityClickListener(this).invoke(view) }
                }
            }

            //头像框
            401 -> {
                // With no signed-in user, avatar, gold and agent flags are all null, and only the
                // crown image from the item is set.
                findViewById<SealUserAvatarView>(R.id.avatar_view)
                    .setUp(
                        avatar = AppVM.userLiveData.value?.avatar,
                        crown = entity?.objectImgMain,
                        size = 80.dp,
                        showGold = AppVM.userLiveData.value?.isGoodNumber,
                        showAgent = AppVM.userLiveData.value?.isAgent
                    )

            }

            //聊天气泡
            501 -> {
                AppVM.userLiveData.value?.let { userBean ->
                    (findViewById(R.id.tv_bubble) as ShapeTextView).apply {
                        // Clears any compound drawables and their padding, so the bubble shows
                        // only the nine-patch background and the spanned text.
                        sizeDrawable(0, 0, 0, 0, 0)
                        compoundDrawablePadding = 0
                        val entity = entity

                        // Picks the bubble asset by screen width in pixels. For example, 720 uses
                        // the small image and 1440 the big one. 1080 falls in neither range and
                        // uses the middle image, or objectImgMain when the middle one is null or
                        // empty. Widths of 4096 or more also take that last path.
                        val width = ScreenUtils.getScreenWidth()
                        val objectImgMain =
                            if (width in 0 until 900) {
                                entity?.objectImgMainSmall
                            } else if (width in 1200 until 4096) {
                                entity?.objectImgMainBig
                            } else {
                                if (entity?.objectImgMainMiddle.isNullOrEmpty()) {
                                    entity?.objectImgMain
                                } else {
                                    entity?.objectImgMainMiddle
                                }
                            }

                        setDot9Photo(objectImgMain)
                        val spanUtils = SpanUtils.with(this)
                        // Icon and gradient colours follow userDan, while the number drawn on the
                        // tag is userGrade.
                        val levelInfo = LevelHelper.levelInfo(userBean.userDan ?: 0)
                        // 等级标签图片，垂直居中
                        spanUtils.appendImage(
                            SuperDrawable()
                                .setLeftDrawable(levelInfo.icon, 12.dp, 12.dp, 3.dp)
                                .setBg(
                                    corner = 30.dp.toFloat(),
                                    gradientColors = levelInfo.let {
                                        // A non-null centre colour gives a three-stop gradient;
                                        // otherwise only start and end colours are used.
                                        if (it.gradientCenterColor != null) {
                                            intArrayOf(
                                                it.gradientStartColor,
                                                it.gradientCenterColor!!,
                                                it.gradientEndColor
                                            )
                                        } else {
                                            intArrayOf(
                                                it.gradientStartColor,
                                                it.gradientEndColor
                                            )
                                        }
                                    },
                                    orientation = levelInfo.gradientOrientation
                                )
                                .setText(
                                    userBean.userGrade.toString(),
                                    -1,
                                    10.dp.toFloat(),
                                    typeface =
                                    TypeFaceExt.getTypeFace(
                                        "fonts/ArialBlack.ttf"
                                    )
                                )
                                .setPadding(2.dp, 1.dp, 6.dp, 1.dp),
                            2
                        )
                        spanUtils.appendSpace(4.dp)
                        spanUtils.append("${userBean.name} : ")
                        spanUtils.append("Hello everyone")
                        // These settings apply to the text appended just before them, so only the
                        // "Hello everyone" sample line gets the translucent white colour and
                        // 16-unit size.
                        spanUtils.setForegroundColor(Color.parseColor("#CCFFFFFF"))
                        spanUtils.setFontSize(16.dp)
                        // Builds the spanned text and sets it on the bubble view given to
                        // SpanUtils.with.
                        spanUtils.create()
                    }
                }
            }

            //昵称卡
            601 -> {
                // Both name-card codes share one layout and differ only in which decoration URL
                // the play button replaces.
                bindPlayAction(true)
            }

            //昵称卡背景
            701 -> {
                bindPlayAction(false)
            }

            901, 1101 -> {
                findViewById<View>(R.id.stv_send)
                    .click { BackSendVipClickListener(this).invoke(it) }
                findViewById<ImageView>(R.id.iv_pack_img)
                    .load(entity?.objectImg)
            }

            1001 -> {
                findViewById<ImageView>(R.id.iv_pack_img)
                    .load(entity?.objectImg)
            }

            801 -> {
                findViewById<ImageView>(R.id.iv_avatar)
                    .load(
                        AppVM.userLiveData.value?.avatar,
                        isCircle = true
                    )
                findViewById<SVGAImageView>(R.id.iv_voice)
                    .loadSvga(entity?.objectImgMain)
            }

            else -> {
                findViewById<ImageView>(R.id.iv_pack_img)
                    .load(entity?.objectImg)
                findViewById<ImageView>(com.lxj.androidktx.R.id.iv_play).gone()
            }
        }
        // Bound for every code, so every layout returned by getImplLayoutId must contain stv_use.
        findViewById<View>(R.id.stv_use).click {
            use.invoke(entity?.useVip() ?: false)
        }


        // Observed with the popup as lifecycle owner, so the observer follows this popup's
        // lifecycle. Any value posted under this key closes it.
        LiveEventBus.get<Any>("ClosePackPopup").observe(this, Observer<Any> {
            dismiss()
        })

    }

    /**
     * Does the frame-style binding and sets a play button that opens UserDetailPopup with the item
     * shown as the user's decoration.
     */
    fun bindPlayAction(isNameCard: Boolean) {
        findViewById<TextView>(R.id.tv_frame_name).text = entity?.objectName
        findViewById<ImageView>(R.id.iv_pack_img).load(entity?.objectImg)
        // Turning the user into JSON and parsing it back gives a new SimpleUser object. The
        // decoration URLs are written into that copy, not into the user held by AppVM.
        val userString = AppVM.userLiveData.value?.toJson()
        val user: SimpleUser? = userString?.let {
            // The date format lets Gson read date fields written in that pattern.
            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson<SimpleUser>(
                    it,
                    object : TypeToken<SimpleUser>() {}.type
                )
        }
        findViewById<ImageView>(com.lxj.androidktx.R.id.iv_play).click {
            if (isNameCard) {
                // Writes into the same copied user on every click. If userDecorationsVO is null,
                // nothing is written and the detail popup opens without the preview decoration.
                user?.userDecorationsVO?.nameCardDecorateResourceUrl = entity?.objectImgMain
            } else {
                user?.userDecorationsVO?.nameCardBgDecorateResourceUrl = entity?.objectImgMain
            }
            // The user is captured when bindPlayAction runs, not at click time, so a click with no
            // signed-in user at that time does nothing.
            if (user == null) return@click
            UserDetailPopup(context, user, true)
                .apply {
                    // Gets a fresh PopupInfo, so none of this popup's display settings are passed
                    // to the detail popup.
                    popupInfo = com.lxj.xpopup.core.PopupInfo()
                }.show()

        }
    }

}

// 按设备换算的尺寸
private val Int.dp: Int
    get() = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(this.toFloat()) else ConvertUtils.dp2px(this.toFloat())
