/*
 * Lays out cover images in six numbered slots and lets a long-pressed slot be dragged onto another
 * to swap places. Each slot view carries its index in mList as its tag; setData fills mList and
 * posts a DragViewLayoutTask. A long press hides the slot, puts a slightly smaller copy tagged -1
 * on top and switches state to DRAGING. Moves seen in onInterceptTouchEvent drag that copy, map
 * the finger to a slot and animate the item there toward the dragged slot, handing both views to
 * DragSwapListener. Releasing ends the drag and removes the copy.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import app.live.ui.DragSwapListener
import com.google.android.exoplayer2.audio.DragViewLayoutTask
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.UserCover
import java.io.File

/**
 * des: 拖着view移动
 */
class DragView : FrameLayout, View.OnLongClickListener, View.OnClickListener {

    /**
     * Receives the clicked view, its tag index and the matching UserCover.
     */
    var onItemClickListener: ((View, Int, UserCover) -> Unit)? = null

    var onActionUp: (() -> Unit)? = null

    /**
     * Called with DRAGING on a long press and NORMAL on release.
     */
    var onDragStateChange: ((state: DragState) -> Unit)? = null

    /**
     * Inset in pixels on each side of the floating drag copy.
     */
    private val padding = 10

    /**
     * Copy added by onLongClick and removed on release; moves find it by tag -1.
     */
    var floatingView: View? = null

    /**
     * Indexed by slot: each slot view's tag is its index here.
     */
    val mList: MutableList<UserCover> = ArrayList()

    /**
     * While true, moves start no new swap; set when a swap animation starts.
     */
    var animating = false // 正在执行动画

    /**
     * Slot the dragged item occupies; starts at the pressed view's tag and follows each swap.
     */
    private var dragPosition = 0

    private var state = DragState.NORMAL

    /**
     * Point of the last down event; the copy's translation is the finger's offset from it.
     */
    private var downX = 0.0F
    private var downY = 0.0F
    private var dragSlop = 15

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(context, attrs, i) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * A non-empty localRes is loaded as a file in preference to imageUrl. approvalStatus 1 and 3
     * show a label; any other value hides it and clears its text.
     */
    fun setItemData(view: View, item: UserCover) {
        if (item.localRes.isNotEmpty()) {
            view.findViewById<ImageView>(R.id.iv_cover)
                .load(File(item.localRes), isCrossFade = true)
        } else {
            view.findViewById<ImageView>(R.id.iv_cover)
                .load(item.imageUrl, isCrossFade = true)
        }

        val tvMsg = view.findViewById<TextView>(R.id.tvMsg)
        when (item.approvalStatus) {
            1 -> {
                tvMsg.visible()
                tvMsg.text = "Reviewing..."
            }
            3 -> {
                tvMsg.visible()
                tvMsg.text = "Verify Fail"
            }
            else -> {
                tvMsg.gone()
                tvMsg.text = ""
            }
        }
    }

    /**
     * Down stops ancestors from intercepting so a long press can be detected; a move outside a
     * drag hands the gesture back to them, while during a drag they stay blocked.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (state != DragState.DRAGING) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The tag must be the Int slot index into mList, or the cast throws.
     */
    override fun onClick(v: View) {
        //点击事件就是item
        onItemClickListener?.invoke(v, v.tag as Int, mList[v.tag as Int])
    }

    /**
     * Tracks the drag here and returns the superclass result, so delivery to children is
     * unchanged.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        val x: Float
        val y: Float
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.x
                downY = motionEvent.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (state == DragState.DRAGING) {
                    // The copy tagged -1 follows the finger by its offset from the down point.
                    val v = findViewWithTag<View>(-1)
                    x = motionEvent.x
                    y = motionEvent.y
                    v.translationX = x - downX
                    v.translationY = y - downY // 拖着view移动
                    var position: Int
                    // The right third splits by height into slots 1, 2 and 5; elsewhere the top
                    // two thirds is 0 and the bottom third is 3 on the left and 4 in the middle.
                    // With width and height 900, (700, 200) is 1, (700, 500) is 2, (700, 700) is
                    // 5, (200, 500) is 0, (200, 700) is 3 and (400, 700) is 4.
                    position = // x y 小于3分之2
                        if (x > width / 3 * 2) {
                            if (y <= height / 3) {
                                1
                            } else if (y <= height / 3 * 2 && y > height / 3) {
                                2
                            } else {
                                5
                            }
                        } else if (y < height / 3 * 2) {
                            0
                        } else {
                            if (x < width / 3) {
                                3
                            } else {
                                4
                            }
                        }
                    if (position != dragPosition && !animating) { // 如果位置发生变化且不在执行动画
                        // mList needs entries for slots 0 to 5; get throws otherwise.
                        val item1 = mList.get(position)
                        val item2 = mList.get(dragPosition)
                        var start = dragPosition
                        // Swaps only when both the target and the dragged item have a non-empty
                        // id.
                        if (item1.id.isNotEmpty() && item2.id.isNotEmpty()) {
                            var child = findViewWithTag<View>(position)
                            val child2 = findViewWithTag<View>(start)

                            val favoriteView1 = child.layoutParams as FrameLayout.LayoutParams
                            val favoriteView2 = child2.layoutParams as FrameLayout.LayoutParams

                            val animationSet = AnimationSet(true)

                            // Moves the target view by the margin difference, from its own slot
                            // onto the dragged item's slot.
                            val animationX = TranslateAnimation(
                                0F, (favoriteView2.leftMargin - favoriteView1.leftMargin).toFloat(),
                                0F, (favoriteView2.topMargin - favoriteView1.topMargin).toFloat()
                            )
                            animationX.duration = 200
                            // With fillAfter false the view returns to its layout position when
                            // the animation ends.
                            animationX.fillAfter = false
                            animationSet.addAnimation(animationX)

                            if (position == 0 || start == 0) { // 如果是第一个item,需要变大变小
                                // Leaving slot 0 halves the view; moving into slot 0 doubles it,
                                // both scaled about its center.
                                val scale = if (position == 0) {
                                    0.5f
                                } else {
                                    2.0f
                                }
                                val animationS = ScaleAnimation(
                                    1.0f, scale, 1.0f,
                                    scale, Animation.RELATIVE_TO_SELF,
                                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                                )
                                animationS.duration = 200
                                animationS.fillAfter = false
                                animationSet.addAnimation(animationS)
                            }

                            // DragSwapListener gets both views and both slot indices.
                            animationSet.setAnimationListener(
                                DragSwapListener(
                                    this,
                                    child,
                                    child2,
                                    position,
                                    start
                                )
                            )
                            child.startAnimation(animationSet)
                            // Blocks further swaps, and the dragged item now counts as being at
                            // the target slot.
                            animating = true
                            dragPosition = position
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Up only matters during a drag. It ends the drag, removes the floating copy and
                // posts a DragViewLayoutTask.
                if (state == DragState.DRAGING) {
                    state = DragState.NORMAL
                    onDragStateChange?.invoke(state)

                    floatingView?.let {
                        removeView(it) // 将浮于顶层的拖动view移除
                    }

                    post(DragViewLayoutTask(this, true))
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent)
    }

    /**
     * Returning true consumes the long press. Example: a slot 300 by 300 at margins (20, 20) gets
     * a copy 280 by 280 at (30, 30).
     */
    override fun onLongClick(view: View): Boolean {
        state = DragState.DRAGING // 标记当前正在拖动
        onDragStateChange?.invoke(state)
        dragPosition = view.tag as Int

        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_layout_drag_view, null)
        floatingView = itemView
        // Tag -1 keeps the copy apart from slot tags 0 to 5.
        itemView.tag = -1

        val dragItem = mList[dragPosition]
        setItemData(itemView, dragItem)

        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val favoriteView = view.layoutParams as FrameLayout.LayoutParams

        params.width = favoriteView.width - padding * 2
        params.height = favoriteView.height - padding * 2
        params.leftMargin =
            favoriteView.leftMargin + padding // 顶层拖动view比原始view四周各小padding
        params.topMargin = favoriteView.topMargin + padding
        addView(itemView, params)

        // The original is hidden so only the floating copy shows while dragging.
        view.visibility = View.GONE
        return true
    }

    /**
     * Null or empty input is ignored and the current items kept; otherwise mList is replaced and a
     * relayout posted.
     */
    fun setData(list: List<UserCover>?) {
        if (list == null || list.size == 0) return
        mList.clear()
        mList.addAll(list)
        post(DragViewLayoutTask(this, false))
    }

    //顶层view拖动时的状态
    @Keep
    enum class DragState {
        NORMAL, DRAGING
    }

}
