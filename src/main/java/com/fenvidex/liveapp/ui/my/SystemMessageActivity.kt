/*
 * Shows the system notice list and marks every cached notice as read when the screen opens.
 * initData observes the shared SystemNoticeStore notices, flags each one read, zeroes the unread
 * count, republishes the list and saves it to shared preferences per user. initView sets the
 * title, the empty-state text and a retry action that reloads cached notices. NoticeItemBinder
 * draws each row and hands taps to SystemNoticeClickHandler.
 */
package com.fenvidex.liveapp.ui.my

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySystemMessageBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.vm.SystemNotice
import app.liveroom.LiveDataObserver
import app.live.request.AppVM
import app.live.request.SystemNoticeStore

class SystemMessageActivity : BaseTitleBarActivity<ActivitySystemMessageBinding>() {

    companion object{
        const val DEFAULT_TYPE=0
    }

    override fun initData() {
        val model = SystemNoticeStore
        //计数清0
        val notices = SystemNoticeStore.notices
        // LiveDataObserver receives this activity, which links notice updates to the screen.
        notices.observe(this, LiveDataObserver(this), true)
        // The store must already hold a list, because a null value throws here.
        notices.value!!.also { list ->
            list.forEach {
                // Each notice is flagged read in place, so the same list objects are then
                // republished and saved.
                it.read = 1
            }
            SystemNoticeStore.unreadCount.postValueAndSuccess(0)
            SystemNoticeStore.notices.value = list
            // The list is saved under a key made of the current user's id plus "-system-notice",
            // and with no user the id part becomes "null".
            model.sp().putObject( AppVM.userLiveData.value?.id.toString()+"-system-notice" ,list)
        }


    }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.system_msg))
        childBinding.apply {
            // only the retry action is configured
            stateLayout.config(null, null, null, null, null, null, null, null, null, null, null, null, MarkAllReadClick)
            // When the empty view exists, its message text is replaced with the no-message string.
            stateLayout.emptyView?.findViewById<TextView>(R.id.tv_msg)?.text =
                string(R.string.no_message)
        }
    }

    /**
     * Binds one notice row, hiding the date, title and cover when they are empty. Each view's
     * visibility is set both ways so a recycled row keeps no state from a previous notice.
     */
    class NoticeItemBinder(private val activity: SystemMessageActivity):(AdapterViewHolder,SystemNotice,Int)->Unit{
        override fun invoke(holder: AdapterViewHolder, item: SystemNotice, index: Int) {
            val tvDate = holder.findView<TextView>(R.id.tv_date)
            if(item.createTime.isEmpty()){
                tvDate.gone()
            }else{
                tvDate.visible()
                tvDate.text = item.createTime
            }
            val tvTitle = holder.findView<TextView>(R.id.tv_title)
            if(item.title.isEmpty()){
                tvTitle.gone()
            }else{
                tvTitle.visible()
                tvTitle.text = item.title
            }
            val ivCover = holder.findView<ImageView>(R.id.iv_cover)
            if(item.image.isEmpty()){
                ivCover.gone()
            }else{
                ivCover.visible()
                ivCover.load(item.image, R.mipmap.holder_iv, 0, false, true)
            }
            val clJump = holder.findView<View>(R.id.cl_jump)
            // The jump row appears only for notices that can jump, and image-text notices get a
            // different arrow icon and also show the jump title.
            if(item.isCanJump()){
                clJump.visible()
                holder.findView<ImageView>(R.id.iv_arrow).setImageResource(
                    if(item.isImgText()) R.mipmap.ic_video_item_jump else R.mipmap.ic_vip_item_jump
                )
                val tvJumpTitle = holder.findView<View>(R.id.tv_jump_title)
                if(item.isImgText()){
                    tvJumpTitle.visible()
                }else{
                    tvJumpTitle.gone()
                }
            }else{
                clJump.gone()
            }
            holder.findView<TextView>(R.id.tv_content).text = item.content
            // Each bind attaches a new click handler that holds this row's notice.
            holder.itemView.click(clickHandler= SystemNoticeClickHandler(item,activity))
        }
    }

    /**
     * Retry action for the state layout, which asks SystemNoticeStore to reload its cached
     * notices.
     */
    object MarkAllReadClick : (View)->Unit{
        override fun invoke(p1: View) {
            SystemNoticeStore.loadCachedNotices()
        }
    }
}
