/*
 * Shows a vertically paged feed of videos in a RecyclerView, one snapped page at a time, and
 * drives playback for whichever page gains focus. init builds the list, adapter, snap helper and
 * layout manager. It then listens for the "FocusChange" event, which reads the adapter's focus
 * index and calls switchToPage. switchToPage checks a per-user daily play limit stored in SPUtils,
 * moves pooled player holders in HomeVideoCache onto a window of up to three entries around that
 * page, and attaches the focused entry's player to the page's TXVideoBaseView before starting it.
 * setDataSource appends entries to the same list the adapter reads.
 */
package com.fenvidex.liveapp.homevideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as c0_2
import app.homevideo.ui.HomeVideoCache
import app.homevideo.ui.OpenGuiZuCenterFromViewAction
import app.homevideo.ui.PageScrollListener
import app.homevideo.ui.ScrollToNextAction
import app.homevideo.ui.ShowPauseImageAction
import app.homevideo.ui.VideoNumListCache
import app.live.request.AppVM
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.TipsPopup
import com.fenvidex.liveapp.vm.HomeVideoEntity
import com.fenvidex.liveapp.vm.VideoNum

class SuperShortVideoView : RelativeLayout {
    /**
     * Used only by setDataSource, so appending to mUrlList and sending the insert notice happen as
     * one step.
     */
    private val lock = Any()

    private lateinit var mContext: Context

    private lateinit var mRootView: View

    lateinit var mRecyclerView: RecyclerView

    lateinit var mLayoutManager: LinearLayoutManager

    private var adapter: ShortVideoPlayAdapter? = null

    /**
     * This is the list object the adapter receives in init, so setDataSource can append to it in
     * place, and switchToPage indexes it by page position.
     */
    lateinit var mUrlList: MutableList<HomeVideoEntity>

    private var currentVideoView: TXVideoBaseView? = null

    lateinit var mSnapHelper: c0_2

    /**
     * Highest page count (focus index plus one) accepted under the daily limit so far;
     * switchToPage raises it but never lowers it.
     */
    private var currentNum: Int = 0

    /**
     * Read from SPUtils on first access only, so later changes to PLAY_LIMIT_NUM are not seen by
     * this view; a value of 0 makes switchToPage skip the limit.
     */
    private val limitCountLazy = lazy {
        SPUtils.getInstance().getInt("PLAY_LIMIT_NUM", 0)
    };

    private val limitCount: Int
        get() {
            return limitCountLazy.value
        }

    var onPageSelected: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    /**
     * Every constructor calls this, so the list, adapter and observers exist before any page can
     * be selected.
     */
    fun init(context: Context) {
        this.mContext = context
        // Inflated without a parent and then added, so layout attributes on the inflated root are
        // dropped and addView supplies default params.
        this.mRootView = LayoutInflater.from(context).inflate(2131493400, null);
        this.addView(this.mRootView)
        mRecyclerView = mRootView.findViewById<View>(R.id.rv_super_short_video) as RecyclerView
        mUrlList = mutableListOf()
        // The snap helper settles each fling on a single page; switchToPage later asks it for the
        // snapped item view.
        mSnapHelper = c0_2()
        mSnapHelper.attachToRecyclerView(mRecyclerView)
        adapter = ShortVideoPlayAdapter(
            this.mContext,
            mUrlList
        )
        // The 300 extra pixels make the layout manager lay out pages beyond the visible area, so
        // the next page exists before it scrolls in.
        mLayoutManager = object : LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return 300
            }
        }

        mRecyclerView.setLayoutManager(mLayoutManager)
        // Keeps up to six scrolled-off item views before they are handed to the recycler pool.
        mRecyclerView.setItemViewCacheSize(6)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.setDrawingCacheEnabled(true)
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW)

        mRecyclerView.setAdapter(adapter)
        mLayoutManager.scrollToPosition(0)

        adapter?.positionSelected = ScrollToNextAction(this)


        // mContext is cast to FragmentActivity here, so this view must be created with such a
        // context; the observer also stops with that activity's lifecycle.
        LiveEventBus
            .get<Any>("FocusChange")
            .observe(mContext as FragmentActivity, Observer<Any> {
                // Nothing happens if there is no adapter or it reports no focus index.
                val focusPageIndex = adapter?.getFocusPageIndex() ?: return@Observer
                switchToPage(this, focusPageIndex)
            });

        mRecyclerView.addOnScrollListener(PageScrollListener(this))


    }

    companion object {

        /**
         * Decides canPlay from the daily limit, rebinds players for the page window when
         * focusPageIndex differs from the last handled page, and starts playback if allowed. For
         * example, with a limit of 10 and a stored oldNum of 4, index 5 gives 4 + 6 = 10 and
         * plays, while index 6 gives 11 and shows the limit popup.
         */
        fun switchToPage(view: SuperShortVideoView, focusPageIndex: Int) {
            val key = "TODAY_NUM" + AppVM.userLiveData.value?.id
            var canPlay = true;
            // When the same page is reported again, canPlay stays false, so nothing is rebound and
            // playback is not restarted.
            if (view.mLastPositionInIDLE == focusPageIndex) {
                canPlay = false

            } else {
                if (AppVM.userLiveData.value?.isGrade == true) {
                    canPlay = true
                } else {
                    if (view.limitCount == 0) {
                        canPlay = true
                    } else {
                        // Count of videos watched today, kept per user and reset once the stored date is not today
                        val currentNum = (focusPageIndex + 1)
                        val data: String = SPUtils.getInstance().getString(key);
                        var videoNum: VideoNum? =
                            com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                                .fromJson<VideoNum>(
                                    data,
                                    VideoNumListCache().type
                                );
                        videoNum = videoNum ?: VideoNum(view.currentNum, 0);
                        // A stored record from an earlier day is reset, so the count starts again
                        // today.
                        if (!TimeUtils.isToday(videoNum.date)) {
                            videoNum.date = TimeUtils.getNowString();
                            videoNum.oldNum = 0;
                            videoNum.num = 0;
                        }
                        canPlay = (videoNum.oldNum + currentNum <= view.limitCount)
                        if (canPlay) {
                            // Scrolling back to an earlier page does not lower the stored count.
                            if (view.currentNum < currentNum) {
                                view.currentNum = currentNum
                            }
                            videoNum.num = view.currentNum
                        }

                        LogUtils.log(
                            3,
                            "limitVideo",
                            "key = " + key + " oldNum = " + videoNum.oldNum + " num = " + currentNum + " limitCount = " + view.limitCount + "mCurrentNum = " + view.currentNum
                        )
                        val spUtils = SPUtils.getInstance();
                        // The record is saved even when canPlay is false, so a date reset done
                        // above still persists.
                        spUtils.put(
                            key,
                            videoNum.toJson(),
                            false
                        )
                    }
                }
            }
            if (view.mLastPositionInIDLE != focusPageIndex) {
                // If no page is snapped, the method returns here and skips the play step as well.
                val findSnapView = view.mSnapHelper.findSnapView(view.mLayoutManager) ?: return;
                val currentVideoViewPlaying = findSnapView.findViewById<View>(2131296387) as TXVideoBaseView
                view.currentVideoView = currentVideoViewPlaying

                // Preload up to three entries around the selected page
                val preloadSize = 3
                // The window starts one entry before the focused page and is pulled back to fit
                // the list. With size 10 and focus 9, the start of 8 becomes 7, giving 7, 8 and 9.
                // With focus 0, the start of -1 becomes 0, giving 0, 1 and 2.
                val currentOrderedIndex = focusPageIndex - 1
                val size: Int = view.mUrlList.size

                var startIndex = currentOrderedIndex
                if (startIndex + preloadSize > size) {
                    startIndex = size - preloadSize
                }
                if (startIndex < 0) {
                    startIndex = 0

                }
                val list: MutableList<HomeVideoEntity> = mutableListOf()

                var count = 0
                while (startIndex + count < size && count < preloadSize) {
                    list.add(view.mUrlList[startIndex + count])
                    count++
                }

                val context1 = view.mContext
                if (list.isNotEmpty()) {
                    require(list.size <= 10) { "shortVideoBeanList is larger than sMaxPlayerSize" }
                    val cachedList = ArrayList(HomeVideoCache.playerMap.keys)
                    val staleList = HomeVideoCache.subtract(list, cachedList) as ArrayList<HomeVideoEntity>
                    val newList = HomeVideoCache.subtract(cachedList, list) as ArrayList<HomeVideoEntity>
                    // Hand the players of entries that left the window over to the new entries
                    if (newList.size > 0) {
                        for (i in 0 until newList.size) {
                            // Each holder taken shrinks staleList, so the stop loop below sees
                            // only entries whose holders were not handed over.
                            var playerHolder: TXVideoPlayerHolder? = if (staleList.size > 0) {
                                HomeVideoCache.playerMap.remove(staleList.removeAt(0))
                            } else {
                                null
                            }
                            if (playerHolder == null) {
                                playerHolder = TXVideoPlayerHolder(context1)
                            }
                            playerHolder.bind(newList[i])
                            HomeVideoCache.playerMap[newList[i]] = playerHolder
                        }
                    }
                    // Stop the players that are no longer needed
                    if (staleList.size > 0) {
                        for (i in 0 until staleList.size) {
                            val playerHolder = HomeVideoCache.playerMap[staleList[i]]
                            HomeVideoCache.playerMap.remove(staleList[i])
                            if (playerHolder != null) {
                                playerHolder.vodPlayer.stopPlay(true)
                                playerHolder.updateStatus(TXVideoPlayerHolder.PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED)
                            }
                        }
                    }
                    // The previously focused entry, if still in the window, is bound to its holder
                    // again.
                    if (list.contains(HomeVideoCache.currentEntity)) {
                        val playerHolder = HomeVideoCache.playerMap[HomeVideoCache.currentEntity]
                        playerHolder?.bind(HomeVideoCache.currentEntity)
                    }
                }
                // focusPageIndex must be a valid index into mUrlList here, or this throws.
                HomeVideoCache.currentEntity = view.mUrlList[focusPageIndex]
                val playerHolder = HomeVideoCache.playerMap.get(HomeVideoCache.currentEntity)
                view.currentVideoView?.setTXVodPlayer(playerHolder)
                val videoView = view.currentVideoView
                if (videoView != null) {
                    // Inside this block canPlay can be false only through the limit check, because
                    // the same-page case never gets here; a reached limit shows the TipsPopup
                    // instead of playing.
                    videoView.isLimitReached = canPlay.not()
                    val requestNewVideo = videoView.isLimitReached
                    if (requestNewVideo) {
                        val popupView: BasePopupView = TipsPopup(
                            videoView.mContext,
                            videoView.string(R.string.guizu_video),
                            OpenGuiZuCenterFromViewAction(videoView)
                        )
                        popupView.popupInfo = PopupInfo()
                        popupView.show()

                    }

                }
                // Only the first page handled after creation shows the loading indicator.
                if (view.mLastPositionInIDLE == -1) {
                    view.currentVideoView?.mLoading?.visible()
                }
                view.mLastPositionInIDLE = focusPageIndex
            }
            // Playback starts only for a newly handled page within the limit; the listener is set
            // before startPlay so the video view receives player events.
            if (canPlay) {
                val videoView = view.currentVideoView
                if (videoView != null && !videoView.isLimitReached) {
                    videoView.mPauseImageView.setVisibility(View.GONE)
                    val playerHolder = videoView.playerHolder
                    playerHolder?.listener = videoView
                    playerHolder?.startPlay(callback = ShowPauseImageAction(videoView))
                }

            }
        }
    }

    /**
     * Stays -1 until switchToPage handles its first page.
     */
    var mLastPositionInIDLE = -1

    /**
     * Appends the entries and notifies only the new range. For example, 5 entries plus 3 new ones
     * gives a size of 8, so the insert starts at 8 - 3 = 5; a null list changes nothing.
     */
    fun setDataSource(list: List<HomeVideoEntity>?) {
        synchronized(lock) {
            if (list != null) {
                mUrlList.addAll(list);
                val insertStart = mUrlList.size - list.size
                adapter?.notifyItemRangeInserted(insertStart, list.size)
            }
        }
    }

}
