/*
 * Updates the MineFragment profile page from several data sources through one Observer class,
 * choosing the branch by the type code given at construction: 0 profile, 1 message count, 2 Game
 * row visibility, 3 check-in, 4 Invite row visibility, 5 Game point, anything else Task point.
 * Each branch casts the value to its own type, so a type code must be paired with data of that
 * type. The list branches edit owner.menuItems in place and then notify the RecyclerView adapter
 * of the exact position they changed, inserted or removed.
 */
package app.ui.handlers

import android.graphics.Color
import androidx.lifecycle.Observer
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.dp
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import app.live.ui3.UrlHelper
import app.live.ui3.formatCount
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.CheckInPopup
import com.fenvidex.liveapp.vm.CheckInInfo
import com.fenvidex.liveapp.vm.MyItem
import com.fenvidex.liveapp.vm.MyItemEnum
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.User

class MyPageObserver(private val owner: MineFragment, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null user leaves every view as it was.
                val user = value as User?
                if (user != null) {
                    owner.binding.sealAvatar.setUp(
                        user.avatar ?: "",
                        user.userDecorationsVO?.avatarDecorateResourceUrl,
                        64.dp,
                        user.isGoodNumber,
                        user.isAgent
                    )
                    owner.binding.tvName.text = user.displayName
                    owner.binding.tvSex.text = user.age ?: ""
                    owner.binding.tvSex.sizeDrawable(8.dp, user.sexIcon2)
                    // The colour depends only on sex being the string "1"; any other value, null
                    // included, takes the pink colour.
                    owner.binding.tvSex.setup(null, null, null, Color.parseColor(if (user.sex == "1") "#7DD2FF" else "#FF8CB1"))
                    owner.binding.tvId.text = "ID: ${user.id}"
                    owner.binding.tvDesc.text = user.signature
                    // Null counts fall back to 0, so the views show "0" instead of staying empty.
                    owner.binding.tvGifts.text = (user.giftsSum?.formatCount() ?: 0).toString()
                    owner.binding.tvFans.text = (user.fansNum?.formatCount() ?: 0).toString()
                    owner.binding.tvFollow.text =
                        (user.attentionNum?.formatCount() ?: 0).toString()
                    owner.binding.tvHeart.text = (user.loveSum?.formatCount() ?: 0).toString()
                    // The family row shows when the user is an anchorman, a patriarch or both;
                    // when both flags are true, patriarch decides the label and the URL.
                    if (user.isAnchorman != true && user.isPatriarch != true) {
                        owner.binding.slFamily.gone()
                    } else {
                        owner.binding.slFamily.visible()
                        val family =
                            owner.string(if (user.isPatriarch == true) R.string.family_manage else R.string.anchor_manage)
                        val url = if (user.isPatriarch == true)
                            UrlHelper.familyManageUrl else UrlHelper.anchormanManageUrl
                        owner.binding.slFamily.setupContent(null, family)
                        owner.binding.slFamily.click(action = ToastClick(url, family))
                    }
                }
            }
            1 -> {
                // A null value cannot be cast to Int and throws, so this source must emit non-null
                // counts.
                val msgNum = value as Int
                val msgItem = owner.menuItems.find { it.id == MyItemEnum.Message }
                if (msgNum > 0 && msgItem!=null){
                    // The badge text is capped: 7 shows "7" and 150 shows "99+". At 0 the old text
                    // stays, but showMsg hides it.
                    msgItem.msg = if (msgNum>99)"99+" else msgNum.toString()
                }
                msgItem?.showMsg = msgNum>0
                owner.binding.recyclerView.adapter?.notifyItemChanged(owner.menuItems.indexOf(msgItem))
            }
            2 -> {//游戏条目显隐
                val show = value as Boolean
                // The scan keeps the last index of a Game row and whether any exists, so hiding
                // removes exactly one row even if duplicates were present.
                var idx = 0
                var gameItemIndex = -1
                val gameItemList = mutableListOf<MyItem>()
                owner.menuItems.forEach {
                    if (it.id == MyItemEnum.Game){
                        gameItemIndex = idx
                    }
                    if (it.id == MyItemEnum.Game){
                        gameItemList.add(it)
                    }
                    idx++
                }
                if (!show){//不显示
                    if (gameItemList.isNotEmpty()){
                        owner.menuItems.removeAt(gameItemIndex)
                        owner.binding.recyclerView.adapter?.notifyItemRemoved(gameItemIndex)
                    }
                    return
                }
                // add(1, ...) needs at least one item already in menuItems; on an empty list it
                // throws IndexOutOfBoundsException.
                if (gameItemList.isEmpty()){
                    // The new Game row always goes at position 1, and its point follows the stored
                    // click date.
                    owner.menuItems.add(1,MyItem(R.drawable.ic_mine_game,owner.string(R.string.game), SimpleUser.hasClickedGameToday, id = MyItemEnum.Game))
                    owner.binding.recyclerView.adapter?.notifyItemInserted(1)
                }
            }
            3 -> {//签到
                // The popup opens only for a non-null info with at least one stage; otherwise
                // nothing happens.
                val info = value as CheckInInfo?
                if (info!=null && !info.signinStageList.isNullOrEmpty()) CheckInPopup.show(owner.requireContext(), info)
            }
            4 -> {//邀请游戏bonus
                val show = value as Boolean
                var idx = 0
                var index = -1
                val list = mutableListOf<MyItem>()
                owner.menuItems.forEach {
                    if (it.id == MyItemEnum.Invite){
                        index = idx
                    }
                    if (it.id == MyItemEnum.Invite){
                        list.add(it)
                    }
                    idx++
                }
                if (!show){//不显示
                    if (list.isNotEmpty()){
                        owner.menuItems.removeAt(index)
                        owner.binding.recyclerView.adapter?.notifyItemRemoved(index)
                    }
                    return
                }
                if (list.isEmpty()){
                    // Unlike the Game row, Invite is appended at the end: with six items it goes
                    // to position 6, the position then passed to notifyItemInserted.
                    index = owner.menuItems.size
                    owner.menuItems.add(index,MyItem(R.drawable.ic_invite_game_bonus,owner.string(R.string.invite_game_bonus),  id = MyItemEnum.Invite))
                    owner.binding.recyclerView.adapter?.notifyItemInserted(index)
                }
            }
            5 -> {
                // The cast still runs, so a non-String value throws even though the string itself
                // is not used.
                val pointName = value as String?
                val msgItem = owner.menuItems.find { it.id == MyItemEnum.Game }
                if (msgItem!=null){
                    // The point follows the stored click date rather than the emitted string.
                    msgItem.showPoint = SimpleUser.hasClickedGameToday
                    owner.binding.recyclerView.adapter?.notifyItemChanged(owner.menuItems.indexOf(msgItem))
                }
            }
            else -> {
                val pointName = value as String?
                val msgItem = owner.menuItems.find { it.id == MyItemEnum.Task }
                if (msgItem!=null){
                    // The Task point shows while the task is not finished.
                    msgItem.showPoint = !SimpleUser.isFinishTask
                    owner.binding.recyclerView.adapter?.notifyItemChanged(owner.menuItems.indexOf(msgItem))
                }
            }
        }
    }
}
