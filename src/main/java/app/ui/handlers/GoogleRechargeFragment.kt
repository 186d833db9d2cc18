/*
 * Shows the Google Play recharge grid by merging two sources: the server price list in
 * WalletRepository and the billing SKU details in GooglePayViewModel. Both sources trigger
 * `bindProducts`, which draws only once both are present. A first-recharge flag from the message
 * list adds a red badge and a bonus to top items. Item taps go to PriceItemClick, which reads
 * `isFirstRecharge`, `errorMessage` and `selectedPosition` and writes `selectedPosition`. Purchase
 * results are handled by the shared purchase observer.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.billing.GooglePayViewModel
import app.billing.QueryInAppPurchases
import app.live.request.CanUseGoogleRequest
import app.live.request.PriceListFetcher
import app.live.request.WalletRepository
import app.live.ui3.NumberFormats
import app.liveroom.LiveEventObserver as PurchaseObservers
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentGoogleRechargeBinding
import com.fenvidex.liveapp.popup.SingleImgPopup
import com.fenvidex.liveapp.vm.PriceInfo
import com.lxj.xpopup.core.PopupInfo

class GoogleRechargeFragment : PagerLazyFragment<FragmentGoogleRechargeBinding>() {
    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * `onShowImage` is only set here, so a fragment built any other way throws on its first
         * bind that has a top item.
         */
        fun newInstance(onShowImage: (Int) -> Unit ): GoogleRechargeFragment {
            val fragment = GoogleRechargeFragment()
            fragment.onShowImage = onShowImage
            return fragment
        }
    }

    /**
     * Set from the message list and read both while binding and by PriceItemClick. When it is
     * false, no item gets the red badge or the bonus.
     */
    var isFirstRecharge = false

    /**
     * When non-empty, a tap on any item that is not a first-recharge top item shows this text in
     * GoogleErrorPopup instead of buying.
     */
    var errorMessage = ""

    // 修改最近一次点击的item
    var selectedPosition = -1

    /**
     * Receives the adapter index of each item whose `isShowTop()` is true, once per bind.
     */
    lateinit var onShowImage: (Int) -> Unit

    override fun initData() {
        // 购买 subscribe.
        GooglePayViewModel.purchaseLiveData.observe(this, PurchaseObservers.purchaseObserver)

        val priceListLiveData = WalletRepository.priceListLiveData
        // Price list and SKU details arrive independently, so both rebind. Whichever arrives first
        // is ignored by the early returns in `bindProducts`.
        priceListLiveData.observe(this) { bindProducts() }
        GooglePayViewModel.skuDetailsLiveData.observe(this) { bindProducts() }

        GooglePayViewModel.runWhenBillingReady(QueryInAppPurchases)
        // Querying owned purchases waits for the billing connection, while the price list is
        // fetched at once.
        priceListLiveData.launchAndSmartPost(block = { PriceListFetcher().getPriceList() })

        val messageLiveData2 = WalletRepository.messageLiveData
        messageLiveData2.launchAndSmartPost(block = { with(CanUseGoogleRequest) { canUseGoogle() } })
        // the server's reason when Google Pay is off: a price tap then shows it (PriceItemClick)
        messageLiveData2.observe(this, ListObserver(this, 2))
        // An empty or null list leaves `isFirstRecharge` as it was. Otherwise the flag becomes
        // true only if the list holds "IS_FIRST_RECHARGE", and the visible rows are redrawn.
        messageLiveData2.observe(this) { list ->
                list?.let {
                    if (it.isNotEmpty()){
                        isFirstRecharge = it.contains("IS_FIRST_RECHARGE")
                        refreshPriceList()
                    }
                }
            }
    }

    override fun initView() {
        val stateLayout = binding.stateLayout
        // only the retry action is given, all other settings keep their defaults
        stateLayout.config(null, null, null, null, null, null, null, null, null, null, null, null, {
            // Retry repeats the wallet load, the purchase query and the price-list fetch. The new
            // values come back through the observers set in `initData`.
            WalletRepository.loadWalletInfo()
            GooglePayViewModel.runWhenBillingReady(QueryInAppPurchases)
            WalletRepository.priceListLiveData.launchAndSmartPost(block = { PriceListFetcher().getPriceList() })
        })
    }

    /**
     * Returns early while SKU details are null or empty, or the price list is null.
     */
    fun bindProducts(){
        val skuDetails = GooglePayViewModel.skuDetailsLiveData.value
        if (skuDetails.isNullOrEmpty()){
            return
        }
        val productList = WalletRepository.priceListLiveData.value ?: return
        val newValueList = arrayListOf<PriceInfo>()
        // The new list holds the same PriceInfo objects as the LiveData, so attaching `skuDetails`
        // below also changes the stored price list.
        newValueList.addAll(productList)
        newValueList.forEach { priceInfo ->
            val skuDetail = GooglePayViewModel.skuDetailsLiveData.value?.firstOrNull {
                // A price whose `productId` matches no SKU keeps its previous `skuDetails`,
                // possibly null. A later tap on it then throws at `skuDetails!!`.
                it.c() == priceInfo.productId
            }
            if (skuDetail != null) {
                priceInfo.skuDetails = skuDetail
            }
        }
        if (newValueList.isNotEmpty()) {
            // Every top item is reported, so two top items call `onShowImage` twice.
            newValueList.forEachIndexed { index, priceInfo ->
                if (priceInfo.isShowTop()) {
                    onShowImage(index)
                }
            }
        }
        binding.rvProd.vertical(3).bindData<PriceInfo>(newValueList, R.layout.item_google_recharge, {
            holder, item, position, payloads ->
            val layoutBg = holder.getView(R.id.layout_bg) as ShapeRelativeLayout
            // Only `selectedPosition` gets the blue 2-unit border. It is measured in pt on tablets
            // and dp elsewhere. Other items get a zero-width border, and -1 highlights none.
            if (position == selectedPosition) {
                val strokeWidth = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
                layoutBg.setup(Color.parseColor("#F5F6FA"), Color.parseColor("#597EFF"), strokeWidth)
            } else {
                val strokeWidth = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(0f) else ConvertUtils.dp2px(0f)
                layoutBg.setup(Color.parseColor("#FFFFFF"), Color.parseColor("#33000000"), strokeWidth)
            }
        }, { holder, item, position ->
            val productNum = holder.getView(R.id.price) as TextView
            // The coin amount is formatted, and an empty string is shown if formatting yields
            // null.
            productNum.text = NumberFormats.formatInt(item.virtualCurrency) ?: ""
            val price = holder.getView(R.id.money) as TextView
            // An item without SKU details shows an empty price.
            price.text = item.skuDetails?.b?.optString("price") ?: ""
            val redBg = holder.getView(R.id.layout_red_bg) as View
            if (item.isShowTop() && isFirstRecharge) {
                redBg.visible()
            } else {
                redBg.gone()
            }
            val bonus = holder.getView(R.id.bonus) as ShapeTextView
            if (item.isShowTop() && isFirstRecharge) {
                // For example, a `firstRechargeGiveSum` of 100 shows "+100".
                bonus.text = "+${item.firstRechargeGiveSum}"
                bonus.visible()
            } else {
                // `invisible` rather than `gone` keeps the bonus's space in the layout.
                bonus.invisible()
            }
            val layoutBg = holder.getView(R.id.layout_bg) as ShapeRelativeLayout
            if (position == selectedPosition) {
                val strokeWidth = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
                layoutBg.setup(Color.parseColor("#F5F6FA"), Color.parseColor("#597EFF"), strokeWidth)
            } else {
                val strokeWidth = if(DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(0f) else ConvertUtils.dp2px(0f)
                layoutBg.setup(Color.parseColor("#FFFFFF"), Color.parseColor("#33000000"), strokeWidth)
            }
            // A new PriceItemClick captures this item and position at bind time.
            layoutBg.click { PriceItemClick(item, this@GoogleRechargeFragment, position).invoke(it) }
        })
        binding.stateLayout.showContent()
    }

    // 刷新UI , 更新红色，选中边框等
    fun refreshPriceList() {
        // The safe call skips the whole statement, cast included, while no adapter is set yet. The
        // "refresh" payload redraws every row after the selection or the first-recharge flag
        // changes.
        binding.rvProd.adapter?.notifyItemRangeChanged(0,
            (binding.rvProd.adapter as EasyAdapter<*>).data.size, "refresh")
    }

    fun showFirstRechargePopup(position: Int) {
        // `position` must be a valid index into the bound data.
        val priceInfo = (binding.rvProd.adapter as EasyAdapter<*>).data[position] as PriceInfo
        requireContext()
        val popupInfo = PopupInfo()
        val popup = SingleImgPopup(requireContext(), priceInfo.firstRechargePopup) {
            // 首充的popup, 点击购买
            selectedPosition = position
            binding.rvProd.adapter?.notifyItemRangeChanged(0,
                (binding.rvProd.adapter as EasyAdapter<*>).data.size, "refresh")
            // This needs `skuDetails` to have been attached by `bindProducts`; otherwise `!!`
            // throws.
            GooglePayViewModel.purchase(priceInfo.skuDetails!!, requireActivity())
        }
        popup.popupInfo = popupInfo
        popup.show()
    }
}
