/*
 * Forwards product list and error updates to GoogleRechargeFragment, picking the branch by the
 * type fixed at construction.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListObserver implements Observer {
    public final int type;
    public final GoogleRechargeFragment owner;

    public ListObserver(GoogleRechargeFragment googleRechargeFragment, int i) {
        this.type = i;
        this.owner = googleRechargeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Object value = obj;
        switch (this.type) {
            case 0:
                GoogleRechargeFragment googleRechargeFragment = this.owner;
                ArrayList productDetailList = (ArrayList) value;
                int defaultPosition = GoogleRechargeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(googleRechargeFragment, "this$0");
                // The emitted list is not read and bindProducts runs even for null, so what it
                // binds comes from the fragment rather than from this value.
                googleRechargeFragment.bindProducts();
                return;
            case 1:
                GoogleRechargeFragment googleRechargeFragment2 = this.owner;
                ArrayList beanList = (ArrayList) value;
                int defaultPosition2 = GoogleRechargeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(googleRechargeFragment2, "this$0");
                // Same handling as type 0, for the second list stream.
                googleRechargeFragment2.bindProducts();
                return;
            default:
                GoogleRechargeFragment googleRechargeFragment3 = this.owner;
                String str = (String) value;
                int defaultPosition3 = GoogleRechargeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(googleRechargeFragment3, "this$0");
                // Only a non-empty message is forwarded; null or empty strings leave the current
                // error text as it is, since setErrorMessage is not called.
                if (!(str == null || str.length() == 0)) {
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    googleRechargeFragment3.setErrorMessage(str);
                    return;
                }
                return;
        }
    }
}
