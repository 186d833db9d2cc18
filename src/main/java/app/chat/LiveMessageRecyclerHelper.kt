/*
 * Feeds incoming chat messages into a RecyclerView. Items posted to workerHandler with what 3
 * reach the callback on the worker thread, then go to MainHandler on the main thread. MainHandler
 * appends each item to messages right away or holds it in pendingMessages until the batch interval
 * has passed. After each append, onItemsInserted notifies the adapter. It then either scrolls
 * smoothly to the end, or shows emptyView as a new-message hint when the user is away from the
 * bottom. ScrollListener keeps autoScrolling and scrolledUp current, and release stops both
 * handlers.
 */
package app.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.live.actions.PopupActionRunnable
import app.live.request.AppVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData

import java.lang.ref.WeakReference

/**
 * 直播间 RecyclerView 消息处理器
 *
 * 职责：
 * - 在子线程处理消息
 * - 切回主线程批量插入并刷新 UI（notifyItemRangeInserted）
 * - 维护 scrolledUp / autoScrolling 状态
 */
class LiveMessageRecyclerHelper<T>(
    var context: Context,
) {
    /**
     * Must be assigned before the first main-thread insert; onItemsInserted reads it and would
     * throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var recyclerView: RecyclerView
    var emptyView: View? = null  // 可选

    /**
     * Set true by scrollToBottom and false by ScrollListener on idle or drag; while true, new
     * inserts keep following the end even when the list is not at the bottom.
     */
    var autoScrolling: Boolean = false   // 是否正在自动滚动
    /**
     * Time of the last onItemsInserted call; MainHandler measures batchIntervalMillis from it to
     * choose between inserting now and deferring.
     */
    var lastScrollTime: Long = 0    // 最后滚动时间
    /**
     * Overwritten on every onScrolled call, so it reflects only the direction of the latest scroll
     * step.
     */
    var scrolledUp: Boolean = false         // 是否向上滚动过

    var callback: Callback2<T>? = null
    /** 由外部注入的回调 */
    interface Callback2<T> {
        /** 在子线程处理消息时回调 */
        fun onMessage(item: T)
        /** 数据插入后通知外部 */
        fun onInserted(inserted: Int)
    }

    // 消息池
    val messages = mutableListOf<T>()
    /**
     * Items deferred inside a batch interval; they are flushed ahead of the next item past the
     * window, or by the what-1 timer, keeping arrival order.
     */
    val pendingMessages = mutableListOf<T>()

    /**
     * With 800, a message arriving 500 ms after the last insert waits in pendingMessages.
     */
    var batchIntervalMillis = 800L  // 批量插入间隔
    val batchSize = 5          // 批量大小阈值
    // 子线程消息编排器
    @Volatile var workerLooper: Looper? = null
    /**
     * The owner must create it on workerLooper; it holds the helper only weakly.
     */
    @Volatile var workerHandler: WorkerHandler<T>? = null

    // 主线程回调
    val mainHandler = MainHandler(this)

    init {
        System.currentTimeMillis()
    }

    /**
     * 释放资源
     */
    fun release() {
        messages.clear()
        // Quitting the worker looper drops its queued items, and both handlers then lose their
        // pending messages, including the main-thread flush timer.
        workerLooper?.quit()
        mainHandler.removeCallbacksAndMessages(null)
        workerHandler?.removeCallbacksAndMessages(null)
        workerLooper = null
    }

    /**
     * 判断 RecyclerView 是否在底部
     */
    fun isAtBottom(rv: RecyclerView): Boolean {
        // The list is at the bottom when the offset plus the visible extent reaches the range:
        // offset 900 plus extent 600 against range 1500 is true, and offset 899 is false.
        val extent = rv.computeVerticalScrollExtent()
        val offset = rv.computeVerticalScrollOffset()
        val range = rv.computeVerticalScrollRange()
        return offset + extent >= range
    }

    /**
     * 插入新消息后调整 RecyclerView
     */
    fun onItemsInserted(insertCount: Int) {
        (recyclerView.adapter)?.apply {
            (recyclerView.adapter)?.notifyItemRangeInserted(messages.size - insertCount, insertCount)
        }
        val now = System.currentTimeMillis()

        val atBottom = isAtBottom(recyclerView)

        if (!atBottom && !autoScrolling) {
            // 不在底部且未自动滚动：显示「新消息」提示或滚动到底部
            val end = messages.getOrNull(messages.size - 1)
            val isRtmMsg = end  is BaseRtmMessage<*>
            if (isRtmMsg) {
                val msg = if (isRtmMsg) end as BaseRtmMessage<*>
                else null
                // The hint shows only when the last scroll step went up, the newest message comes
                // from someone other than the logged-in user, and its cmd is positive; otherwise
                // the list jumps to the end.
                if (scrolledUp && (msg?.data as ChatMsgData?)?.fromUserId!=AppVM.userLiveData.value?.id && (msg?.cmd?:0)>0) {
                    emptyView?.visible()
                } else {
                    emptyView?.gone()
                    scrollToBottom()
                }
            } else {
                // A last item that is not a BaseRtmMessage, or an empty list, shows the hint
                // without scrolling.
                emptyView?.visibility = View.VISIBLE
            }
            // The callback receives the index of the last item, not the number of items inserted.
            callback?.onInserted(messages.size - 1)
        } else {
            // 根据插入数量设置平滑滚动速度
            val smoothScroller = BottomSmoothScroller(context)
            // Speed starts at 350 for one item and drops 50 for each extra item, down to 150 for
            // five or more; BottomSmoothScroller decides what the speed means.
            when (insertCount) {
                1 -> {
                    smoothScroller.speed = 350f
                }

                2 -> {
                    smoothScroller.speed = 300f
                }

                3 -> {
                    smoothScroller.speed = 250f
                }

                4 -> {
                    smoothScroller.speed = 200f
                }

                5 -> {
                    smoothScroller.speed = 150f
                }

                else -> {
                    smoothScroller.speed = 150f
                }

            }
            // An empty adapter returns here, before lastScrollTime is stamped.
            if ((recyclerView.adapter)?.itemCount == 0) return
            smoothScroller.targetPosition = ((recyclerView.adapter)?.itemCount ?: 0) - 1
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

            recyclerView.postDelayed(PopupActionRunnable(this), 50)
        }
        // Stamping after the insert starts the next batching window.
        lastScrollTime = System.currentTimeMillis()
    }

    /**
     * This jumps to the end without animation. autoScrolling then stays true until ScrollListener
     * sees the list idle or dragged, so inserts in between take the smooth-scroll branch.
     */
    fun scrollToBottom() {
        recyclerView.layoutManager?.scrollToPosition((recyclerView.adapter?.itemCount ?: 0) - 1)
        autoScrolling = true
        scrolledUp = false
    }

    // ==================== Handler 内部类 ====================
    class WorkerHandler<T>(helper: LiveMessageRecyclerHelper<T>, looper: Looper) : Handler(looper) {
        /**
         * Through the weak reference, a collected helper makes the handler drop its messages.
         */
        private val weakHelper = WeakReference<LiveMessageRecyclerHelper<T>>(helper)

        override fun handleMessage(msg: Message) {
            val helper = weakHelper.get() ?: return
            when (msg.what) {
                // The item is handed to the callback on this thread, and then the same object is
                // sent to the main thread as what 2.
                3 -> {
                    val item = msg.obj as T
                    val now = System.currentTimeMillis()
                    helper.callback?.onMessage(item)
                    val mainMsg = helper.mainHandler.obtainMessage(2, item)
                    helper.mainHandler.sendMessage(mainMsg)
                }
            }
        }
    }

    /**
     * Bound to the main looper, so the list and the adapter are only touched on the UI thread.
     */
    class MainHandler<T>(helper: LiveMessageRecyclerHelper<T>) : Handler(Looper.getMainLooper()) {
        private val weakHelper = WeakReference<LiveMessageRecyclerHelper<T>>(helper)

        override fun handleMessage(msg: Message) {
            val helper = weakHelper.get() ?: return
            when (msg.what) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val item = msg.obj as T
                    val now = System.currentTimeMillis()

                    // Any pending flush timer is cancelled, because this item either flushes the
                    // batch now or rearms the timer below.
                    helper.mainHandler.removeMessages(1)

                    // With lastScrollTime 1000 and an interval of 800, an item at 1900 inserts now
                    // together with anything pending, and an item at 1500 is deferred.
                    if (now - helper.lastScrollTime >= helper.batchIntervalMillis) {
                        if (helper.pendingMessages.isEmpty()) {
                            helper.messages.add(item)
                            helper.onItemsInserted(1)
                        } else {
                            // Pending items go in first to keep arrival order, and the count is
                            // read before the clear.
                            helper.messages.addAll(helper.pendingMessages)
                            helper.messages.add(item)
                            helper.onItemsInserted(helper.pendingMessages.size + 1)
                            helper.pendingMessages.clear()
                        }
                    } else {
                        helper.pendingMessages.add(item)
                        // The timer fires only if no further item arrives in time; otherwise the
                        // next item past the window flushes the batch.
                        helper.mainHandler.sendEmptyMessageDelayed(1, helper.batchIntervalMillis)
                    }
                }

                // The timer flush inserts everything still pending.
                1 -> {
                    helper.messages.addAll(helper.pendingMessages)
                    helper.onItemsInserted(helper.pendingMessages.size)
                    helper.pendingMessages.clear()
                }
            }
        }
    }
}
