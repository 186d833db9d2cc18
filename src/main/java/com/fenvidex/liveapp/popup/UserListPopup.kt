/*
 * A bottom sheet that lists audience members and shows the audience count as its title, backed by
 * a list and count held in the activity's UserViewModel. When onCreate runs, it first fills the
 * list from the users passed in, then sets up paging and requests a fresh load. Each row draws its
 * avatar, name, role, nobility, sex and level badges from one SimpleUser. The title text is set in
 * three places: a zero placeholder, the totalCount observer, and the static updateTitle.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupUserListBinding
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView
import app.live.request.FollowViewModel as UserViewModel
import app.live.ui3.LevelHelper
import app.live.ui3.NumberFormats

class UserListPopup(
    context: Context,
    var usersCache: List<SimpleUser>,
    var total: Int,
    var onItemClick: (SimpleUser) -> Unit
) : BottomPopupView(context) {
    /**
     * The binding is bound to popupImplView, so nothing may read it before the popup has inflated
     * its layout; onCreate is the first place that reads it.
     */
    private val binding by lazy {
        PopupUserListBinding.bind(popupImplView)
    }
    /**
     * The cast needs the popup's context to be a FragmentActivity, or the first access throws
     * ClassCastException; the view model is looked up from that activity.
     */
    val userVM by lazy {
        (context as FragmentActivity).getVM(UserViewModel::class.java)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_list
    }

    override fun getPopupHeight(): Int {
        // Height is 55% of ScreenUtils.getScreenHeight(), truncated toward zero, so a value of 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // This runs before the cached users are added, so whatever reset clears cannot wipe out
        // the prefill below.
        userVM.reset()
        binding.refresh.smartRefresh?.apply {
            // Pull-to-refresh is off, so the only loads are the retry callback and the explicit
            // refresh at the end of onCreate.
            setEnableRefresh(false)
        }
        // Until the totalCount observer fires, the title shows a count of zero.
        binding.tvCount.text = "${string(R.string.audience)}  0"

        binding.refresh.stateLayout.apply {
            // Only the last argument is set: tapping the state layout's retry reruns
            // userVM.refresh().
            config(null, null, null, null, null, null, null, null, false, null, null, null, { _: View ->
                userVM.refresh()
            })
        }
        // The adapter is given the list object held in listData, and the later addAll changes that
        // same list. The !! needs listData to hold a value after reset.
        binding.refresh.recyclerView.vertical().bindData(
            userVM.listData.value!!,
            R.layout.item_user_list,
            setup = { holder, user: SimpleUser, position ->
                holder.itemView.setBackgroundResource(if (user.nobilityGrade > 0) R.drawable.bg_public_vip else 0)
                holder.findView<SealUserAvatarView>(R.id.civ_head).setUp(
                    avatar = user.avatar,
                    crown = user.userDecorationsVO?.avatarDecorateResourceUrl,
                    size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(36f) else ConvertUtils.dp2px(36f),
                    showGold = user.isGoodNumber,
                    showAgent = user.isAgent,
                    showHide = user.invisibility == 1,
                    onAvatarClick = UserItemClickAction(this, user)
                )
                holder.findView<TextView>(R.id.tv_name).setText(user.name)
                holder.findView<ImageView>(R.id.iv_user_role).setImageResource(user.appRoleNumIcon)
                holder.findView<ImageView>(R.id.iv_live_bg).apply {
                    setImageResource(LevelHelper.levelIcon(user.nobilityGrade))
                    // The badge shows only for a nobility grade above zero, so grade 3 shows its
                    // icon and grade 0 hides the view; the iv_level block below follows the same
                    // rule.
                    if (user.nobilityGrade > 0) {
                        visible()
                    } else {
                        gone()
                    }
                }
                holder.findView<ImageView>(R.id.iv_level).apply {
                    setImageResource(LevelHelper.levelIcon(user.nobilityGrade))
                    if (user.nobilityGrade > 0) {
                        visible()
                    } else {
                        gone()
                    }
                }
                holder.findView<ImageView>(R.id.iv_level_2).setImageResource(user.sexIcon)
                holder.findView<LevelTextView>(R.id.tv_level_3).applyLevel(
                    user.userGrade,
                    user.userDan,
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f),
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
                )
                holder.itemView.click(action = OpenUserDetailAction(this, user))
            })
        // The observer is tied to the popup's lifecycle, and it formats counts with
        // formatThousands, using the same text layout as updateTitle.
        userVM.totalCount.observe(this, Observer {
            binding.tvCount.text = "${string(R.string.audience)}  ${NumberFormats.formatThousands(it)}"
        })
        // The count passed in fills the title before any load finishes.
        userVM.totalCount.postValueAndSuccess(total)
        // prefill
        userVM.listData.value!!.addAll(usersCache)
        // The same list instance is posted, so observers see the prefilled users while the first
        // refresh is still loading.
        userVM.listData.postValueAndSuccess(userVM.listData.value!!)
        // With autoRefresh set to false, the binding does not start a load by itself, so the first
        // load comes from the refresh on the next line.
        userVM.bindRecyclerView(this, binding.refresh.recyclerView, binding.refresh.smartRefresh, autoRefresh = false)
        userVM.refresh()
    }

    companion object {
        /** Shows [total] in the title, as the totalCount observer in onCreate does. */
        @JvmStatic fun updateTitle(popup: UserListPopup, total: Int?) {
            popup.binding.tvCount.text = "${popup.string(R.string.audience)}  ${NumberFormats.formatThousands(total ?: 0)}"
        }
    }
}
