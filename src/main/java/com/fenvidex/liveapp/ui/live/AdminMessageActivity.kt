/*
 * Screen for picking a message from a fetched list and sending it to the user whose id arrived in
 * the "userId" extra. initData loads the list into viewModel.messageList through
 * CommonMessageListFetcher. Once the state layout sees data, it binds the list to the RecyclerView
 * with an AdminMessageItemBinder that holds this activity. The confirm button uses selectedIndex:
 * a custom entry sends the typed text, and any other entry sends its own message. The screen
 * closes after a send.
 */
package com.fenvidex.liveapp.ui.live

import app.live.request.CommonMessageListFetcher
import app.live.request.HomeViewModel
import app.live.request.PermissionManager
import app.live.ui3.Colors
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.livedata.launchAndSmartPost
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityAdminMessageBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity

class AdminMessageActivity : BaseTitleBarActivity<ActivityAdminMessageBinding>() {
    val viewModel: HomeViewModel by lazy {
        getVM(HomeViewModel::class.java)
    }
    private val targetUserId: String by lazy {
        // A missing extra falls back to an empty string rather than null.
        intent.getStringExtra("userId") ?: ""
    }
    /**
     * Starts at -1, meaning nothing is chosen, and confirm ignores clicks while it is negative.
     */
    var selectedIndex = -1

    override fun initData() {
        childBinding.stateLayout.observeState(this,viewModel.messageList,0L,false,null,{
            if (viewModel.messageList.value != null) {
                childBinding.rvMsgs.vertical()
                    .divider(
                        Colors.BACKGROUND_COLOR
                       )
                    .bindData(viewModel.messageList.value!!,R.layout.item_admin_msg,
                        null,AdminMessageItemBinder(this),null)
            }
        })
        viewModel.messageList.launchAndSmartPost(false,false,{ CommonMessageListFetcher.fetch() })
    }


    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.tips))
        childBinding.tvConfirm.click {
            if (selectedIndex < 0) return@click
            if(viewModel.messageList.value.isNullOrEmpty()) return@click
            if(viewModel.messageList.value!![selectedIndex].isCustomMsg()){
                val msg = childBinding.editLayout.editText.text.toString().trim()
                // A blank custom message sends nothing and leaves the screen open so the user can
                // type again.
                if(msg.isNotEmpty()){
                    PermissionManager.sendMessage(targetUserId,msg)
                    finish()
                }
            }else{
               PermissionManager.sendMessage(targetUserId,viewModel.messageList.value!![selectedIndex].message)
                finish()
            }
        }
    }



}
