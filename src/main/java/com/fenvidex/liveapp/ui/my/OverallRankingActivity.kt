/*
 * Shows the overall ranking screen: a fixed diagonal gradient background and one RankingFragment
 * with type Total and scene OverallRanking, placed in the container view for the given uid.
 */
package com.fenvidex.liveapp.ui.my

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.lxj.androidktx.core.createDrawable
import com.lxj.androidktx.core.replace
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityOverallRankBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RankType
import app.livelist.RankingFragment

/**
 * @Description: 总榜
 */
class OverallRankingActivity : BaseTitleBarActivity<ActivityOverallRankBinding>() {

    /**
     * Left empty because all setup happens in initView.
     */
    override fun initData() {

    }

    /**
     * A missing "uid" extra becomes an empty string, and that is passed as anchormanId.
     */
    private val uid: String by lazy { intent.getStringExtra("uid")?:"" }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.tv_live_top_rank_title), Color.WHITE, R.mipmap.ic_back_white)
        setActivityBackground(
            createDrawable(
                gradientStartColor = Color.parseColor("#F95454"),
                gradientEndColor = Color.parseColor("#FFBB42"),
                gradientOrientation = GradientDrawable.Orientation.TL_BR
            )
        )
        // Whatever fragment R.id.container holds is replaced by this one.
        replace(R.id.container, RankingFragment.newInstance(
            type = RankType.Total,
            scene = RankScene.OverallRanking,
            anchormanId = uid))
    }

    override fun isLightStatusBar(): Boolean = false
}
