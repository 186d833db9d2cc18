/*
 * Hosts one ranking page whose content depends on the RankScene that newInstance puts in the
 * arguments. initView copies the arguments into the RankViewModel and derives autoRefresh from the
 * scene. It also makes the own-ranking card (cvSelf) slide with scrolling and with refresh drags.
 * initData picks a row binder for the scene, observes the list and the two hide/show results, and
 * schedules the first load. RankClickHandler sends a hide or show request whose Boolean result
 * lands in objectStateOne or objectStateTwo. True reloads both the own ranking and the list, while
 * false opens a popup that leads to GuiZuCenterActivity.
 */
package app.livelist

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.live.actions.PopupActionRunnable
import app.live.request.hideSelfRankCoroutine
import app.live.request.HideSelfRankInAllTask
import app.live.request.fetchSelfRankInAll
import app.live.request.ShowSelfRankCall
import app.live.request.FollowViewModel as UserViewModel
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.string
import com.lxj.androidktx.livedata.a_2
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentSealRankingBinding
import com.fenvidex.liveapp.popup.CommonPopup
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import com.fenvidex.liveapp.vm.RankInfo
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType
import com.fenvidex.liveapp.vm.RankViewModel
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class RankingFragment : PagerLazyFragment<FragmentSealRankingBinding>() {

    /**
     * Both view models are created lazily on first access.
     */
    val rankVm by lazy { getVM<RankViewModel>() }
    val tabVm by lazy { getVM<UserViewModel>() }

    // Whether the own ranking is loaded and its card slides with scrolling
    var autoRefresh = true

    @SuppressLint("SetTextI18n", "NewApi")
    override fun initData() {
        // Missing arguments leave every flag false.
        val equalPadding = arguments?.getBoolean("equalPadding") ?: false
        val darkColor = arguments?.getBoolean("darkColor") ?: false
        val showId = arguments?.getBoolean("showId") ?: false

        // A null rankScene, the default in newInstance, falls into the else branch and uses
        // rankList.
        when (rankVm.rankScene) {
            RankScene.CpRanking -> {
                // This autoRefresh = true is observeState's own parameter, not the fragment field,
                // which is false for this scene.
                binding.stateLayout.observeState(this, rankVm.cpRanks, autoRefresh = true, convertObj = CpRankListBinder(this))
            }
            RankScene.FamilyRankNew -> {
                // The family scene uses a dark empty-state layout and a black list background.
                binding.stateLayout.setEmptyLayoutId(R.layout.layout_state_empty_dark)
                binding.slList.setBackgroundColor(Color.parseColor("#000000"))
                binding.stateLayout.observeState(
                    this,
                    rankVm.familyMembers,
                    convertObj = RankingDataLoader(this, equalPadding, darkColor)
                )
            }
            else -> {
                binding.stateLayout.observeState(this, rankVm.rankList,
                    convertObj = LoadRankingAction(this, equalPadding, darkColor, showId))
            }
        }

        // A true result reloads the own ranking and the list, false shows the popup, and null does
        // neither. Both results are observed on the same slHideRank layout.
        binding.slHideRank.observeState(this, rankVm.objectStateOne, convertObj = {
            if (rankVm.objectStateOne.value == true) {
                rankVm.getSelfRanking()
                rankVm.loadRanking()
            } else if (rankVm.objectStateOne.value == false) {
                CommonPopup.show(
                    requireContext(),
                    message = string(R.string.hide_rank_tip),
                    confirmText = string(R.string.guizu_teqian),
                    onClickConfirm = {
                        startActivity(Intent(activity, GuiZuCenterActivity::class.java))
                    }
                )
            }
        })

        // Same handling as for objectStateOne, applied to the result that cloaked items send.
        binding.slHideRank.observeState(this, rankVm.objectStateTwo, convertObj = {
            if (rankVm.objectStateTwo.value == true) {
                rankVm.getSelfRanking()
                rankVm.loadRanking()
            } else if (rankVm.objectStateTwo.value == false) {
                CommonPopup.show(
                    requireContext(),
                    message = string(R.string.hide_rank_tip),
                    confirmText = string(R.string.guizu_teqian),
                    onClickConfirm = { startActivity(Intent(activity, GuiZuCenterActivity::class.java)) }
                )
            }
        })

        rankVm.selfRanking.observe(this, a_2(this))

        // The first list load waits 500 ms. The own ranking is fetched at once, but only when
        // autoRefresh, which initView derives from the scene.
        postDelay(500) { rankVm.loadRanking() }

        if (autoRefresh) rankVm.getSelfRanking()
    }

    override fun initView() {
        // These keys match the ones newInstance writes.
        rankVm.userId = arguments?.getString("userId")
        rankVm.anchormanId = arguments?.getString("anchormanId")
        // The nullable cast turns a missing key into null, but a stored value of another type
        // would throw ClassCastException.
        rankVm.rankType = arguments?.getSerializable("rankType") as RankType?
        rankVm.rankScene = arguments?.getSerializable("rankScene") as RankScene?

        binding.cvSelf.post(PopupActionRunnable(this))
        // For example, FamilyRankNew or CpRanking gives false, so the own ranking is never fetched
        // and the card never slides. A null scene gives true.
        autoRefresh = rankVm.rankScene != RankScene.FamilyRankNew && rankVm.rankScene != RankScene.CpRanking
        // The block passed to config reloads the list and, when autoRefresh, the own ranking as
        // well.
        binding.stateLayout.config {
            rankVm.loadRanking()
            if (autoRefresh) rankVm.getSelfRanking()
        }
        // Show the own ranking card when scrolling up, hide it when scrolling down
        binding.nsv.setOnScroll { _, scrollY, _, oldScrollY ->
            if (binding.cvSelf.hasTransientState()) return@setOnScroll
            if (!autoRefresh) return@setOnScroll
            // When oldScrollY is greater than scrollY the content moves back toward the top, and
            // the card slides to its resting place. Otherwise it moves down by its measured
            // height: a 160px card ends at translationY 160f.
            if (oldScrollY > scrollY) {
                binding.cvSelf.animate().translationY(0f).setDuration(250).start()
            } else {
                binding.cvSelf.animate().translationY(binding.cvSelf.measuredHeight * 1f).setDuration(250).start()
            }
        }

        binding.smartRefresh.setOnMultiListener(object : SimpleMultiListener() {
            // Pulling the header always brings the card back, under the same two guards as
            // scrolling.
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, extendHeight: Int, maxDragHeight: Int) {
                if (binding.cvSelf.hasTransientState()) return
                if (!autoRefresh) return
                binding.cvSelf.animate().translationY(0f).setDuration(250).start()
            }

            // Pulling the footer pushes the card down by its own height.
            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
                if (binding.cvSelf.hasTransientState()) return
                if (!autoRefresh) return
                binding.cvSelf.animate().translationY(binding.cvSelf.measuredHeight * 1f).setDuration(250).start()
            }
        })
    }

    class RankClickHandler(
        private val fragment: RankingFragment,
        private val info: RankInfo
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            // Scenes other than UserRankingByAnchor and OverallRanking use the requests without
            // the view model, and those two scenes use the ones that take rankVm.
            if (fragment.rankVm.rankScene != RankScene.UserRankingByAnchor &&
                fragment.rankVm.rankScene != RankScene.OverallRanking
            ) {
                // A cloaked item posts its result to objectStateTwo, any other to objectStateOne,
                // and initData reacts the same way to either.
                if (info.isCloaking) {
                    fragment.rankVm.objectStateTwo.launchAndSmartPost(block = { fetchSelfRankInAll() })
                } else {
                    fragment.rankVm.objectStateOne.launchAndSmartPost(block = { HideSelfRankInAllTask.execute() })
                }
            } else {
                if (info.isCloaking) {
                    fragment.rankVm.objectStateTwo.launchAndSmartPost(block = { ShowSelfRankCall(fragment.rankVm)() })
                } else {
                    fragment.rankVm.objectStateOne.launchAndSmartPost(block = { hideSelfRankCoroutine(fragment.rankVm) })
                }
            }
        }
    }

    companion object {
        /**
         * Every argument is optional. Null strings and serializables are stored as null and read
         * back as null in initView.
         */
        fun newInstance(
            type: RankType? = null,
            anchormanId: String? = null,
            userId: String? = null,
            scene: RankScene? = null,
            equalPadding: Boolean = false,
            showId: Boolean = false,
            darkColor: Boolean = false
        ): RankingFragment {
            val fragment = RankingFragment()
            val args = Bundle()
            args.putString("anchormanId", anchormanId)
            args.putString("userId", userId)
            args.putSerializable("rankType", type)
            args.putSerializable("rankScene", scene)
            args.putBoolean("equalPadding", equalPadding)
            args.putBoolean("darkColor", darkColor)
            args.putBoolean("showId", showId)
            fragment.arguments = args
            return fragment
        }
    }
}
