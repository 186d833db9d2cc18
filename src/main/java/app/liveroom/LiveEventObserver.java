/*
 * Shared, stateless LiveData observers, one static instance per kind. Each kind reacts by updating
 * app-wide singletons or the event bus. Kind 0 sets the room type on LiveRoomInfo, kind 1 sets the
 * surf-wheel status, kind 2 broadcasts CloseRedPop, and kind 3 sets MicManager's mic status.
 * Because none of them hold per-screen state, the same instance can be observed from several
 * places.
 */
package app.liveroom;

import androidx.lifecycle.Observer;

import app.live.request.MicManager;
import app.ui.handlers.GoogleRechargeFragment;
import com.android.billingclient.api.Purchase;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.fenvidex.liveapp.vm.MicUserStatus;

public final class LiveEventObserver implements Observer {
    public final int kind;

    public LiveEventObserver(int kind) {
        this.kind = kind;
    }

    public static final LiveEventObserver roomTypeObserver = new LiveEventObserver(0);
    public static final LiveEventObserver surfWheelObserver = new LiveEventObserver(1);

    public static final LiveEventObserver closeRedPopObserver = new LiveEventObserver(2);

    public static final LiveEventObserver micStatusObserver = new LiveEventObserver(3);

    public static final LiveEventObserver purchaseObserver = new LiveEventObserver(4);

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0: {
                Number value = (Integer) it;
                final int i = AnchorFragment.DEFAULT_MODE;
                if (value != null) {
                    // Code 1 maps to RoomType.Key. Any other non-null value, such as 0 or 2, maps
                    // to Normal.
                    if (value.intValue() == 1) {
                        LiveRoomInfo.INSTANCE.setRoomType(LiveRoomInfo.RoomType.Key);
                    } else {
                        LiveRoomInfo.INSTANCE.setRoomType(LiveRoomInfo.RoomType.Normal);
                    }
                }
                // A null value sets LiveRoomInfo's default room type rather than Normal.
                if (value == null) {
                    LiveRoomInfo.INSTANCE.setRoomType(LiveRoomInfo.INSTANCE.getDefaultRoomType());
                    return;
                }
                return;
            }
            case 1: {
                final Boolean value = (Boolean) it;
                final int i = LiveRoomFragment.DEFAULT_PAGE;
                // Only true moves the wheel to CenterStop. False leaves the current status as it
                // is.
                if (value.booleanValue()) {
                    LiveRoomInfo.SurfWheel surfWheel = LiveRoomInfo.SurfWheel.INSTANCE;
                    LiveRoomInfo.SurfWheel.INSTANCE.getStatusLiveData().postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.CenterStop);
                    return;
                }
                return;
            }
            case 2: {
                final Boolean value = (Boolean) it;
                if (value.booleanValue()) {
                    // The flag turning true is rebroadcast on the event bus under CloseRedPop,
                    // with an empty string as the payload.
                    LiveEventBus.get("CloseRedPop").post("");
                    return;
                }
                return;
            }
            case 3: {
                final int i = LiveRoomFragment2.ANCHOR_SLOT;
                // The emitted value is ignored. Every emission resets MicManager's mic status to
                // None.
                MicManager.INSTANCE.setMicStatus(MicUserStatus.None);
                return;
            }
            default: {
                final Purchase purchase = (Purchase) it;
                final int i = GoogleRechargeFragment.DEFAULT_POSITION;
                return;
            }
        }
    }
}
