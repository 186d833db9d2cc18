/*
 * Lists the members of one family by rank, using the uid extra as the view model's patriarchId.
 * initView defines each row from listData's items: position, name, a labelled experience count, a
 * rank icon for the first three rows, a decorated avatar and a level badge. initData then hands
 * the same RecyclerView, refresh layout and state layout to bindRecyclerView with auto-refresh on
 * start. Tapping a row opens FamilyActivity for that member.
 */
package com.fenvidex.liveapp.ui.family

import android.widget.ImageView
import android.widget.TextView
import app.live.ui3.NumberFormats
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityFamilyRankMemberBinding
import com.fenvidex.liveapp.vm.FamilyVM
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class FamilyAgencyMemberActivity : AdaptActivity<ActivityFamilyRankMemberBinding>() {
    private val uid: String by lazy { intent.extras?.getString("uid") ?: "" }
    val viewModel: FamilyVM by lazy { getVM(FamilyVM::class.java) }



    override fun initView() {
        binding.ivBack.click {
            finish()
        }
        // FamilyActivity passes its groupUid as this uid, and an absent extra gives an empty
        // patriarchId.
        viewModel.patriarchId = uid
        // listData must already hold a value here because it is read with !!, and the adapter is
        // bound to that value's items list.
        binding.recyclerView.vertical().bindData(
            viewModel.listData.value!!.items, R.layout.item_rank_member,
            binder = { holder, data, position ->
                holder.findView<ShapeTextView>(R.id.ivRank).setText((position + 1).toString())
                holder.findView<TextView>(R.id.tvName).text = data.name
                holder.findView<TextView>(R.id.tvInvite).run {
                    // The text is the empirical label, a full-width colon (U+FF1A) and
                    // NumberFormats.formatCount of data.empirical, while the rank badge above
                    // shows position + 1, so row 0 reads 1.
                    text = "${string(R.string.label_empirical)}\uff1a${
                        NumberFormats.formatCount(
                            data.empirical
                        )
                    }"
                }

                if (position == 0 || position == 1 || position == 2) {
                    // The top three rows get a rank icon here and every other row has it cleared.
                    // Every row updates the avatar view with frame, size and number flags.
                    holder.findView<ImageView>(R.id.ivGroupMemberRank)
                        .setImageResource(viewModel.getStatusIcon(position))

                } else {
                    // Rows are recycled, so without clearing the drawable a row past the third
                    // could keep a top-three icon.
                    holder.findView<ImageView>(R.id.ivGroupMemberRank).setImageDrawable(null)
                }

                holder.findView<SealUserAvatarView>(R.id.avatarView).setUp(
                    avatar = data.avatar,
                    crown = data.userDecorationsVO?.avatarDecorateResourceUrl,
                    size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(48f) else ConvertUtils.dp2px(48f),
                    showGold = data.isGoodNumber,
                    showAgent = data.isAgent,
                )

                holder.findView<LevelTextView>(R.id.ivGrade).applyLevel(
                    level = data.anchormanGrade,
                    dan = data.anchormanDan,
                    size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
                )

                holder.itemView.click {
                    // Tapping a row reopens the family screen for that member's userId.
                    FamilyActivity.start(this@FamilyAgencyMemberActivity, data.userId)
                }
            })
    }


    override fun initData() {
        // This wires the list to refresh, loading and state handling. The refresh callback is a
        // no-op, so a refresh triggers nothing extra here.
        viewModel.bindRecyclerView(
            owner = this,
            rv = binding.recyclerView,
            smartRefreshLayout = binding.smartRefresh,
            baseStateLayout = binding.stateLayout,
            autoRefreshOnStart = true,
            refreshCallback = {}
        )
    }

    override fun isLightStatusBar() = false


}
