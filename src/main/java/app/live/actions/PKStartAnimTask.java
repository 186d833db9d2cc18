/*
 * Runnable that drives a PKStartAnimPopup's animation steps by mode: 0 starts the slide-in, 1
 * starts the slide-out, and any other mode asks the popup to dismiss after a delay.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.PKStartAnimPopup;

/**
 * PKStartAnimPopup 自定义视图启动动画回调动作外置类
 */
public final class PKStartAnimTask implements Runnable {

    public final int mode;
    public final PKStartAnimPopup animPopup;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PKStartAnimPopup.Companion.startSlideIn(this.animPopup);
                return;
            }
            case 1: {
                PKStartAnimPopup.Companion.startSlideOut(this.animPopup);
                return;
            }
            default: {
                PKStartAnimPopup pKStartAnimPopup = this.animPopup;
                PKStartAnimPopup.Companion companion = PKStartAnimPopup.Companion;
                // The delay of 300 matches the animationDuration that PKStartLaunchTask sets on
                // this popup.
                pKStartAnimPopup.delayDismiss(300);
                return;
            }
        }
    }

    public PKStartAnimTask(PKStartAnimPopup animPopup, int mode) {
        this.mode = mode;
        this.animPopup = animPopup;
    }
}
