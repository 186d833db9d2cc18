/*
 * Runnable that shows the PK start animation popup on an Activity, carrying display data for both
 * sides of the PK: name, avatar, decorations, and VIP and noble flags. Each run builds a new
 * PopupInfo and a new PKStartAnimPopup from the stored values, shifts it vertically by offsetY and
 * shows it.
 */
package app.live.actions;

import android.app.Activity;

import com.fenvidex.liveapp.popup.PKStartAnimPopup;
import com.fenvidex.liveapp.vm.UserDecorationsVO;

/**
 * PK 开始动画弹窗展示任务外置类
 */
public final class PKStartLaunchTask implements Runnable {

    /**
     * Context the popup is built on. The flag fields are boxed Booleans that may be null, and they
     * are passed on unchanged.
     */
    public final Activity activity;
    public final String fromName;
    public final String fromAvatar;
    public final UserDecorationsVO fromDecorations;
    public final Boolean fromVipFlag;
    public final Boolean fromNobleFlag;
    public final String toName;
    public final String toAvatar;
    public final UserDecorationsVO toDecorations;
    public final Boolean toVipFlag;
    public final Boolean toNobleFlag;

    @Override
    public final void run() {
        Activity activity = this.activity;
        String fromName = this.fromName;
        String fromAvatar = this.fromAvatar;
        UserDecorationsVO fromDecorations = this.fromDecorations;
        Boolean fromVipFlag = this.fromVipFlag;
        Boolean fromNobleFlag = this.fromNobleFlag;
        String toName = this.toName;
        String toAvatar = this.toAvatar;
        UserDecorationsVO toDecroration = this.toDecorations;
        Boolean toVipFlag = this.toVipFlag;
        Boolean toNobleFlag = this.toNobleFlag;

        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        Boolean disabled = Boolean.FALSE;
        // One chained assignment sets both to FALSE, so neither an outside tap nor the back key
        // closes the animation popup.
        popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = disabled;
        // This is the negative of half of ScreenUtils.getAppScreenHeight(), minus ConvertUtils.dp2px(160) and ConvertUtils.dp2px(128). If it gives
        // 2000 and dp2px gives 480 and 384, offsetY is -(1000 - 480 - 384) = -136. The halving is integer
        // division, so 2001 also gives 1000.
        popupInfo.offsetY = -((com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight() / 2) - com.blankj.utilcode.util.ConvertUtils.dp2px(160)
                - com.blankj.utilcode.util.ConvertUtils.dp2px(128));
        // This 300 matches the delay PKStartAnimTask uses before dismissing.
        popupInfo.animationDuration = 300;
        // Destroy on dismiss is set, and each run creates a fresh view, so a later run never
        // reuses a destroyed one.
        popupInfo.isDestroyOnDismiss = true;
        PKStartAnimPopup.Companion companion = PKStartAnimPopup.Companion;
        PKStartAnimPopup view = new PKStartAnimPopup(activity, fromName, fromAvatar, fromDecorations, fromVipFlag, fromNobleFlag, toName, toAvatar, toDecroration, toVipFlag, toNobleFlag);
        view.popupInfo = popupInfo;
        view.show();
    }

    /**
     * The fromFlag argument is stored as fromVipFlag. All eleven values are kept as given for use
     * in run.
     */
    public PKStartLaunchTask(Activity activity, String fromName, String fromAvatar, UserDecorationsVO fromDecorations, Boolean fromFlag, Boolean fromNobleFlag, String toName, String toAvatar, UserDecorationsVO toDecorations, Boolean toVipFlag, Boolean toNobleFlag) {
        this.activity = activity;
        this.fromName = fromName;
        this.fromAvatar = fromAvatar;
        this.fromDecorations = fromDecorations;
        this.fromVipFlag = fromFlag;
        this.fromNobleFlag = fromNobleFlag;
        this.toName = toName;
        this.toAvatar = toAvatar;
        this.toDecorations = toDecorations;
        this.toVipFlag = toVipFlag;
        this.toNobleFlag = toNobleFlag;
    }
}
