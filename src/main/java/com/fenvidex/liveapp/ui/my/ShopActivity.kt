/*
 * Builds the shop main screen from one shop list held in ShopViewModel. The list is requested once
 * at startup and again whenever the state layout's retry is pressed. Each successful load feeds
 * the same data to two lists: a five-column category grid on top and one titled section per
 * category below. Vertical scrolling is turned off in both. Header buttons leave the screen, open
 * GuiZuCenterActivity, open the goods web page or open the backpack screen.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityShopMainBinding
import app.live.ui3.GridSpacingDecoration
import app.live.ui3.UrlHelper
import com.lxj.xpopup.core.PopupInfo
import app.liveroom.LiveDataObserver
import app.live.request.ShopMainRequest
import app.live.request.ShopViewModel

class ShopActivity : AdaptActivity<ActivityShopMainBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access, after the activity exists; the retry action, the state observer and
     * the initial load all use this one instance.
     */
    val viewModel by lazy { getVM(ShopViewModel::class.java) }

    /**
     * Loading popup built on first use, with a 200 animation duration and no dismissal on outside
     * touch.
     */
    val loadingDialog: LoadingPopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.animationDuration = 200
        popupInfo.isDismissOnTouchOutside = false
        val popup = LoadingPopupView(this@ShopActivity, 0)
        popup.setTitle(null)
        popup.popupInfo = popupInfo
        popup
    }

    var dataLoaded: Boolean = false

    override fun initData() {
        viewModel.boolState.observe(this, LiveDataObserver(this))
        // Retry sends the same ShopMainRequest as the initial load at the end of initData, so a
        // failed load can be repeated from the state layout.
        binding.stateLayout.config(retryAction = {
            viewModel.shopList.launchAndSmartPost(block = { ShopMainRequest().execute() })
        })
        // Runs on each successful load; it reads the current shopList value and draws nothing if
        // that value is null.
        binding.stateLayout.observeState(this, viewModel.shopList, onSuccess = {
            val ldata = viewModel.shopList.value
            if (ldata != null) {
                // Tablets get pt-based spacing from screen adaptation and phones get dp, so the
                // value 11 becomes 11 dp on a phone.
                binding.recyclerViewTop.addItemDecoration(
                    GridSpacingDecoration(
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(11f) else ConvertUtils.dp2px(11f),
                        color(R.color.color_F4F4F6)
                    )
                )
                // Each category uses item_shop_top in a five-column grid, so ten categories fill
                // two rows; the override below stops the grid from scrolling vertically.
                binding.recyclerViewTop.bindData(ldata, R.layout.item_shop_top, null, CategoryBinder(this@ShopActivity))
                    .setLayoutManager(object : GridLayoutManager(this@ShopActivity, 5) {
                        override fun canScrollVertically(): Boolean = false
                    })
                // The bottom list takes the same data, one item_shop_title row per category, with
                // 16 dp (pt on tablets) dividers; it also gets GoodsPayloadUpdater and a
                // ShopCategoryBinder that holds the whole list.
                binding.recyclerViewBottom.divider(
                    color(R.color.color_F4F4F6),
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f)
                ).bindData(
                    ldata, R.layout.item_shop_title, GoodsPayloadUpdater,
                    ShopCategoryBinder(this@ShopActivity, ldata)
                ).setLayoutManager(object : LinearLayoutManager(this@ShopActivity) {
                    override fun canScrollVertically(): Boolean = false
                })
            }
        })
        // Starts the first load, whose result reaches the onSuccess block above through shopList.
        viewModel.shopList.launchAndSmartPost(block = { ShopMainRequest().execute() })
    }

    override fun initView() {
        binding.ivBack.click {
            finish()
        }
        binding.llVip.click {
            val context: Context = this@ShopActivity
            val intent = Intent(context, GuiZuCenterActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.llGold.click {
            UrlHelper.openWebPage(UrlHelper.goodsUrl, string(R.string.shop_goods))
        }
        binding.sllBag.click {
            val context: Context = this@ShopActivity
            val intent = Intent(context, BackpackDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A light status bar means Android draws dark status bar icons over this screen.
     */
    override fun isLightStatusBar(): Boolean
        = true
}
