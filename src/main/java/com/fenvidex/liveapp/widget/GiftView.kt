/*
 * Shows incoming gift messages as rows stacked in fixed vertical slots. Each row slides in from
 * the left, stays docked for a while, then slides back out. addGift either merges a gift into a
 * row or queue entry with the same sender, gift and recipient key, adding to its running count in
 * giftCountCache, or queues it and posts showNextGift. showNextGift takes the first free slot from
 * findFreeY and binds a reused or inflated row; adding the row starts its entry in onViewAdded,
 * which schedules a delayed move-out message on mHandler. That message slides the row out, drops
 * its count and calls showNextGift again, so the queue drains one row per freed slot.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.HandlerCompat
import androidx.core.view.children
import app.chat.ViewCache
import app.live.request.AppVM
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

//礼物文本
class GiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val TAG = "GiftView"
    /**
     * Invoked after each row finishes sliding out and is removed, just before the next queued gift
     * is shown.
     */
    var moveOut : (()->Unit)? = null

    // 礼物显示的间隔
    var space = if (isInEditMode) 0 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(
        0f
    ) else ConvertUtils.dp2px(0f)
    // 子view的高度
    private val childHeight: Int
        get() = if (isInEditMode) 45 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(
            45f
        ) else ConvertUtils.dp2px(45f)
    /**
     * When true, a repeat gift only restarts the removal timer and skips the number pulse in
     * addGift.
     */
    var anchor = false
    /**
     * FIFO queue polled by showNextGift; a gift whose key is already in giftCountCache is not
     * queued again, its count is merged instead.
     */
    var list = LinkedList<ChatMsgData>() // 等待上屏的消息

    var animationDuration : Long = 400 // 进出屏幕的动画时间
    /**
     * Rows stay docked delayDuration + 500 ms after entry before scheduleRemoval's message slides
     * them out, which is 3000 ms with this default.
     */
    var delayDuration : Long = 2500

    /**
     * Rows currently sliding out; findFreeY ignores them so their slot can be reused, and
     * onViewRemoved or a repeat gift takes them back out of this list.
     */
    var removingList = ArrayList<View>()
    /**
     * Running gift count per key; it is set when a gift is queued and removed when its row
     * finishes sliding out or its cached row is rebound to other data.
     */
    var giftCountCache = HashMap<String, Int>()

    /**
     * Cancels pending work on both handlers before removing views, so no queued move-out or
     * post-entry callback touches a dropped row; the slot-keyed view cache is emptied too, so
     * later rows are inflated fresh.
     */
    fun clearAll(){
        vHandler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        removingList.clear()
        giftCountCache.clear()
        ViewCache.viewCache.clear()
        removeAllViews()
        list.clear()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAll()
    }

    /**
     * Every added row slides from the off-screen X set by bindGiftView to the docked 8 dp/pt
     * position; the follow-up is delayed by the same animationDuration so the badge pulse and
     * removal timer start once entry ends. The tag cast needs bindGiftView to have set the key
     * first.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.animate().translationX(if (isInEditMode) 8F else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(
            8f
        ).toFloat() else ConvertUtils.dp2px(8f).toFloat()).setDuration(animationDuration).withLayer()
            .start()
        // 入场完成后显示倍数动画并开始计时移除
        vHandler.postDelayed({
            animateTimes(child)
            scheduleRemoval(child.tag as String, child)
        }, animationDuration)
    }



    /**
     * Keeps removingList limited to views that are still attached.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        removingList.remove(view)
    }

    // 通过更新tag，来判断是否是相同数据
    fun buildKey(data : ChatMsgData) : String {
        // Sender, gift and recipient identify a combo: user 7 sending gift 3 to user 9 gives
        // "7-3-9". giftId must be non-null.
        return "${data.fromUserId}-${data.giftId!!}-${data.toUserId}"
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    val vHandler = Handler(Looper.getMainLooper())
    var mHandler: Handler
    /**
     * Marker placed in arg1 of move-out messages; the what field carries the row key's hash so
     * each row's timer can be cancelled on its own.
     */
    val msgMoveOut = 100

    init {
        // The view joins removingList as the slide starts, so its slot already counts as free;
        // only when the slide ends normally is it removed, its count dropped and the next gift
        // shown.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.arg1 == msgMoveOut) {
                    val view = msg.obj as View
                    LogUtils.log(Log.DEBUG, "giftCountCache", "removeView =  $view")
                    // 移出屏幕后再移除view
                    view.animate().translationX(-ScreenUtils.getScreenWidth().toFloat()).withLayer().setDuration(animationDuration)
                        .withStartAction { removingList.add(view) }
                        .withEndAction {
                            removeView(view)
                            giftCountCache.remove(view.tag as String)
                            moveOut?.invoke()
                            showNextGift()
                        }
                        .start()
                }
            }
        }
        // Rows translate beyond the bounds while sliding, so clipping is turned off to keep them
        // drawn.
        clipChildren = false
        clipToPadding = false
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    // 找到合适的y轴坐标
    fun findFreeY(): Float? {
        // Slots are childHeight apart, starting at space. With a 150 px height, childHeight 45 and
        // space 0, count is 3 and the candidates are 0, 45 and 90; the first slot not held by a
        // non-leaving child wins. Before layout measuredHeight is 0, so null is returned and gifts
        // stay queued.
        val maxY = measuredHeight
        val count = maxY / (childHeight + space)
        for (i in 0 until count) {
            val bestY = (childHeight * i + space).toFloat()
            var hasSameTy = false
            for (child in children) {
                if (!removingList.contains(child) && child.translationY == bestY) {
                    hasSameTy = true
                    break
                }
            }
            if (!hasSameTy) {
                return bestY
            }
        }
        return null
    }

    // 将队列中的礼物显示在屏幕上
    fun showNextGift() {

        // 不存在空闲坐标
        val bestTy = findFreeY() ?: return

        //没有待上屏的消息了
        val data = list.poll() ?: return

        LogUtils.log(Log.DEBUG, "giftCountCache", "bestTy = $bestTy")

        var giftView: View
        // Cached rows are keyed by slot Y, so each slot has at most one cached row, reused across
        // gifts.
        val key = "GiftView$bestTy"
        val viewCache = ViewCache.viewCache
        if (viewCache.containsKey(key)) {
            giftView = viewCache[key]!!

            LogUtils.log(Log.DEBUG, "giftCountCache",
                "key = $key value = ${viewCache[key]} hasParent = ${giftView.parent != null}" )

            // An attached cached row here must be the one leaving this slot, since a slot with a
            // non-leaving occupant is never returned as free. Its old key is dropped from the
            // count cache so later gifts of that combo start a new entry, and the posted remove
            // and re-add replays the entry slide through onViewAdded.
            if (giftView.parent != null) {

                LogUtils.log(Log.DEBUG, "giftCountCache", "key = $key  updateView " )

                // 当前view包含了父视图就只是更新
                giftCountCache.remove(giftView.tag as String)
                bindGiftView(giftView, data!!, bestTy) // 更新新数据
                post { // 重新走出入场
                    removeView(giftView)
                    giftView.translationY = bestTy
                    addView(giftView)
                }
            } else {
                // 没有父控件可以直接复用
                bindGiftView(giftView, data!!, bestTy) // 更新新数据
                addView(giftView) // view会在onAdd方法进行出场

                LogUtils.log(Log.DEBUG, "giftCountCache", "key = $key  removeView addView " )
            }
        } else {

            // 复用失败需要添加
            giftView = LayoutInflater.from(context).inflate(R.layout.item_gift_view_path, this, false)
            // First use of this slot: inflate without attaching, bind, add, then remember the row
            // under the slot key.
            bindGiftView(giftView, data!!, bestTy) // 绑定数据和设置坐标
            addView(giftView) // view会在onAdd方法进行出场
            viewCache[key] = giftView
        }
    }

    // 是否中出了幸运礼物
    fun updateLuckyNumber(itemView: View, data: ChatMsgData) {
        // Both badges are hidden and untagged first, then at most one is shown again: a multiple
        // of 1–299 (e.g. 150) uses the small badge, 300 or more uses the large badge with the
        // light, and null or 0 shows neither. The true tag is what animateTimes checks.
        val flTimes = itemView.findViewById<View>(R.id.flTimes)
        val llTimesSmall = itemView.findViewById<View>(R.id.llTimesSmall)
        val clLight = itemView.findViewById<ImageView>(R.id.clLight)

        llTimesSmall.gone()
        flTimes.gone()
        clLight.gone()

        flTimes.tag = false
        llTimesSmall.tag = false


        val winningMultiple = data.winningMulriple ?: 0
        if (winningMultiple in 1..299) {
            llTimesSmall.visible()
            llTimesSmall.tag = true
            itemView.findViewById<LuckyNumberView>(R.id.luckyNumberViewSmall).setData(winningMultiple.toString())
        } else if (winningMultiple >= 300) {
            flTimes.visible()
            clLight.visible()
            flTimes.tag = true
            itemView.findViewById<LuckyNumberView>(R.id.luckyNumberView).setData(winningMultiple.toString())
        }

    }

    // 等待消融移除
    fun scheduleRemoval(key: String, view: View) {
        // Dropping any pending message with the same key hash first makes each call restart the
        // countdown, so a combo that keeps arriving stays on screen.
        mHandler.removeMessages(key.hashCode())
        val msg = Message.obtain()
        msg.what = key.hashCode()
        msg.arg1 = msgMoveOut // 用于区分 delay和动画移除
        msg.obj = view
        mHandler.sendMessageDelayed(msg, delayDuration + 500)
    }


    // 处理连刷逻辑放大缩小
    fun addGift(data: ChatMsgData) {

        // 数据检查
        if (isInEditMode) {
            return
        }
        // Empty sender name, gift name or icon skips the gift; null values pass these checks.
        if (data.fromUserName?.isEmpty() == true) {
            return
        }
        if (data.giftName != null && data.giftName!!.isEmpty()) {
            return
        }
        if (data.giftIcon != null && data.giftIcon!!.isEmpty()) {
            return
        }

        // 是否有连刷消息待处理
        val key = buildKey(data)
        // A present key means the combo is either on screen or still queued; in both cases the
        // count is merged rather than queued again.
        val existKey = giftCountCache.keys.firstOrNull { it == key }

        if (existKey != null) { // 已存在取出累计次数

            // 更新礼物数量缓存
            val currCount = giftCountCache[existKey]!! + data.giftNum!!
            giftCountCache[existKey] = currCount

            LogUtils.log(Log.DEBUG, "giftCountCache", "existKey " + giftCountCache )

            // 打断移除任务
            mHandler.removeMessages(existKey.hashCode())

            var giftView = children.firstOrNull { it.tag == existKey }
            giftView?.let {

                // A leaving row is taken out of removingList so its slot counts as held again.
                if (removingList.contains(it)) {
                    removingList.remove(it)
                }

                // 再次移动到左边
                if (it.translationX == -ScreenUtils.getScreenWidth().toFloat()) {
                    it.animate().translationX(
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f).toFloat() else ConvertUtils.dp2px(8f).toFloat()
                    ).setDuration(200).withLayer().start()
                } else {
                    it.animate().cancel()
                    it.translationX = if (isInEditMode) 8F else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f).toFloat() else ConvertUtils.dp2px(8f).toFloat()
                }

                // 数字变化
                val tvNumber: TextView = it.findViewById(R.id.tvNumber)
                tvNumber.text = "x${giftCountCache[existKey]} "

                // With anchor set only the timer restarts. Otherwise the number pulses to 1.5x
                // over 30 ms and back, and the timer restarts when the pulse ends, unless the
                // number is already animating or the row is mid-slide.
                if (anchor) {
                    scheduleRemoval(existKey, it)
                } else {
                    // 没有刷新动画情况
                    if (!tvNumber.hasTransientState() && !isAtOffset(it)) {
                        // 放大动画
                        tvNumber.animate().scaleX(1.5f).scaleY(1.5f).withLayer().setDuration(30).withEndAction {
                            tvNumber.animate().scaleX(1f).scaleY(1f).withLayer().setDuration(30).start()
                            scheduleRemoval(existKey, it)
                        }.start() // 连刷动画
                    } else {
                        // 消融动画
                        scheduleRemoval(existKey, it)
                    }
                }
            }

            // Finds the same row as above, since existKey equals key; its lucky badge is refreshed
            // from this gift and pulsed.
            giftView = children.firstOrNull { it.tag == key }
            giftView?.let {
                // 是否为中出了幸运礼物 , 再次重置tag
                updateLuckyNumber(it, data)
                animateTimes(it)
            }
        } else { // 不存在继续加入队列等待上屏
            // The count is seeded here so later gifts of the combo merge while it waits, and
            // bindGiftView shows the total.
            list.add(data)
            giftCountCache[key] = data.giftNum!!

            LogUtils.log(Log.DEBUG, "giftCountCache", "add " + giftCountCache )

            vHandler.post { showNextGift() }
        }
    }

    // 判断当前view的x轴是否既不在屏幕外也不在停靠位置
    fun isAtOffset(giftView: View): Boolean {
        // True while a row sits between the off-screen and docked X, i.e. mid-slide; callers skip
        // pulses then.
        return giftView.translationX != -ScreenUtils.getScreenWidth().toFloat() && giftView.translationX != if (isInEditMode) 8 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(
            8f
        ).toFloat() else ConvertUtils.dp2px(8f).toFloat()
    }

    // 礼物消失的定时任务
    val timesHandler = Handler()

    // 礼物消失的定时任务
    val timesSmallHandler = Handler()

    // 连刷动画
    fun animateTimes(giftView: View) {
        // Pulses the active lucky badge to 1.5x over 60 ms and back. For the large badge, if the
        // row is mid-slide or the badge is already animating, a hide is scheduled 2000 ms later
        // instead.
        val flTimes = giftView.findViewById<View>(R.id.flTimes)
        val llTimesSmall = giftView.findViewById<View>(R.id.llTimesSmall)
        if (flTimes.visibility == VISIBLE && flTimes.tag == true) {
            if (!flTimes.hasTransientState() && !isAtOffset(giftView)) {
                flTimes.animate().scaleX(1.5f).scaleY(1.5f).setDuration(60).withLayer().withEndAction {
                    flTimes.animate().scaleX(1f).scaleY(1f).setDuration(60).withLayer().start()
                }.start()
            } else { // 移除
                // timesHandler is shared by all rows, but hides are tokened by the badge view, so
                // this cancels only this row's pending hide. The badge hides after 2000 ms unless
                // cancelled again.
                timesHandler.removeCallbacksAndMessages(flTimes)
                HandlerCompat.postDelayed(timesHandler, { // 2s内没有再刷礼物直接隐藏
                    flTimes.gone()
                    giftView.findViewById<View>(R.id.clLight).gone()
                }, flTimes, 2000)
            }
        }

        // When the small badge is not active, every pending small-badge hide is cancelled (null
        // token) and this row's small badge is hidden after 2000 ms.
        if (llTimesSmall.visibility == VISIBLE && llTimesSmall.tag == true) {
            if (!llTimesSmall.hasTransientState() && !isAtOffset(giftView)) {
                llTimesSmall.animate().scaleX(1.5f).scaleY(1.5f).setDuration(60).withLayer()
                    .withEndAction {
                        llTimesSmall.animate().scaleX(1f).scaleY(1f).setDuration(60).withLayer().start()
                    }
                    .start()
            }
        } else {
            timesSmallHandler.removeCallbacksAndMessages(null)
            timesSmallHandler.postDelayed({ // 2s内没有再刷礼物直接隐藏
                llTimesSmall.gone()
            }, 2000)
        }
    }

    // 绑定数据并且设置其坐标
    fun bindGiftView(layout: View, data: ChatMsgData, bestTy: Float) : View {

        // 更新背景色
        val llInner = layout.findViewById<ShapeLinearLayout>(R.id.llInner)
        // Senders with a nobility grade above 0 get a gold gradient; all others get a dark
        // translucent one.
        val fromUserNobilityGrade = data.fromUserNobilityGrade ?: 0
        if (fromUserNobilityGrade > 0) {
            val end = Color.parseColor("#FFE5B400")
            val center = Color.parseColor("#00D6A900")
            val start = Color.parseColor("#AFAA7D")
            llInner.setup(gradientCenterColor = center, gradientEndColor = end, gradientStartColor = start)
        } else {
            llInner.setup(solidColor = R.color.transparent)
            val end = Color.parseColor("#99000000")
            val center = Color.parseColor("#00000000")
            val start = Color.parseColor("#22000000")
            llInner.setup(gradientCenterColor = center, gradientEndColor = end, gradientStartColor = start)
        }

        // 通过tag标记相同数据
        layout.tag = buildKey(data)

        // 绑定头像数据
        val ivFromUserHeader = layout.findViewById<SealUserAvatarView>(R.id.seal_avatar)
        ivFromUserHeader.setUp(
            avatar = data.fromUserAvatar,
            crown = data.fromUserDecorations?.avatarDecorateResourceUrl,
            size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(26f) else ConvertUtils.dp2px(26f),
            showGold = data.fromUserGoodNumber,
            showAgent = data.isAgent
        )

        // 礼物信息
        val ivGiftIcon = layout.findViewById<ImageView>(R.id.ivGift)
        ivGiftIcon.load(data.giftIcon)

        val tvNikeName = layout.findViewById<MarqueeTextView>(R.id.tvName)
        tvNikeName.setup(content = data.fromUserName)

        val tvGiftName = layout.findViewById<MarqueeTextView>(R.id.tvGiftName)
        // Shows "To You" when the recipient id, as text, equals the signed-in user's id from
        // AppVM; otherwise it shows the recipient's name.
        var toUserName = "To ${if (data.toUserId.toString() == AppVM.userLiveData.value?.id) "You" else data.toUserName}"
        tvGiftName.setup(content = toUserName)

        val tvNumber = layout.findViewById<ShapeTextView>(R.id.tvNumber)
        // Uses the merged count, so gifts that arrived while this one was queued appear in the
        // total; giftNum is the fallback.
        tvNumber.text = "x${giftCountCache[buildKey(data)] ?: data.giftNum}  "

        // 出屏+入场动画
        layout.translationX = -ScreenUtils.getScreenWidth().toFloat()

        // Y轴坐标
        layout.translationY = bestTy

        // 中出幸运礼物更新
        updateLuckyNumber(layout, data)

        // The off-screen X set above is the start point for the slide-in that onViewAdded runs
        // once the caller adds the view.
        return layout
    }

}
