/*
 * Comment button handler that opens a VideoCommentPopup. The popup is destroyed on dismiss and
 * cannot be dragged closed. It receives the count, the id as a string and the comment list.
 */
package com.fenvidex.liveapp.homevideo

import android.view.View
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.popup.VideoCommentPopup
import com.fenvidex.liveapp.vm.HomeVideoEntity

/** 打开视频评论弹窗，评论回调时评论数加一并刷新显示 */
class OpenCommentPopup(private val adapter: ShortVideoPlayAdapter, private val entity: HomeVideoEntity, private val holder: ShortVideoPlayAdapter.VideoViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        // The popup's callback adds one to the commentCount string and writes it to the holder's
        // text. A null count starts from 0, so "7" becomes "8" and null becomes "1".
        XPopup.Builder(adapter.context)
            .isDestroyOnDismiss(true)
            .isDragDismiss(false)
            .asCustom(
                VideoCommentPopup(
                    adapter.context,
                    entity.commentCount.orEmpty(),
                    entity.id.toString(),
                    entity.videoCommendList,
                    { entity.commentCount = ((entity.commentCount?.toInt() ?: 0) + 1).toString() ; holder.commentCountText.text = entity.commentCount } //评论回调事件
                )
            ).show()
    }
}
