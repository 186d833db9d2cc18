/*
 * Runnable that opens a second popup from an AnchorMicGamePopup. Mode 0 opens
 * AnchorMicGameDicePopup wired to the game popup's getOnDice callback. Every other mode opens
 * AnchorMicGameRoulettePopup wired to getOnRoulette. The new popup is built on the game popup's
 * context and shown at once.
 */
package app.live.actions;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.popup.AnchorMicGameDicePopup;
import com.fenvidex.liveapp.popup.AnchorMicGamePopup;
import com.fenvidex.liveapp.popup.AnchorMicGameRoulettePopup;

/**
 * AnchorMicGamePopup 自定义视图点击回调动作外置类
 */
public final class AnchorMicGameTask implements Runnable {

    /**
     * Selects the popup to open: 0 for dice, any other value for roulette.
     */
    public final int mode;
    public final AnchorMicGamePopup gamePopup;

    @Override
    public final void run() {
        AnchorMicGamePopup gamePopup;
        BasePopupView popup;
        switch (this.mode) {
            case 0: {
                gamePopup = this.gamePopup;
                gamePopup.getContext();
                // Each run makes a new PopupInfo with default settings, so two runs show two
                // separate popup instances.
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                Context context = gamePopup.getContext();
                popup = new AnchorMicGameDicePopup(context, gamePopup.getOnDice());
                popup.popupInfo = popupInfo;
                popup.show();
                return;
            }
            default: {
                gamePopup = this.gamePopup;
                gamePopup.getContext();
                com.lxj.xpopup.core.PopupInfo popupInfo2 = new com.lxj.xpopup.core.PopupInfo();
                Context context2 = gamePopup.getContext();
                popup = new AnchorMicGameRoulettePopup(context2, gamePopup.getOnRoulette());
                popup.popupInfo = popupInfo2;
                popup.show();
                return;
            }
        }
    }

    public AnchorMicGameTask(AnchorMicGamePopup gamePopup, int mode) {
        this.mode = mode;
        this.gamePopup = gamePopup;
    }
}
