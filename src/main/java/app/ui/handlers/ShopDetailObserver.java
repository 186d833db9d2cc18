/*
 * Handles two LiveData streams of the shop detail screen, chosen by type. The default branch
 * records the emitted goods as the activity's selected item and opens its preview popup. Type 0
 * then reports the purchase result and reads that selected item again, so goods must be selected
 * before a result arrives for the pack download to start.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import app.live.request.BackpackLoader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.fenvidex.liveapp.popup.BuySuccessPopup;
import com.fenvidex.liveapp.popup.ShopPreviewPopup;
import com.fenvidex.liveapp.ui.my.ShopDetailActivity;
import com.fenvidex.liveapp.ui.my.BuyAction;
import com.fenvidex.liveapp.ui.my.NoOpAction;
import com.fenvidex.liveapp.ui.my.ShowSendPopupAction;
import com.fenvidex.liveapp.vm.GoodsVO;
import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailObserver implements Observer {
    public final int type;
    public final ShopDetailActivity activity;

    public ShopDetailObserver(ShopDetailActivity shopDetailActivity, int i) {
        this.type = i;
        this.activity = shopDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ShopDetailActivity shopDetailActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int defaultTab = ShopDetailActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(shopDetailActivity, "this$0");
                // Dismissed before the value is checked, so a failed purchase also closes the
                // loading dialog; a null Boolean then fails the not-null check.
                shopDetailActivity.getLoadingDialog().dismiss();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    GoodsVO goodsVO = shopDetailActivity.getSelectedGoods();
                    // Only goods flagged as car start a pack download, passing the object id and
                    // dynamic effect; each re-read of the selection falls back to null.
                    if (goodsVO != null && goodsVO.isCar()) {
                        BackpackLoader backpackLoader = BackpackLoader.INSTANCE;
                        GoodsVO goodsVO2 = shopDetailActivity.getSelectedGoods();
                        String objectId = goodsVO2 != null ? goodsVO2.getObjectId() : null;
                        GoodsVO goodsVO3 = shopDetailActivity.getSelectedGoods();
                        backpackLoader.downloadPack(objectId, goodsVO3 != null ? goodsVO3.getObjectDynamicEffect() : null, null);
                    }
                    // On success the shop popup close event is posted before the success popup
                    // opens with the activity's purchasing value.
                    LiveEventBus.get("CloseShopPopup").post("");
                    final PopupInfo popupInfo = new PopupInfo();
                    final BasePopupView buySuccessPopup = new BuySuccessPopup(shopDetailActivity, shopDetailActivity.getPurchasing());
                    buySuccessPopup.popupInfo = popupInfo;
                    buySuccessPopup.show();
                    return;
                }
                return;
            default:
                ShopDetailActivity shopDetailActivity2 = this.activity;
                final GoodsVO goodsVO4 = (GoodsVO) obj;
                int defaultTab2 = ShopDetailActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(shopDetailActivity2, "this$0");
                // Stored first, so a later purchase result in type 0 can find these goods.
                shopDetailActivity2.setSelectedGoods(goodsVO4);
                final PopupInfo previewPopupInfo = new PopupInfo();
                final BasePopupView shopPreviewPopup = new ShopPreviewPopup(shopDetailActivity2, goodsVO4, NoOpAction.INSTANCE, new BuyAction(shopDetailActivity2), new ShowSendPopupAction(shopDetailActivity2, goodsVO4));
                shopPreviewPopup.popupInfo = previewPopupInfo;
                shopPreviewPopup.show();
                return;
        }
    }
}
