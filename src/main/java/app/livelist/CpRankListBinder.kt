/*
 * Fills the fragment's recycler view with ranked pairs, each row showing a giver and a receiver
 * side by side. Each call hides the top strip, reads the cpRanks list from the fragment's view
 * model and falls back to six placeholder rows when that list is null or empty. It then binds each
 * row: avatar taps open the user detail screen when an id is present, the first three rows show a
 * cup over a circular avatar background, and later rows show the decorated avatar views instead.
 * It reads fragment.binding and fragment.rankVm, so it must only run once the fragment's binding
 * exists.
 */
package app.livelist

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.CpRankEntity
import com.fenvidex.liveapp.widget.SealUserAvatarView

/**
 * A no-argument function object, so it can be passed as a callback; each call reads the list as it
 * stands at that moment.
 */
class CpRankListBinder(private val fragment: RankingFragment) : () -> Unit {
    override fun invoke() {
        // The top strip is hidden because every entry, including the first three, is drawn as a
        // row in recyclerView.
        fragment.binding.rvTops.gone()
        // A null or empty value switches to six placeholder rows with fixed avatar values and no
        // user ids, so the bound list is never empty.
        val value = fragment.rankVm.cpRanks.value
        //没有数据时显示六个占位条目
        val list = if (value.isNullOrEmpty()) listOf(
            CpRankEntity(giveUserAvatar = 2131624313, receiveUserAvatar = 2131624310),
            CpRankEntity(giveUserAvatar = 2131624313, receiveUserAvatar = 2131624310),
            CpRankEntity(giveUserAvatar = 2131624313, receiveUserAvatar = 2131624310),
            CpRankEntity(giveUserAvatar = 2131624313, receiveUserAvatar = 2131624310),
            CpRankEntity(giveUserAvatar = 2131624313, receiveUserAvatar = 2131624310),
            CpRankEntity(giveUserAvatar = 2131624313, receiveUserAvatar = 2131624310)
        ) else value
        // The padding chained after bindData is 15 on top and bottom, in pt on tablets and in dp
        // elsewhere.
        fragment.binding.recyclerView.vertical()
            .bindData(
                list,
                R.layout.item_ranking1_cp,
                itemBinder = { holder, data, position ->
                    //cp超级榜单点击头像事件
                    if (!data.giveUserId.isNullOrEmpty()) holder.getView<View>(R.id.cl_cp_avatar_1)
                        .click {
                            // Attached only when giveUserId is non-empty, so placeholder rows get
                            // no avatar click from this code.
                            UserDetailActivity.start(
                                fragment.requireContext(),
                                data.giveUserId
                            )
                        }
                    if (!data.receiveUserId.isNullOrEmpty()) holder.getView<View>(R.id.cl_cp_avatar_2)
                        .click {
                            // Same rule for the receiver side, keyed on receiveUserId.
                            UserDetailActivity.start(
                                fragment.requireContext(),
                                data.receiveUserId
                            )
                        }

                    val sa1 = holder.getView(R.id.user_avatar_1) as SealUserAvatarView
                    val sa2 = holder.getView(R.id.user_avatar_2) as SealUserAvatarView
                    val iavBg1 = holder.getView(R.id.iv_avatar_bg_1) as ImageView
                    val iavBg2 = holder.getView(R.id.iv_avatar_bg_2) as ImageView
                    val iavCup1 = holder.getView(R.id.iv_avatar_cup1) as ImageView
                    val iavCup2 = holder.getView(R.id.iv_avatar_cup2) as ImageView

                    sa1.invisible()
                    sa2.invisible()

                    iavBg1.visible()
                    iavBg2.visible()
                    iavCup1.visible()
                    iavCup2.visible()

                    when (position) {
                        // Visibility is reset to the top-three look just before this switch, and
                        // positions 0 to 2 only change the cup drawable; for example, position 1
                        // shows place_two on both sides.
                        0 -> {
                            iavCup1.setImageResource(R.drawable.place_one)
                            iavCup2.setImageResource(R.drawable.place_one)
                        }
                        1 -> {
                            iavCup1.setImageResource(R.drawable.place_two)
                            iavCup2.setImageResource(R.drawable.place_two)
                        }
                        2 -> {
                            iavCup1.setImageResource(R.drawable.place_three)
                            iavCup2.setImageResource(R.drawable.place_three)
                        }
                        else -> {
                            // From position 3 on, the cup and background are hidden and the
                            // decorated avatar views are shown; both still receive data below, so
                            // visibility alone decides which one appears.
                            iavBg1.invisible()
                            iavBg2.invisible()
                            iavCup1.invisible()
                            iavCup2.invisible()
                            sa1.visible()
                            sa2.visible()
                        }
                    }


                    iavBg1.load(data.giveUserAvatar, R.drawable.svga_default_avatar, isCircle = true)
                    iavBg2.load(data.receiveUserAvatar, R.drawable.svga_default_avatar, isCircle = true)
                    sa1.setUp(
                        data.giveUserAvatar,
                        data.giveUserDecorationsVO?.avatarDecorateResourceUrl,
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(72f) else ConvertUtils.dp2px(72f),
                        data.giveUserIsGoodNumber,
                        data.giveUserIsAgent,
                    )
                    sa2.setUp(
                        data.receiveUserAvatar,
                        data.receiveUserDecorationsVO?.avatarDecorateResourceUrl,
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(72f) else ConvertUtils.dp2px(72f),
                        data.receiveUserIsGoodNumber,
                        data.receiveUserIsAgent,
                    )

                    holder.setText(R.id.tv_rank_1, data.empirical?.toString() ?: "")
                    holder.setText(R.id.tv_details_name_1, data.giveUserName ?: "")
                    holder.setText(R.id.tv_details_name_2, data.receiveUserName ?: "")
                }).setPadding(
                0,
                //上下padding
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(15f) else ConvertUtils.dp2px(15f),
                0,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(15f) else ConvertUtils.dp2px(15f)
            )
    }
}
