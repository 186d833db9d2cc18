/*
 * Shows a family's page: it loads the family info for the uid in the launch intent, shows the
 * members as a horizontal strip, and opens the describe, member and rank screens. initView only
 * wires clicks and the state layout's retry. initData starts the fetch and subscribes to
 * memberList, familyInfo, anchormanList and searchResults. The member and rank screens get
 * groupUid as it stands at the moment of the tap, not the launch uid. start is the entry point
 * that puts the uid extra in place.
 */
package com.fenvidex.liveapp.ui.family

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityFamilyBinding
import com.fenvidex.liveapp.vm.FamilyVM
import family.ui.FamilyActivityObserver

class FamilyActivity : AdaptActivity<ActivityFamilyBinding>() {

    private val uid: String by lazy { intent.extras?.getString("uid") ?: "" }
    /**
     * This is read at each click, not captured in initView, so a tap made while it is still empty
     * passes an empty id on.
     */
    var groupUid: String = ""

    val viewModel: FamilyVM by lazy { getVM(FamilyVM::class.java) }

    var selectedTab: Int = 1

    var memberLimit: Int = 5


    override fun initView() {
        binding.ivBack.click {
            finish()
        }
        binding.ivDescribe.click {
            Intent(this, FamilyDescribeActivity::class.java).apply {
                if (this@FamilyActivity !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.run {
                startActivity(this)
            }
        }


        binding.llGroup.click {
            Intent(this, FamilyAgencyMemberActivity::class.java).apply {
                if (this@FamilyActivity !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.run {
                // The extra carries groupUid, not this screen's uid, and the toBundle result is
                // asserted non-null with !!.
                putExtras(arrayOf("uid" to groupUid).toBundle()!!)
                startActivity(this)
            }

        }

        binding.llGroupMember.click {
            // Both rank rows open FamilyRankActivity with groupUid, and only the last argument
            // differs: 1 here and 0 for llGroupUser.
            FamilyRankActivity.start(this, groupUid, 1)
        }

        binding.llGroupUser.click {
            FamilyRankActivity.start(this, groupUid, 0)
        }

        // A retry from the state layout repeats the same info request with the launch uid, which
        // is empty if the extra was absent.
        binding.stateLayout.config(retryAction = {
            viewModel.getFamilyInfo(uid)
        })

    }

    /**
     * The divider colour below is read through Resources.getColor(Int), which every API level
     * provides.
     */
    @SuppressLint("NewApi")
    override fun initData() {
        // The request starts before the observers below are attached, but LiveData hands its
        // latest value to an observer when it becomes active, so an early result is still
        // delivered.
        viewModel.getFamilyInfo(uid)

        binding.stateLayout.run {
            // If an error is reported, the layout is switched to content rather than to an error
            // state.
            observeState(this@FamilyActivity, viewModel.memberList, onContent = {
                viewModel.memberList.value?.let { list ->
                    if (list.isNotEmpty()) {
                        // The row is only ever made visible here, so an empty list leaves it as
                        // the layout set it.
                        binding.llGroupUser.visible()
                    }

                    binding.recyclerViewFamilyThird.run {
                        // The gap is 10 pt on tablets, scaled by AdaptScreenUtils, and 10 dp
                        // elsewhere, for example 30 px on a 3x density phone.
                        divider(
                            resources.getColor(R.color.color_transparent),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f)
                        )
                        horizontal()
                        bindData(
                            list,
                            R.layout.item_family_member,
                            binder = GroupItemBinder(this@FamilyActivity)
                        )
                    }


                }
            }, onError = {
                binding.stateLayout.showContent()
            })
        }
        // FamilyActivityObserver fills the header from the family info and binds both member rows.
        viewModel.familyInfo.observe(this, FamilyActivityObserver(this, 0))
        viewModel.anchormanList.observe(this, FamilyActivityObserver(this, 1))
        viewModel.searchResults.observe(this, FamilyActivityObserver(this, 2))

    }

    override fun isLightStatusBar() = false


    class GroupItemBinder(private val activity: FamilyActivity) :
        Function3<AdapterViewHolder, FamilyVM.FamilyMemberEntity, Int, Unit> {
        override fun invoke(
            holder: AdapterViewHolder,
            data: FamilyVM.FamilyMemberEntity,
            position: Int
        ) {
            holder.findView<ImageView>(R.id.ivAvatar).load(
                data.avatar,
                R.mipmap.ic_default_head,
                hasAnimation = true,
                hasCornors = true
            )
            // Positions 0, 1 and 2 get getStatusIcon(position), and any later position gets
            // resource id 0, which leaves no drawable, so a recycled row does not keep an earlier
            // rank icon.
            holder.findView<ImageView>(R.id.ivGroupMemberRank).setImageResource(
                if (position == 0 || position == 1 || position == 2) {
                    activity.viewModel.getStatusIcon(position)
                } else {
                    0
                }
            )
        }


    }

    /**
     * This binds a row the same way as GroupItemBinder, with the same avatar load and the same
     * top-three rank icon rule.
     */
    class FamilyGroupItemBinder(private val activity: FamilyActivity) :
        Function3<AdapterViewHolder, FamilyVM.FamilyMemberEntity, Int, Unit> {
        override fun invoke(
            holder: AdapterViewHolder,
            data: FamilyVM.FamilyMemberEntity,
            position: Int
        ) {
            holder.findView<ImageView>(R.id.ivAvatar).load(
                data.avatar,
                R.mipmap.ic_default_head,
                hasAnimation = true,
                hasCornors = true
            )
            holder.findView<ImageView>(R.id.ivGroupMemberRank).setImageResource(
                if (position == 0 || position == 1 || position == 2) {
                    activity.viewModel.getStatusIcon(position)
                } else {
                    0
                }
            )
        }


    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun start(
            context: Context,
            uid: String,
        ) {
            Intent(context, FamilyActivity::class.java).apply {
                // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
                // that is not an Activity.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.run {
                putExtras(arrayOf("uid" to uid).toBundle()!!)
                context.startActivity(this)
            }
        }
    }
}
