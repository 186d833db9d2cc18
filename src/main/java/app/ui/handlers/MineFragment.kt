/*
 * Builds the user's profile page. initView wires taps on the profile, counters, membership, level,
 * shop, feedback, settings and anchor-application views to activities or web pages. initData fills
 * a menu list from menuItems and hands each row's tap to MenuItemClick, which reaches back into
 * checkInVm, so that property must stay visible to it. initData also subscribes the page to
 * event-bus messages and several live data sources through MyPageObserver instances told apart by
 * an integer, then launches the game-center and invite visibility requests. Each call to onShow
 * asks for fresh wallet and user data.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.live.request.AppVM
import app.live.request.CheckInViewModel
import app.live.request.HelperGameCenterVisibleRequest
import app.live.request.fetchInviteVisible
import app.live.request.HomeViewModel
import app.live.request.SystemNoticeStore
import app.live.request.WalletRepository
import app.live.ui2.NoopObserver
import app.live.ui3.UrlHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentMyBinding
import com.fenvidex.liveapp.ui.my.FansOrFollowActivity
import com.fenvidex.liveapp.ui.my.FeedbackActivity
import com.fenvidex.liveapp.ui.my.GradeCenterActivity
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import com.fenvidex.liveapp.ui.my.LiveTopRankingActivity
import com.fenvidex.liveapp.ui.my.SettingActivity
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.MyItem
import com.fenvidex.liveapp.vm.MyItemEnum
import com.fenvidex.liveapp.vm.SimpleUser

class MineFragment : PagerLazyFragment<FragmentMyBinding>() {


    companion object{
        /**
         * Base index for the two-tab screens: 0 selects fans or ranking position 0, and
         * defaultIndex + 1 gives 1 for follows or ranking position 1.
         */
        const val defaultIndex = 0

    }

    /**
     * 主页ViewModel
     */
    private val vm by lazy { getVM<HomeViewModel>() }

    /**
     * 签到ViewModel
     */
    val checkInVm by lazy { getVM<CheckInViewModel>() }

    /**
     * Created on first access, which reads string resources, so it must not be touched before the
     * fragment has a context; initData is its first reader here. The list is mutable, and its
     * items are changed in place (showPoint), after which the adapter is told which index changed.
     */
    val menuItems : MutableList<MyItem> by lazy {
        mutableListOf(
            MyItem(
                icon = R.mipmap.icon_mine_invite,
                name = string(R.string.invite),
                id = MyItemEnum.Invite,
            ),
            MyItem(
                icon = R.mipmap.icon_mine_wallet,
                name = string(R.string.wallet),
                id = MyItemEnum.Wallet,
            ),
            MyItem(
                icon = R.mipmap.icon_mine_daily_mission,
                name = string(R.string.daily_mission),
                id = MyItemEnum.Task,
            ),
            MyItem(
                icon = R.mipmap.icon_mine_sign,
                name = string(R.string.sign),
                id = MyItemEnum.CheckIn,
            ),
            MyItem(
                icon = R.mipmap.packet_icon,
                name = string(R.string.package_manager),
                id = MyItemEnum.BackPack,
            ),
            MyItem(
                icon = R.mipmap.icon_mine_shop,
                name = string(R.string.shop),
                id = MyItemEnum.Store,
            ),
            MyItem(
                icon = R.mipmap.notice_icon,
                name = string(R.string.notice),
                id = MyItemEnum.Message,
            ),
            MyItem(
                icon = R.mipmap.icon_mine_big_wheel,
                name = string(R.string.wheel_of_fortune),
                id = MyItemEnum.Wheel,
            ),
        )
    }

    override fun initView() {
        binding.run {
            // The uid extra is the current user's id as text; if no user is loaded yet, the safe
            // call yields null, and toString turns that into the text null.
            llProfile.click {
                run {
                    val keys = arrayOf(
                        "uid" to AppVM.userLiveData.value?.id.toString(),
                    )
                    startActivity(Intent(activity, UserDetailActivity::class.java).apply {
                        // The result of toBundle is force-unwrapped, so a null bundle would throw
                        // here.
                        putExtras(keys.toBundle()!!)
                    })
                }
            }

            tvFans.click {
                run {
                    val keys = arrayOf(
                        "index" to defaultIndex,
                    )
                    startActivity(Intent(activity, FansOrFollowActivity::class.java).apply {
                        putExtras(keys.toBundle()!!)
                    })
                }
            }

            tvFollow.click {
                run {
                    val keys = arrayOf(
                        "index" to defaultIndex + 1,
                    )
                    startActivity(Intent(activity, FansOrFollowActivity::class.java).apply {
                        putExtras(keys.toBundle()!!)
                    })
                }
            }

            // Both ranking entries open the same activity for the current user and differ only in
            // position: 0 here and 1 for tvHeart.
            tvGifts.click {
                run {
                    val keys = arrayOf(
                        "uid" to AppVM.userLiveData.value?.id.toString(),
                        "position" to defaultIndex,
                    )
                    startActivity(Intent(activity, LiveTopRankingActivity::class.java).apply {
                        putExtras(keys.toBundle()!!)
                    })
                }

            }

            tvHeart.click {
                run {
                    val keys = arrayOf(
                        "uid" to AppVM.userLiveData.value?.id.toString(),
                        "position" to defaultIndex + 1,
                    )
                    startActivity(Intent(activity, LiveTopRankingActivity::class.java).apply {
                        putExtras(keys.toBundle()!!)
                    })
                }

            }

            clVip.click {
                run {
                    startActivity(Intent(activity, GuiZuCenterActivity::class.java))
                }
            }

            clLevel.click {
                run {
                    startActivity(Intent(activity, GradeCenterActivity::class.java))
                }
            }

            // Unlike the activity entries, these web entries go through UrlHelper.openWebPage with
            // a fixed address and a localized title.
            clGoldId.click {
                run {
                    UrlHelper.openWebPage(UrlHelper.goodsUrl, string(R.string.goods_buy))
                }
            }

            slFeedback.click {
                run {
                    startActivity(Intent(activity, FeedbackActivity::class.java))
                }
            }

            slSetting.click {
                run {
                    startActivity(Intent(activity, SettingActivity::class.java))
                }
            }

            slAnchorRequest.click {
                run {
                    UrlHelper.openWebPage(UrlHelper.familyApplyUrl, string(R.string.anchor_request))
                }
            }
        }
    }

    override fun initData() {
        // The list is bound to menuItems by reference, so an in-place change to an item shows up
        // once its index is notified to the adapter.
        binding.recyclerView.vertical(4).bindData<MyItem>(
            data = menuItems,
            res = R.layout.layout_rv_my_item,
            bindFn = { holder, item, _ ->
                val point = holder.findView<View>(R.id.pointIv)
                if (item.showPoint) {
                    // Visibility is set in both branches because row views are reused, and a
                    // hidden state must overwrite the visible state left by an earlier item.
                    point.visible()
                } else {
                    point.gone()
                }
                val msgTv = holder.findView<ShapeTextView>(R.id.msgTv)
                if (item.showMsg) {
                    msgTv.visible()
                    msgTv.text = item.msg
                } else {
                    msgTv.gone()
                }
                holder.findView<ImageView>(com.lxj.androidktx.R.id.iv_icon).load(item.icon)
                holder.findView<TextView>(R.id.nameTv).text = item.name

                holder.itemView.click(MenuItemClick(item, this@MineFragment))

            },
        )
        // Event-bus messages and live data are all routed into MyPageObserver, told apart by the
        // integer argument: 0 user, 1 unread notices, 2 ticket state, 3 check-in info, 4 guide
        // state, 5 game-center change, 6 finished task.
        LiveEventBus.get<Any?>("GameCenterChange").observe(this, MyPageObserver(this, 5))

        // The Game and Task dots are seeded from SimpleUser flags: the Game dot shows when
        // hasClickedGameToday is true, and the Task dot shows while isFinishTask is false; if no
        // item has that id, the block does nothing.
        menuItems.firstOrNull { it.id == MyItemEnum.Game }?.let {
            it.showPoint = SimpleUser.hasClickedGameToday
            binding.recyclerView.adapter?.notifyItemChanged(menuItems.indexOf(it))
        }

        LiveEventBus.get<Any?>("FinishTask").observe(this, MyPageObserver(this, 6))
        menuItems.firstOrNull { it.id == MyItemEnum.Task }?.let {
            it.showPoint = !SimpleUser.isFinishTask
            binding.recyclerView.adapter?.notifyItemChanged(menuItems.indexOf(it))
        }

        AppVM.userLiveData.observe(this, MyPageObserver(this, 0), true)
        WalletRepository.walletLiveData.observe(this, NoopObserver)
        SystemNoticeStore.unreadCount.observe(this, MyPageObserver(this, 1), true)

        vm.ticketState.observe(this, MyPageObserver(this, 2))
        // Each request runs through launchAndSmartPost on the same live data whose observer was
        // registered on the line before.
        vm.ticketState.launchAndSmartPost(block = { HelperGameCenterVisibleRequest.getGameCenterVisible() })

        checkInVm.checkInInfo.observe(this, MyPageObserver(this, 3))

        vm.guideState.observe(this, MyPageObserver(this, 4))
        vm.guideState.launchAndSmartPost(block = { fetchInviteVisible() })
    }

    /**
     * Reloads wallet and user data on each call, separately from the one-time subscriptions made
     * in initData.
     */
    override fun onShow() {
        super.onShow()
        WalletRepository.loadWalletInfo()
        AppVM.loadUser()
    }
}
