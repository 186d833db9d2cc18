/*
 * LiveData observer for the recharge popup, with three roles. Id 0 receives a numeric string and
 * pushes the resulting first-recharge flag into the first GoogleRechargeFragment in the popup's
 * fragment list. Id 1 sets the popup's success flag and asks WalletRepository to reload wallet
 * info. Other ids receive a WalletInfo and dismiss the popup, running PopupActionRunnable, only
 * when success was set.
 */
package app.live.actions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.live.request.WalletRepository;
import app.ui.handlers.GoogleRechargeFragment;

import com.fenvidex.liveapp.popup.RoomRechargePopup;
import com.fenvidex.liveapp.vm.WalletInfo;

import java.util.Iterator;

public final class RoomRechargeObserver implements Observer {
    public final int actionId;
    public final RoomRechargePopup popup;

    public RoomRechargeObserver(RoomRechargePopup roomRechargePopup, int actionId) {
        this.actionId = actionId;
        this.popup = roomRechargePopup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int actionId = this.actionId;
        RoomRechargePopup popup = this.popup;
        switch (actionId) {
            case 0: {
                String str = (String) obj;
                int defaultTab = RoomRechargePopup.DEFAULT_TAB;
                // A null string is ignored, which leaves showFirst and the fragments unchanged.
                if (str != null) {
                    // Integer.parseInt throws NumberFormatException for non-numeric text. For
                    // example, "0" gives true, while "1" or "5" give false.
                    popup.setShowFirst(Integer.parseInt(str) == 0);
                    Iterator<Fragment> it = popup.getMFragment().iterator();
                    // Apply the new state to the first Google recharge page in the list
                    while (true) {
                        if (it.hasNext()) {
                            Fragment next = it.next();
                            // Fragments of other types are skipped. The loop ends at the first
                            // match or when the list runs out.
                            if (!(next instanceof GoogleRechargeFragment)) {
                                continue;
                            }
                            GoogleRechargeFragment fragment = (GoogleRechargeFragment) next;
                            fragment.setFirstRecharge(popup.getShowFirst());
                            fragment.refreshPriceList();
                            // Visibility is updated only when a matching fragment exists. With
                            // none, showFirst is still stored but the view is not refreshed.
                            popup.updateFirstVisibility();
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                int defaultTab = RoomRechargePopup.DEFAULT_TAB;
                popup.setSuccess(true);
                WalletRepository.INSTANCE.loadWalletInfo();
                return;
            }
            default: {
                WalletInfo walletInfo = (WalletInfo) obj;
                int defaultTab = RoomRechargePopup.DEFAULT_TAB;
                // The success flag set by id 1 decides whether to close. Without it, wallet
                // updates leave the popup open.
                if (popup.getSuccess()) {
                    popup.dismissWith(new PopupActionRunnable(popup));
                    return;
                }
                return;
            }
        }
    }
}
