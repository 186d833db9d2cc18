/*
 * Shows the family ranking: a white title bar over a diagonal gradient between two fixed colors.
 * The screen hosts a RankingFragment for the total ranking in the overall-ranking scene, scoped to
 * the "uid" extra.
 */
package com.fenvidex.liveapp.ui.my

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import app.livelist.RankingFragment

import com.lxj.androidktx.core.createDrawable
import com.lxj.androidktx.core.replace
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityOverallRankBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType

/**
 * description: 总榜
 */
class FamilyRankingActivity : BaseTitleBarActivity<ActivityOverallRankBinding>() {
    /**
     * A missing extra gives "", which is passed on as anchormanId.
     */
    private val uid by lazy { intent.getStringExtra("uid") ?: "" }
    /**
     * Dark status-bar content would be hard to see on the gradient, so the light style is turned
     * off.
     */
    override fun isLightStatusBar(): Boolean {
        return false
    }
    override fun initView() {
        super.initView()
        setTitleBar(
            string(R.string.family_ranking),
            Color.WHITE,
            R.drawable.general_navigation_back_icon
        )
        setActivityBackground(
            createDrawable(
                orientation = GradientDrawable.Orientation.TL_BR,
                startColor = Color.parseColor("#F95454"),
                endColor = Color.parseColor("#FFBB42")
            )
        )
        // The fragment is placed in initView; initData has nothing left to load.
        replace(R.id.frameLayout,
            RankingFragment.newInstance(RankType.Total, anchormanId = uid, scene = RankScene.OverallRanking)
        )
    }

    override fun initData() {

    }

}
