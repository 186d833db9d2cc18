/*
 * Finishes a drag-swap animation between two DragView slots. It clears the animating flag and
 * shows the target view with the dragged cover. It resizes the floating view when slot 0 is
 * involved, and lastly swaps the two list entries.
 */
package app.live.ui

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.fenvidex.liveapp.vm.UserCover
import com.fenvidex.liveapp.widget.DragView
import java.util.Collections

class DragSwapListener(val dragView: DragView, val fromView: View, val toView: View,val fromIndex:Int,val toIndex:Int) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation){

    }
    override fun onAnimationStart(animation: Animation){

    }
    override fun onAnimationEnd(animation: Animation){
        dragView.animating = false

        fromView.visibility = View.GONE
        toView.visibility = View.VISIBLE
        //更新布局内容
        val cover = dragView.mList[fromIndex] as UserCover
        dragView.setItemData(toView, cover)
        if (toIndex == 0) {
            (dragView.floatingView!!.layoutParams as FrameLayout.LayoutParams).apply {
                // Halving keeps the center fixed: width 400 becomes 200 and leftMargin grows by
                // 400/4 = 100, using the old measured width.
                width /= 2
                height /= 2
                leftMargin += dragView.floatingView!!.width / 4
                topMargin += dragView.floatingView!!.height / 4
            }
        } else if (fromIndex == 0) {
            (dragView.floatingView!!.layoutParams as FrameLayout.LayoutParams).apply {
                // Doubling is the inverse: width 200 becomes 400 and leftMargin drops by 200/2 =
                // 100.
                width *= 2
                height *= 2
                leftMargin -= dragView.floatingView!!.width / 2
                topMargin -= dragView.floatingView!!.height / 2
            }
        }
        //更新数据
        Collections.swap(dragView.mList, fromIndex, toIndex)
    }
}
