/*
 * A single Observer routes a LiveData value to one of nine screens. Each public constructor pins a
 * fixed kind number to its target, and onChanged casts both target and value back according to
 * that kind. Depending on kind, it binds lists into RecyclerViews, dismisses a popup, opens
 * MainActivity, refreshes user data, fills a contact line, removes a backpack row, or reports a
 * purchase result. The value each kind expects must match what the observed LiveData emits; a
 * different outer type throws ClassCastException at the cast.
 */
package app.liveroom

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.Observer

import app.live.request.SystemNoticeStore
import app.live.ui3.Colors
import app.ui.handlers.PackContentFragment
import app.ui.handlers.UserListFragment
import app.live.request.AppVM

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.scrollToEnd
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.vertical
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityFeedbackBinding
import com.fenvidex.liveapp.databinding.ActivitySelectReasonsBinding
import com.fenvidex.liveapp.databinding.ActivitySelectRegionBinding
import com.fenvidex.liveapp.databinding.ActivitySystemMessageBinding
import com.fenvidex.liveapp.databinding.FragmentPackContentBinding
import com.fenvidex.liveapp.popup.BuySuccessPopup
import com.fenvidex.liveapp.popup.Mic1v1UserCallPopup
import com.fenvidex.liveapp.ui.MainActivity
import com.fenvidex.liveapp.ui.live.SelectReasonsActivity
import com.fenvidex.liveapp.ui.login.RecommendHostActivity
import com.fenvidex.liveapp.ui.login.SelectRegionActivity
import com.fenvidex.liveapp.ui.my.FeedbackActivity
import com.fenvidex.liveapp.ui.my.ShopActivity
import com.fenvidex.liveapp.ui.my.SystemMessageActivity
import com.fenvidex.liveapp.vm.BackpackEntity
import com.fenvidex.liveapp.vm.CountryItem as CountryInfo
import com.fenvidex.liveapp.vm.ReportReason
import com.fenvidex.liveapp.vm.ServiceContact
import com.fenvidex.liveapp.vm.SystemNotice

/** Observer shared by several screens; [kind] selects the screen the observed value belongs to. */
internal class LiveDataObserver private constructor(private val kind: Int, private val target: Any) : Observer<Any?> {
    /**
     * Kind numbers 0 to 8 are assigned only here. The when in onChanged must use the same numbers,
     * and kind 8 reaches its branch through else.
     */
    constructor(b: SelectReasonsActivity) : this(0, b)
    constructor(b: Mic1v1UserCallPopup) : this(1, b)
    constructor(b: RecommendHostActivity) : this(2, b)
    constructor(b: SelectRegionActivity) : this(3, b)
    constructor(b: UserListFragment) : this(4, b)
    constructor(b: FeedbackActivity) : this(5, b)
    constructor(b: PackContentFragment) : this(6, b)
    constructor(b: ShopActivity) : this(7, b)
    constructor(b: SystemMessageActivity) : this(8, b)

    /**
     * The value is ignored for kinds 1, 2, 4 and 8. Kind 8 reads SystemNoticeStore.notices
     * directly instead of the emitted value.
     */
    override fun onChanged(value: Any?) {
        // The else branch (kind 8) logs the stored notices as JSON and shows the empty state when
        // they are null or empty. Otherwise it shows the content, binds the notices, and scrolls
        // to the last one.
        when (kind) {
            // Binds the reasons as a vertical list with BACKGROUND_COLOR dividers, rendering each
            // row with ReasonItemRenderer.
            0 -> { val b = target as SelectReasonsActivity; val data = value as ArrayList<ReportReason>; with(b.childBinding as ActivitySelectReasonsBinding) { rlReasons.vertical().divider(Colors.BACKGROUND_COLOR).bindData(data, R.layout.adapter_reason_item, bindFn = SelectReasonsActivity.ReasonItemRenderer(b)) } }
            1 -> { val b = target as Mic1v1UserCallPopup; b.dismiss() }
            // Any emission opens MainActivity and then finishes the recommend screen, so back does
            // not return to it.
            2 -> { val b = target as RecommendHostActivity; val intent = Intent(b, MainActivity::class.java); if (b !is Activity) { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }; b.startActivity(intent); b.finish() }
            // The search watcher is attached only when the country list has at least one entry; an
            // empty list binds but leaves search without it.
            3 -> { val b = target as SelectRegionActivity; val data = value as ArrayList<CountryInfo>; with(b.childBinding as ActivitySelectRegionBinding) { rvRegion.vertical().bindData(data, R.layout.adapter_select_region_country, bindFn = SelectRegionActivity.CountryItemBinder(data, b)) }; if (data.isNotEmpty()) { (b.childBinding as ActivitySelectRegionBinding).elSearch.editText.addTextChangedListener(SelectRegionActivity.SearchWatcher(b)) } }
            // Any emission refreshes the list view model and reloads the user through AppVM.
            4 -> { val b = target as UserListFragment; b.listVm.refresh(); AppVM.loadUser() }
            // With a null contact, both templates render the text null, e.g. "WA: null    LINE:
            // null".
            5 -> { val b = target as FeedbackActivity; val c = value as ServiceContact?; (b.childBinding as ActivityFeedbackBinding).tvOfficialContact.text = "WA: ${c?.whatapp}    LINE: ${c?.line}" }
            // A null index does nothing. Otherwise the row is first removed from the adapter's
            // backing list, then notifyItemRemoved(index) tells the RecyclerView; e.g. index 2
            // drops the third entry. RefreshBackPack is then posted so other listeners reload.
            6 -> { val b = target as PackContentFragment; val index = value as Int?; if (index != null) { val adapter = (b.binding as FragmentPackContentBinding).refresh.recyclerView.adapter as EasyAdapter<*>; (adapter.data as ArrayList<BackpackEntity>).removeAt(index); (b.binding as FragmentPackContentBinding).refresh.recyclerView.adapter?.notifyItemRemoved(index); LiveEventBus.get<Any>("RefreshBackPack").post("") } }
            // The loading dialog closes on both outcomes. Only on success is CloseShopPopup posted
            // and a BuySuccessPopup shown with dataLoaded.
            7 -> { val b = target as ShopActivity; val success = value as Boolean; b.loadingDialog.dismiss(); if (success) { LiveEventBus.get<Any>("CloseShopPopup").post(""); val popupInfo = PopupInfo(); val popup: BasePopupView = BuySuccessPopup(b, b.dataLoaded); popup.popupInfo = popupInfo; popup.show() } }
            else -> { val b = target as SystemMessageActivity; val notices = SystemNoticeStore.notices.value; com.blankj.utilcode.util.LogUtils.e(notices?.toJson()); if (notices == null || notices.isEmpty()) { (b.childBinding as ActivitySystemMessageBinding).stateLayout.showEmpty() } else { (b.childBinding as ActivitySystemMessageBinding).stateLayout.showContent(); with(b.childBinding as ActivitySystemMessageBinding) { rvMsg.vertical().bindData(notices, R.layout.adapter_system_notice_item, bindFn = SystemMessageActivity.NoticeItemBinder(b)); rvMsg.scrollToEnd() } } }
        }
    }
}
