/*
 * Shows one ranking list inside a pager. newInstance packs the filters into arguments, initView
 * copies them onto RankViewModel and sets the retry action, and initData observes the rank list
 * and starts the first load after a delay. Each successful rankList state rebinds the whole
 * recycler view from rankList.value with a RankItemBinder given this fragment. rankVm and liveVm
 * are public, so code holding the fragment, such as FollowClickAction, can follow a user and
 * reload the ranking.
 */
package app.livelist

import android.annotation.SuppressLint
import android.os.Bundle
import app.live.request.FollowViewModel as UserViewModel
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentSealRankingNewBinding
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType
import com.fenvidex.liveapp.vm.RankViewModel

class RankListFragment: PagerLazyFragment<FragmentSealRankingNewBinding>(){
    companion object{
        /**
         * The keys written here must match those read in initView; a null type or scene is stored
         * as-is and read back as null.
         */
        fun newInstance(
            type: RankType? = null,
            anchormanId: String? = null,
            userId: String? = null,
            scene: RankScene? = null,
            equalPadding: Boolean = false,
            showId: Boolean = false,
            darkColor: Boolean = false
        ): RankListFragment {
            val fragment = RankListFragment()
            val bundle = Bundle()
            bundle.putString("anchormanId", anchormanId)
            bundle.putString("userId", userId)
            bundle.putSerializable("rankType", type)
            bundle.putSerializable("rankScene", scene)
            bundle.putBoolean("equalPadding", equalPadding)
            bundle.putBoolean("darkColor", darkColor)
            bundle.putBoolean("showId", showId)
            fragment.arguments = bundle
            return fragment
        }
    }

    val rankVm by lazy {getVM<RankViewModel>()}
    val liveVm by lazy {getVM<UserViewModel>()}

    @SuppressLint("SetTextI18n", "NewApi")
    override fun initData() {
        // The observer is registered before the delayed loadRanking runs, so the first result is
        // caught and bound.
        binding.refresh.stateLayout.observeState(this, rankVm.rankList, success = {
            binding.refresh.recyclerView.vertical().bindData(
                rankVm.rankList.value!!,
                R.layout.item_seal_ranking,
                binder =   RankItemBinder(this))
        })

        postDelay(500){
            rankVm.loadRanking()
        }
    }

    override fun initView() {
        // With no argument bundle, the safe calls leave every filter on rankVm null.
        rankVm.userId = arguments?.getString("userId")
        rankVm.anchormanId = arguments?.getString("anchormanId")
        rankVm.rankType = arguments?.getSerializable("rankType") as RankType?
        rankVm.rankScene = arguments?.getSerializable("rankScene") as RankScene?

        // Retry action of the state layout
        binding.refresh.stateLayout.config {
            rankVm.loadRanking()
        }
    }


}
