/*
 * Runnable that invokes one of a LiveMenuPopup's optional callbacks: mode 0 calls getRoomType and
 * any other mode calls getSurfWheel.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.LiveMenuPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * LiveMenuPopup 自定义视图适配回调动作外置类
 */
public final class LiveMenuClickTask implements Runnable {

    /**
     * Chosen at construction; only 0 selects the room type callback.
     */
    public final int mode;
    public final LiveMenuPopup menuPopup;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                LiveMenuPopup menuPopup = this.menuPopup;
                Function0<Unit> roomType = menuPopup.getRoomType();
                // Either callback may be null, and then the run does nothing; the same check
                // guards the other branch.
                if (roomType != null) {
                    roomType.invoke();
                    return;
                }
                return;
            }
            default: {
                LiveMenuPopup menuPopup2 = this.menuPopup;
                Function0<Unit> surfWheel = menuPopup2.getSurfWheel();
                if (surfWheel != null) {
                    surfWheel.invoke();
                    return;
                }
                return;
            }
        }
    }

    public LiveMenuClickTask(LiveMenuPopup menuPopup, int mode) {
        this.mode = mode;
        this.menuPopup = menuPopup;
    }
}
