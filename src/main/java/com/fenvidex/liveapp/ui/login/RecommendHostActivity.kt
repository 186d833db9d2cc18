/*
 * Shows a grid of recommended hosts, all selected by default, and lets the user follow the
 * selected ones in a single batch request, load another page, or skip to the main screen.
 * selectedIds is the shared state: each load result resets it, and updateFollowButton turns its
 * size into the follow button's enabled state and count. The state list view handles loading,
 * error, empty and retry.
 */
package com.fenvidex.liveapp.ui.login

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityRecommendHostBinding
import com.fenvidex.liveapp.ui.MainActivity
import app.liveroom.LiveDataObserver
import app.live.request.BatchFollowRequest
import app.live.request.FansOrFollowVM

class RecommendHostActivity : AdaptActivity<ActivityRecommendHostBinding>() {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    private val recommendVm by lazy { getVM(FansOrFollowVM::class.java) }

    override fun initView() {
        // title: a welcome line followed by a smaller grey subtitle
        val utils = SpanUtils.with(binding.tvTitle)
        utils.append("Welcome to Otter Stream")
        utils.appendLine()
        utils.appendLine()
        utils.append("Recommed some hosts for you")
        utils.setForegroundColor(Color.parseColor("#99000000"))
        // dp2px turns 14dp into pixels for this smaller second line.
        utils.setFontSize(com.blankj.utilcode.util.ConvertUtils.dp2px(14f))
        utils.create()
        binding.tvSkip.click {
            startActivity<MainActivity>()
            finish()
        }
        binding.btnRefresh.click {
            // The page number goes up before the request, so each refresh asks for the next page.
            recommendVm.page ++
            recommendVm.loadRecommendFollowHosts()
        }
        binding.btnFollow.click {
            // follow all selected hosts at once
            recommendVm.resultLiveData.launchAndSmartPost(block = { BatchFollowRequest(selectedIds).fetch() })
        }
        // retry loads the recommended hosts again
        binding.stateList.config(null, null, null, null, null, null, null, null, null, null, null, null, {
            // The retry callback is the last argument; it reloads the same page.
            recommendVm.loadRecommendFollowHosts()
        })
        // selectedIds is still empty here, so the follow button starts disabled.
        updateFollowButton()
    }

    override fun initData() {
        // On success every loaded host is selected, and a null id is stored as "", which still
        // counts. For example, 6 hosts label the button with the follow text followed by "(6)".
        // Error and empty clear the selection, which disables the button.
        binding.stateList.observeState(this, recommendVm.recommendLiveData, success = {
            //init selection
            selectedIds.clear()
            selectedIds.addAll(recommendVm.recommendLiveData.value!!.map {it.id ?:""})
            updateFollowButton()

            binding.rvList.vertical(3).bindData(
                items = recommendVm.recommendLiveData.value!!,
                layoutId = R.layout.sl_reclayout_item_recommend_host,
                binder = RecommendHostAdapterBinder(this@RecommendHostActivity)
            )
        }, error = {
            selectedIds.clear()
            updateFollowButton()
        }, empty = {
            selectedIds.clear()
            updateFollowButton()
        })
        // The first load starts after the observer is registered, so its result is not missed.
        recommendVm.loadRecommendFollowHosts()

        recommendVm.resultLiveData.observe(this, LiveDataObserver(this))
    }

    /**
     * Public and mutable; the button shows the list's state only after updateFollowButton runs
     * again.
     */
    val selectedIds = mutableListOf<String>()
    fun updateFollowButton(){
        // With no selection the button is dimmed to 0.4 alpha and shows the plain label; otherwise
        // it shows the count in brackets.
        if ( selectedIds.isEmpty() ) {
            binding.btnFollow.disable( alpha = 0.4f)
            binding.btnFollow.setText( string(R.string.sl_follow) )
        } else {
            binding.btnFollow.enable()
            binding.btnFollow.setText("${string(R.string.sl_follow)}(${selectedIds.size})")
        }
    }
}
