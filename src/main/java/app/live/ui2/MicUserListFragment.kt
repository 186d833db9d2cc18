/*
 * Lists the users on the mic user page, with pull-to-refresh and retry on error. Every read and
 * request picks one of two view models by MicManager.isAudioRoom(): the audio-room MicViewModel
 * loaded with AudioUserListFetch, or the other one loaded with micAudienceFetch. requestList
 * starts a load, observeState renders the result into the count label and RecyclerView, and rows
 * are bound by UserItemBinder with this fragment.
 */
package app.live.ui2

import app.live.request.AudioUserListFetch
import app.live.request.micAudienceFetch
import app.live.request.MicManager
import app.live.request.MicViewModel as MicUserViewModel
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentMicUserListBinding
import com.fenvidex.liveapp.vm.MicViewModel
import com.fenvidex.liveapp.vm.SimpleUser

class MicUserListFragment: PagerLazyFragment<FragmentMicUserListBinding>() {
    val micVm:MicUserViewModel by lazy { getVM(MicUserViewModel::class.java) }
    val vm:MicViewModel by lazy { getVM(MicViewModel::class.java) }
    var onUserSelected:((user:SimpleUser)->Unit)?=null
    var onKeyword:((keyword:String)->Unit)?=null
    override fun initView() {
        // Shows a count of 0 until the first list arrives.
        binding.tvUserList.text = String.format(string(R.string.mic_display_users), ZERO)
    }
    override fun initData() {
        binding.refresh.stateLayout.apply {
            config(null, R.layout.view_girl_holder, R.layout.view_girl_holder,
                this@MicUserListFragment.string(R.string.commen_error_tip),
                null, null, null, null, null, null, null, null) {
                // Retry from the error layout reruns the same request.
                requestList()
            }
        }
        // 下拉刷新监听
        binding.refresh.smartRefresh.apply{
        setOnRefreshListener { requestList() }
        }

        //查询麦位列表
        binding.refresh.stateLayout.observeState(this, if(MicManager.isAudioRoom()) vm.simpleUserList else micVm.simpleUserList, 0L, false, null, {
            binding.refresh.smartRefresh.finishRefresh()
            (if(MicManager.isAudioRoom()) vm.simpleUserList else micVm.simpleUserList).value?.let {
                binding.tvUserList.text = String.format(string(R.string.mic_display_users), it.records.size)

                if (it.records.isNotEmpty()) {


                    binding.refresh.recyclerView.vertical().bindData(it.records, R.layout.item_mic_user, null, UserItemBinder(this@MicUserListFragment))
                } else {
                        // An empty records list shows the empty layout and does not rebind the
                        // RecyclerView.
                        binding.refresh.stateLayout.showEmpty()
                    }
            }
        }, {

            // The two remaining callbacks also finish the refresh, so the pull-down spinner is
            // released whichever one runs.
            binding.refresh.smartRefresh.finishRefresh()
        }, {

            binding.refresh.smartRefresh.finishRefresh()
        })

        // === 界面进入时主动发起一次全刷新请求 ===
        requestList()
    }

    fun requestList(){
        if(MicManager.isAudioRoom()) vm.simpleUserList.launchAndSmartPost(false, false, { AudioUserListFetch().fetch() }) else micVm.simpleUserList.launchAndSmartPost(false, false, { micAudienceFetch() })
    }

    companion object {
        const val ZERO=0
    }
}
