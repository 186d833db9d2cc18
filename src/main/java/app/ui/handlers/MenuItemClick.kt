/*
 * Turns a tap on one entry of the profile page menu into an action chosen by the entry's id. Most
 * ids open an activity from the owning fragment. The check-in id asks the fragment's check-in view
 * model to load data. The invite and wheel ids open web pages with common request parameters
 * attached. MineFragment builds one instance per bound row and hands it over as that row's click
 * handler.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.live.ui3.UrlHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.BackpackDetailActivity
import com.fenvidex.liveapp.ui.my.DailyTaskActivity
import com.fenvidex.liveapp.ui.my.GameCenterActivity
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity
import com.fenvidex.liveapp.ui.my.ShareWebActivity
import com.fenvidex.liveapp.ui.my.ShopActivity
import com.fenvidex.liveapp.ui.my.SystemMessageActivity
import com.fenvidex.liveapp.vm.MyItem
import com.fenvidex.liveapp.vm.MyItemEnum

/**
 * Implemented as a function type so it can be passed straight to a click helper; it keeps the item
 * and fragment it was built with, so fragment.activity is read at click time rather than when the
 * handler is created.
 */
class MenuItemClick(private val item: MyItem, private val fragment: MineFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        when(item.id) {
            MyItemEnum.Game -> {
                fragment.startActivity(Intent(fragment.activity, GameCenterActivity::class.java))

            }
            MyItemEnum.Wallet -> {
                fragment.startActivity(Intent(fragment.activity, GoogleRechargeActivity::class.java))

            }
            MyItemEnum.Task -> {
                fragment.startActivity(Intent(fragment.activity, DailyTaskActivity::class.java))

            }
            MyItemEnum.CheckIn -> {
                // No screen is opened here; the loaded check-in info reaches the page through the
                // checkInInfo observer that MineFragment registers in initData.
                fragment.checkInVm.loadCheckInInfo()
            }
            MyItemEnum.BackPack -> {
                fragment.startActivity(Intent(fragment.activity, BackpackDetailActivity::class.java))
            }
            MyItemEnum.Store -> {
                fragment.startActivity(Intent(fragment.activity, ShopActivity::class.java))
            }
            MyItemEnum.Message -> {
                fragment.startActivity(Intent(fragment.activity, SystemMessageActivity::class.java))

            }
            MyItemEnum.Invite -> {
                // The common parameters are joined after a literal question mark, so the result is
                // the recommend address, then a question mark, then the parameter string.
                val url = UrlHelper.userRecommendUrl + "?" + UrlHelper.buildCommonParams()
                val title = fragment.string(R.string.invite_title)
                val designWidth: Int? = 0
                val enableCache: Boolean? = false
                // The url is logged only in debug builds, and an empty or null url logs a
                // placeholder line instead of the address.
                if (AndroidKTX.isDebug) {
                    if (!url.isNullOrEmpty()) {
                        LogUtils.log(LogUtils.D, "webUrl", "url: $url")
                    } else {
                        LogUtils.log(LogUtils.D, "webUrl", "content: null")
                    }
                }
                // started from the application context, so it needs its own task
                val intent = Intent(Utils.getApp(), ShareWebActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("hideTitleBar", false)
                intent.putExtra("keepMarginTop", false)
                intent.putExtra("isLightStatusBar", true)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                // The cast makes the compiler pick the String overload of putExtra for the null
                // value, since a bare null would match several overloads.
                intent.putExtra("content", null as String?)
                intent.putExtra("leftIconRes", R.mipmap.ic_back)
                intent.putExtra("statusBarColor", -1)
                intent.putExtra("enableCache", enableCache)
                intent.putExtra("showProgress", true)
                intent.putExtra("isShareWeb", true)
                if (designWidth != null) {
                    intent.putExtra("designWidth", designWidth)
                }
                Utils.getApp().startActivity(intent)

            }
            MyItemEnum.Wheel -> {
                // The wheel page takes its title from the item's display name, while the invite
                // page above takes its title from a string resource.
                UrlHelper.openWebPage(UrlHelper.appendCommonParams(UrlHelper.bigWheelUrl), item.name)
            }
            else -> {}
        }
    }
}
