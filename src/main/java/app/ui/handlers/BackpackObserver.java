/*
 * Routes LiveData updates for the backpack detail screen to one of four handlers, picked by the
 * type fixed at construction, so one class serves several observers of the same
 * BackpackDetailActivity. The default branch builds one PackContentFragment per backpack category,
 * stores them as the activity's entity list and binds them to the pager. Types 0 and 1 later index
 * that list with the activity's selected index, so they rely on it having been filled first, or
 * get() throws. Type 2 opens a preview popup whose callbacks act on the same activity and entity.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.live.request.AppVM;
import app.live.ui3.NumberFormats;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.androidktx.core.ViewPagerExtKt;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.databinding.ActivityBackpackBinding;
import com.fenvidex.liveapp.popup.PackPreviewPopup;
import com.fenvidex.liveapp.ui.my.BackpackDetailActivity;
import com.fenvidex.liveapp.ui.my.NoopAction;
import com.fenvidex.liveapp.ui.my.PackUseCallback;
import com.fenvidex.liveapp.ui.my.TransferItemCallback;
import com.flyco.tablayout.SlidingTabLayoutExtKt;
import com.fenvidex.liveapp.vm.BackTypeEntity;
import com.fenvidex.liveapp.vm.BackpackDetailEntity;
import com.fenvidex.liveapp.vm.BaseResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BackpackObserver implements Observer {
    /**
     * Selects the branch: 0 expects a BaseResponse, 1 and 2 a BackpackDetailEntity, and any other
     * value a list of BackTypeEntity.
     */
    public final int type;
    public final BackpackDetailActivity activity;

    public BackpackObserver(BackpackDetailActivity backpackDetailActivity, int i) {
        this.type = i;
        this.activity = backpackDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BackpackDetailActivity backpackDetailActivity = this.activity;
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultFlag = BackpackDetailActivity.DEFAULT_FLAG;
                // Fails fast if the observer was built without an activity, before any UI work.
                Intrinsics.checkNotNullParameter(backpackDetailActivity, "this$0");
                // A null or unsuccessful response is ignored: no toast, no close event, no
                // refresh.
                if (baseResponse != null && baseResponse.getSuccess()) {
                    NumberFormats.showToast(backpackDetailActivity, ResourceExtKt.string(backpackDetailActivity, R.string.toast_send_success));
                    LiveEventBus.get("ClosePackPopup").post("");
                    // Reloads only the selected category by starting auto-refresh on that
                    // fragment's refresh layout; other tabs keep their data.
                    backpackDetailActivity.getEntityList().get(backpackDetailActivity.getSelectedIndex()).getBinding().refresh.smartRefresh.autoRefresh();
                    return;
                }
                return;
            case 1:
                BackpackDetailActivity backpackDetailActivity2 = this.activity;
                BackpackDetailEntity backpackDetailEntity = (BackpackDetailEntity) obj;
                int defaultFlag2 = BackpackDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(backpackDetailActivity2, "this$0");
                // Dismissed before the null check, so a null value still closes the loading
                // dialog.
                backpackDetailActivity2.getLoadingDialog().dismiss();
                if (backpackDetailEntity != null) {
                    // The success toast appears once per pending confirmation, because the flag is
                    // cleared right after showing it.
                    if (backpackDetailActivity2.getPendingConfirm()) {
                        NumberFormats.showToast(backpackDetailActivity2, ResourceExtKt.string(backpackDetailActivity2, R.string.toast_send_success));
                        backpackDetailActivity2.setPendingConfirm(false);
                    }
                    backpackDetailActivity2.getLoadingDialog().dismiss();
                    // Asks AppVM to load the user again, then refreshes the selected tab through
                    // its view model rather than through its refresh layout as type 0 does.
                    AppVM.INSTANCE.loadUser();
                    LiveEventBus.get("ClosePackPopup").post("");
                    backpackDetailActivity2.getEntityList().get(backpackDetailActivity2.getSelectedIndex()).getVm().refresh();
                    return;
                }
                return;
            case 2:
                final BackpackDetailActivity backpackDetailActivity3 = this.activity;
                final BackpackDetailEntity backpackDetailEntity2 = (BackpackDetailEntity) obj;
                int defaultFlag3 = BackpackDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(backpackDetailActivity3, "this$0");
                // A fresh default PopupInfo is attached before show(); the popup gets the
                // activity, the emitted entity, a no-op action and two callbacks bound to that
                // same pair.
                final PopupInfo popupInfo = new PopupInfo();
                final BasePopupView packPreviewPopup = new PackPreviewPopup(backpackDetailActivity3, backpackDetailEntity2, NoopAction.INSTANCE, new PackUseCallback(backpackDetailActivity3, backpackDetailEntity2), new TransferItemCallback(backpackDetailActivity3, backpackDetailEntity2));
                packPreviewPopup.popupInfo = popupInfo;
                packPreviewPopup.show();
                return;
            default:
                BackpackDetailActivity backpackDetailActivity4 = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                int defaultFlag4 = BackpackDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(backpackDetailActivity4, "this$0");
                // A null list leaves the existing fragments and tabs in place.
                if (arrayList != null) {
                    ArrayList arrayList2 = new ArrayList();
                    // Capacity equals the category count, since collectionSizeOrDefault returns
                    // the size for any Collection.
                    ArrayList fragments = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    int index = 0;
                    for (Object next : arrayList) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, and Kotlin's helper then
                        // throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else {
                            int id = ((BackTypeEntity) next).getId();
                            Fragment fragment = new PackContentFragment();
                            Bundle bundle = new Bundle();
                            // Each fragment receives its category id and position, e.g. ids 3 and
                            // 7 give fragments (type 3, index 0) and (type 7, index 1).
                            bundle.putInt("type", id);
                            bundle.putInt("index", index);
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                            index = nextIndex;
                        }
                    }
                    // Replaced before binding, so the pager and the later get(selectedIndex) calls
                    // in types 0 and 1 see the same fragments.
                    backpackDetailActivity4.setEntityList(fragments);
                    ViewPager2 viewPager2 = ((ActivityBackpackBinding) backpackDetailActivity4.getBinding()).pager;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.pager");
                    ViewPagerExtKt.bindFragment(viewPager2, backpackDetailActivity4, backpackDetailActivity4.getEntityList());
                    int position = 0;
                    for (Object next2 : arrayList) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else {
                            // Category names are collected in list order, so name i matches
                            // fragment i.
                            arrayList2.add(((BackTypeEntity) next2).getCategory());
                            position = nextPosition;
                        }
                    }
                    SlidingTabLayoutExtKt.h(((ActivityBackpackBinding) backpackDetailActivity4.getBinding()).tabLayout, ((ActivityBackpackBinding) backpackDetailActivity4.getBinding()).pager, arrayList2);
                    return;
                }
                return;
        }
    }
}
