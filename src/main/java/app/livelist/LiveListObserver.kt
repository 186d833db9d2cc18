/*
 * Dispatches values from several LiveData streams of LiveListFragment2, with the constructor's
 * branch number choosing which handler runs. Branch 0 fills the three recommendation cards from
 * the Hot tab's list and starts a muted stream on the first card. Branch 1 refreshes the state
 * layout and banner. Branch 2 and the default branch remove one entry from vm.listData in place
 * and repost it with a Remove change. Branches 3 and 4 refresh or refetch only while
 * AppVM.logoutLiveData is not false.
 */
package app.livelist

import androidx.lifecycle.Observer
import app.live.request.AppVM
import app.live.ui.LiveCardCoverListener
import app.liveroom.AgoraPlayerFragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentLiveListBinding
import com.fenvidex.liveapp.vm.ChangeRange
import com.fenvidex.liveapp.vm.ListDataChange
import com.fenvidex.liveapp.vm.LiveInfo

/**
 * Each branch casts o to its own type, so branches 2, 4 and the default branch throw
 * ClassCastException if they receive a value that is not a String.
 */
class LiveListObserver(private val fragment: LiveListFragment2, private val branch: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (branch) {
            //live
            0 -> {
                // The cast is unchecked, and a null list is allowed: it counts as size 0 below.
                val list = o as ArrayList<LiveInfo>?
                if (fragment.vm.tab == "Hot") {
                    // Only the Hot tab reacts, and every other tab ignores the emitted list.
                    fragment.updateStateLayout()

                    // The elvis binds before the comparison, so null or fewer than three rooms
                    // hides the row; with five rooms the row shows and only indices 0 to 2 are
                    // used.
                    if (list?.size ?: 0 < 3) {
                        fragment.binding.rlRecommend.gone()
                    } else {
                        fragment.binding.rlRecommend.visible()
                        // The non-null assertion relies on the size check above, which only passes
                        // for a non-null list.
                        fragment.binding.lcv1.bind(
                            level = list!![0].anchormanGrade,
                            levelRank = list[0].anchormanDan,
                            name = list[0].anchormanName.toString(),
                            type = list[0].roomTypeCode,
                            count = list[0].getDisplayAudienceNum(),
                            cover = list[0].avatar.toString(),
                            micType = list[0].roomTypeCode4Android,
                            showHotTips = list[0].isShowWheel(),
                            showRedHot = list[0].isShowRed(),
                            layoutRoom = list[0].roomLayout,
                            gameIcon = list[0].gameIconBig
                        )

                        // The card@ label lets the player listener and the click action below
                        // refer to the card view itself.
                        fragment.binding.lcv1.apply card@{
                            // show the video container of the card before attaching the player
                            binding.flVideo.visible()
                            fragment.childFragmentManager.run {
                                // This local val shadows the observer's fragment property, which
                                // is why the click below qualifies it with this@LiveListObserver.
                                val fragment =
                                    AgoraPlayerFragment.newInstance("", name = null, url = list[0].getRealPullUrl(), isMute = true, autoPlay = true).apply {
                                        playerListener = LiveCardCoverListener(this@card)
                                    }
                                // Replacing the fragment in id_home_card_player means a later Hot
                                // emission swaps out the previous preview player instead of adding
                                // a second one.
                                FragmentUtils.replace(this, fragment, R.id.id_home_card_player)
                            }
                            LogUtils.d("liveCardView playLiveStream")
                            click(action = LiveListFragment2.OpenFirstRoomTypeClick(this@LiveListObserver.fragment))
                        }

                        fragment.binding.lcv2.bind(
                            level = list[1].anchormanGrade,
                            levelRank = list[1].anchormanDan,
                            name = list[1].anchormanName.toString(),
                            type = list[1].roomTypeCode,
                            count = list[1].getDisplayAudienceNum(),
                            cover = list[1].avatar.toString(),
                            micType = list[1].roomTypeCode4Android,
                            showHotTips = list[1].isShowWheel(),
                            showRedHot = list[1].isShowRed(),
                            layoutRoom = list[1].roomLayout,
                            gameIcon = list[1].gameIconBig
                        )
                        // Only the first card gets a live video; cards 2 and 3 show a static cover
                        // and have their own click actions.
                        fragment.binding.lcv2.click(action = LiveListFragment2.OpenSecondRoomTypeClick(this@LiveListObserver.fragment))


                        fragment.binding.lcv3.bind(
                            level = list[2].anchormanGrade,
                            levelRank = list[2].anchormanDan,
                            name = list[2].anchormanName.toString(),
                            type = list[2].roomTypeCode,
                            count = list[2].getDisplayAudienceNum(),
                            cover = list[2].avatar.toString(),
                            micType = list[2].roomTypeCode4Android,
                            showHotTips = list[2].isShowWheel(),
                            showRedHot = list[2].isShowRed(),
                            layoutRoom = list[2].roomLayout,
                            gameIcon = list[2].gameIconBig
                        )
                        fragment.binding.lcv3.click(action = LiveListFragment2.OpenThirdRoomTypeClick(this@LiveListObserver.fragment))
                    }

                }
            }
            1 -> {
                // The emitted value is ignored, and the banner is rebuilt from the fragment's own
                // state.
                fragment.updateStateLayout()
                fragment.setupBanner()
            }
            2 -> {
                // The value is a room id; the loop keeps the first matching position, or -1 if
                // none matches.
                val roomId = o as String
                val liveInfoList = fragment.vm.listData.value
                var index = -1
                // vm.listData must already hold a value here, or the assertion throws.
                liveInfoList!!.let {
                    for ((i, liveInfo) in it.items.withIndex()) {
                        if (liveInfo.roomId == roomId) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        it.items.removeAt(index)
                        // The same list object is changed in place and reposted, with
                        // ChangeRange(index, 1) marking the single removed row.
                        it.changeRange = ChangeRange(index, 1)
                        it.changeAction = ListDataChange.Remove
                        fragment.vm.listData.postValueAndSuccess(it)
                    }
                }
                // On a match the adapter is told about the removal, so removing index 4 shifts
                // later rows up by one; on a miss the whole list is fetched and refreshed.
                if (index >= 0) {
                    fragment.binding.rvList.adapter?.notifyItemRemoved(index)
                } else {
                    fragment.vm.fetchLiveList()
                    fragment.vm.refresh()
                }
            }
            3 -> {
                // A null value passes this check, so only an explicit false skips the scroll to
                // top and the animated refresh.
                if (AppVM.logoutLiveData.value != false) {
                    fragment.binding.nsv.scrollTo(0, 0)
                    fragment.binding.smartRefresh.autoRefresh(100, 400, 1f, false)
                }
            }
            4 -> {
                val anchormanId = o as String
                // The emitted string is compared with the roomId of the first home entry, and only
                // when the home list has at least three rooms.
                if (AppVM.logoutLiveData.value != false && fragment.vm.homeLiveList.value?.let { it.size >= 3 && it[0].roomId == anchormanId } == true) {
                    fragment.vm.fetchLiveList()
                }
            }
            else -> {
                // This branch handles every branch value above 4 and below 0, and its value is an
                // anchorman id.
                val anchormanId = o as String
                // A null home list is treated as empty, so no refetch happens.
                if ((fragment.vm.homeLiveList.value ?: arrayListOf<LiveInfo>()).indexOfFirst { it.anchormanId == anchormanId } >= 0) {
                    fragment.vm.fetchLiveList()
                }
                var index = -1
                // Unlike branch 2, a miss triggers no reload, and a match sends no adapter
                // notification; only the Remove change is posted.
                fragment.vm.listData.value!!.let {
                    for ((i, liveInfo) in it.items.withIndex()) {
                        if (liveInfo.anchormanId == anchormanId) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        fragment.vm.listData.let { liveData ->
                            val newData = fragment.vm.listData.value!!
                            newData.items.removeAt(index)
                            newData.changeRange = ChangeRange(index, 1)
                            newData.changeAction = ListDataChange.Remove
                            liveData.postValueAndSuccess(newData)
                        }
                    }
                }
            }
        }
    }
}
