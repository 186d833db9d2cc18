/*
 * Shows a bottom sheet with a video's comments and lets the signed-in user post one. Text is typed
 * in VideoInputBottomPopup. A non-empty comment from a user whose isGrade is true is kept in
 * draftComment and sent on homeVideoListVM.loadingLiveData; any other user gets a TipsPopup. When
 * that live data turns true, the observer puts a local VideoCommend built from draftComment at the
 * top, raises commentCount, redraws the title and calls commentSuccess. The list passed in is the
 * one bound to the recycler view, so adding to it and notifying shows the new row.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.ImageView
import app.live.request.AppVM
import app.live.request.HomeVideoListVM
import app.live.request.SendCommentRequest
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupVideoCommentBinding
import com.fenvidex.liveapp.vm.VideoCommend

/**
 * commentCount is a string that has to parse as an Int, since the title and the increment both
 * call toInt on it.
 */
class VideoCommentPopup(context: Context, var commentCount: String, val videoId: String, val list: MutableList<VideoCommend>, val commentSuccess: () -> Unit) :
    BottomPopupView(context) {
    private val binding by lazy { PopupVideoCommentBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_comment
    }
    override fun getPopupHeight(): Int {
        // Height is 0.66 of ScreenUtils.getScreenHeight(): 1000 gives 660.
        return (ScreenUtils.getScreenHeight() * 0.66f).toInt()
    }

    private val homeVideoListVM by lazy { getVM<HomeVideoListVM>() }
    /**
     * Keeps the sent text until the success observer runs, because that observer only gets a flag
     * and not the comment.
     */
    private var draftComment: String = ""
    override fun onCreate() {
        super.onCreate()
        val textBottomPopup = VideoInputBottomPopup(context) { comment ->
            if (comment.isNotEmpty()) {
                val user = AppVM.userLiveData.value
                // A missing user takes the same path as one whose isGrade is false.
                if (user != null && user.isGrade) {
                    draftComment = comment
                    homeVideoListVM.loadingLiveData.launchAndSmartPost(block = { SendCommentRequest(videoId, comment).send(this) })
                } else {
                    TipsPopup(
                        context, string(R.string.en108),
                        CommentTipsAction(this@VideoCommentPopup)
                    ).apply {
                        popupInfo = com.lxj.xpopup.core.PopupInfo()
                    }.show()
                }
            }
        }
        // A count of "0" fills the format with an empty string, while "12" fills it with "12".
        binding.tvTitle.text = String.format(string(R.string.en48), if (commentCount.toInt() == 0) "" else commentCount)
        binding.ivClose.click {
            dismiss()
        }
        binding.stateLayout.config(
            emptyLayoutId = R.layout.layout_empty,
            errorLayoutId = R.layout.layout_empty,
            emptyText = string(R.string.en44),
        )
        // Empty or content is decided from the list passed in; a comment sent shows the content.
        if (list.isEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        binding.llBottom.click {
            // Each open gets a new PopupInfo, so the input popup opens with its edit text focused
            // and the soft keyboard up.
            textBottomPopup.popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                autoOpenSoftInput = true
                autoFocusEditText = true
            }
            textBottomPopup.show()
        }
        homeVideoListVM.loadingLiveData.observe(this) {
            // Only true counts as a sent comment; false or null leaves the list alone.
            if (it == true) {
                val userInfo = AppVM.userLiveData.value
                // Index 0 puts the newest comment first, with the current time from
                // TimeUtils.getNowString as its date.
                list.add(
                    0, VideoCommend(
                        TimeUtils.getNowString(),
                        contents = draftComment,
                        userName = userInfo?.displayName ?: "",
                        userAvatar = userInfo?.avatar
                    )
                )
                binding.recyclerView.adapter?.notifyItemInserted(0)
                binding.stateLayout.showContent()
                // Clearing the input and the draft means the next send starts from empty text.
                textBottomPopup.clearComment()
                draftComment = ""
                binding.recyclerView.scrollToPosition(0)
                // The count goes up by one, so "5" becomes "6" and the title shows the new value.
                commentCount = (commentCount.toInt() + 1).toString()
                binding.tvTitle.text = String.format(
                    string(R.string.en48),
                    if (commentCount.toInt() == 0) "" else commentCount
                )
                commentSuccess()
            }
        }
        // Null user names, contents and dates are shown as empty text.
        binding.recyclerView.bindData(list, R.layout.item_comment, bindFn = { holder, item, _ ->
            holder.setText(R.id.tvUserName, item.userName ?: "")
            holder.setText(com.lxj.androidktx.R.id.tv_content, item.contents ?: "")
            holder.setText(R.id.tvDate, item.commendTime ?: "")
            holder.getView<ImageView>(R.id.ivHead).load(item.userAvatar)
        })
    }
}
