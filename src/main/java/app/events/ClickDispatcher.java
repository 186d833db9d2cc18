/*
 * Routes one View.OnClickListener implementation to ten click behaviours, one per constructor.
 * Each constructor stores its target and fixes a kind from 0 to 9. onClick casts target back to
 * that type and runs the matching branch, so kind and target type must stay paired. The branches
 * handle a Facebook button, a web dialog, a device-auth dialog, a sticker category popup, a
 * roulette popup, a gift popup, a camera speaking toggle, a visibility toggle, a quick gift view
 * and a prize wheel.
 */
package app.events;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookButtonBase;
import com.facebook.FacebookSdk;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.fenvidex.liveapp.beauty.SenseMeBeautyPopup;
import com.fenvidex.liveapp.popup.AnchorMicGameRoulettePopup;
import com.fenvidex.liveapp.popup.GiftPopup;
import com.fenvidex.liveapp.vm.BackpackEntity;
import com.fenvidex.liveapp.vm.Gift;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.fenvidex.liveapp.widget.QuickGiftView;
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView;

import java.util.Objects;

import app.liveroom.CameraFragment;
import com.facebook.appevents.AppEventsLoggerImpl;
import adapter.CategoryAdapter;
import model.CategoryItem;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import logging.Logger;
import listeners.RotateListener;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Java picks the overload from the argument's compile-time type, so only a target whose
     * declared type matches none of the other constructors gets kind 7.
     */
    public ClickDispatcher(View target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickDispatcher(FacebookButtonBase target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickDispatcher(WebDialog obj) {
        this.kind = 1;
        this.target = obj;
    }

    public ClickDispatcher(DeviceAuthDialog obj) {
        this.kind = 2;
        this.target = obj;
    }

    public ClickDispatcher(SenseMeBeautyPopup obj) {
        this.kind = 3;
        this.target = obj;
    }

    public ClickDispatcher(AnchorMicGameRoulettePopup obj) {
        this.kind = 4;
        this.target = obj;
    }

    public ClickDispatcher(GiftPopup obj) {
        this.kind = 5;
        this.target = obj;
    }

    public ClickDispatcher(QuickGiftView obj) {
        this.kind = 8;
        this.target = obj;
    }

    public ClickDispatcher(WheelSurfView obj) {
        this.kind = 9;
        this.target = obj;
    }

    public ClickDispatcher(CameraFragment.CameraListener obj) {
        this.kind = 6;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FacebookButtonBase facebookButtonBase = (FacebookButtonBase) this.target;
                int i = FacebookButtonBase.i;
                // There are two crash-shield layers. The outer one is keyed on the
                // FacebookButtonBase class and wraps the whole handler. The inner one is keyed on
                // this button instance and covers only the logging, so a logging failure still
                // lets the click be forwarded.
                if (!CrashShieldHandler.isObjectCrashing(FacebookButtonBase.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(facebookButtonBase, "this$0");
                        Context context = facebookButtonBase.getContext();
                        if (!CrashShieldHandler.isObjectCrashing(facebookButtonBase)) {
                            try {
                                AppEventsLoggerImpl facebookButtonBase2 = new AppEventsLoggerImpl(context, null, null);
                                String eventName = facebookButtonBase.b;
                                // The event named by b is logged only while automatic event logging is
                                // enabled.
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    facebookButtonBase2.logEvent(eventName, null, null);
                                }
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, facebookButtonBase);
                            }
                        }
                        // Only one listener is called: d_4 when it is set, otherwise c. When both
                        // are null, nothing beyond the logging happens.
                        View.OnClickListener onClickListener = facebookButtonBase.d_4;
                        if (onClickListener != null) {
                            onClickListener.onClick(view);
                        } else {
                            View.OnClickListener onClickListener2 = facebookButtonBase.c;
                            if (onClickListener2 != null) {
                                onClickListener2.onClick(view);
                            }
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, FacebookButtonBase.class);
                    }
                }
                return;
            case 1:
                WebDialog webDialog = (WebDialog) this.target;
                WebDialog.Companion webDialogCompanion = WebDialog.Companion;
                Intrinsics.checkNotNullParameter(webDialog, "this$0");
                webDialog.cancel();
                return;
            case 2:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                DeviceAuthDialog.Companion deviceAuthCompanion = DeviceAuthDialog.Companion;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.S0();
                return;
            case 3:
                // The clicked view's tag must hold a decimal int. parseInt throws
                // NumberFormatException otherwise, and a null tag fails on toString.
                SenseMeBeautyPopup this$0 = (SenseMeBeautyPopup) this.target;
                if (this$0.categories != null && this$0.categories.size() > 0) {
                    int parseInt = Integer.parseInt(view.getTag().toString());
                    // selectedPosition and a fresh six-column grid are set before the index is
                    // range-checked, so an out-of-range tag still changes both.
                    this$0.categoryAdapter.selectedPosition = parseInt;
                    this$0.stickerList.setLayoutManager(new GridLayoutManager(this$0.context, 6));
                    CategoryAdapter categoryAdapter = this$0.categoryAdapter;
                    Objects.requireNonNull(categoryAdapter);
                    CategoryItem categoryItem;
                    // Example: with 4 categories, tags 0 to 3 select an item, while tag 4 or -1
                    // yields null, which only logs an error.
                    if (parseInt >= 0 && parseInt < categoryAdapter.getItemCount()) {
                        categoryItem = categoryAdapter.items.get(parseInt);
                    } else {
                        categoryItem = null;
                    }
                    RecyclerView.Adapter stickerAdapter = null;
                    if (categoryItem == null) {
                        Logger.error("\u9009\u62e9\u9879\u76ee\u4e0d\u80fd\u4e3a\u7a7a!");
                    } else {
                        // Items named sticker_new_engine look up stickerAdapters. Items named
                        // object_track get no adapter and take the error and toast path below. All
                        // other items look up categoryAdapters by name.
                        if (categoryItem.name.equals("sticker_new_engine")) {
                            stickerAdapter = this$0.stickerAdapters.get(categoryItem.name);
                        } else if (!categoryItem.name.equals("object_track")) {
                            stickerAdapter = this$0.categoryAdapters.get(categoryItem.name);
                        }
                        if (stickerAdapter == null) {
                            Logger.error("\u8d34\u7eb8adapter \u4e0d\u80fd\u4e3a\u7a7a");
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(this$0.getContext(), "\u5217\u8868\u6b63\u5728\u62c9\u53d6\uff0c\u6216\u62c9\u53d6\u51fa\u9519!", 0).show();
                        } else {
                            // Both adapters are notified after the swap. The category adapter
                            // needs it because selectedPosition changed above.
                            this$0.stickerList.setAdapter(stickerAdapter);
                            this$0.categoryAdapter.notifyDataSetChanged();
                            stickerAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    Logger.error("group \u5217\u8868\u4e0d\u80fd\u4e3a\u7a7a");
                }
                return;
            case 4:
                AnchorMicGameRoulettePopup.onGameToggle((AnchorMicGameRoulettePopup) this.target, view);
                return;
            case 5:
                GiftPopup giftPopup = (GiftPopup) this.target;
                int i2 = GiftPopup.ZERO;
                Intrinsics.checkNotNullParameter(giftPopup, "this$0");
                // With a selected gift that cannot be sent, the click ends here. A sendable gift
                // is sent with the count from getGiftNum, and the method then goes on to the
                // backpack check, so one click can do both. The backpack path parses the same
                // count string, which must hold a decimal int.
                Gift mCurrentSelectedGift = giftPopup.getSelectGift();
                if (mCurrentSelectedGift != null) {
                    if (!mCurrentSelectedGift.isCanSend()) {
                        return;
                    }
                    giftPopup.sendGift(giftPopup.getGiftNum());
                }
                BackpackEntity selectBack = giftPopup.getSelectBack();
                if (selectBack != null) {
                    giftPopup.getOnBackpackUse().invoke(selectBack, Integer.parseInt(giftPopup.getGiftNum()));
                    return;
                }
                return;
            case 6:
                CameraFragment.CameraListener cameraListener = (CameraFragment.CameraListener) this.target;
                int i3 = CameraFragment.DEFAULT_FLAG;
                LiveRoomInfo liveRoomInfo = LiveRoomInfo.INSTANCE;
                // Passes the opposite of the recording state, so the value is true while not
                // recording.
                cameraListener.onSpeakingChanged(!LiveRoomInfo.INSTANCE.isRecording());
                return;
            case 7:
                View toggledView = (View) this.target;
                int i4 = CameraFragment.DEFAULT_FLAG;
                // 0 is View.VISIBLE and 8 is View.GONE. INVISIBLE (4) counts as hidden, so a click
                // makes it visible.
                if (toggledView.getVisibility() == 0) {
                    toggledView.setVisibility(8);
                    return;
                } else {
                    toggledView.setVisibility(0);
                    return;
                }
            case 8:
                QuickGiftView.onConfirmClick((QuickGiftView) this.target, view);
                return;
            default:
                WheelSurfView wheelSurfView = (WheelSurfView) this.target;
                // Without a rotate listener the click does nothing. Otherwise the listener gets
                // startButton, not the clicked view.
                RotateListener rotateListener = wheelSurfView.rotateListener;
                if (rotateListener != null) {
                    rotateListener.onStartClick(wheelSurfView.startButton);
                    return;
                }
                return;
        }
    }
}
