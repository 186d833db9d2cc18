/*
 * Drives the exit of a level-upgrade notice shown in a LevelUpgradeView. Mode 0 starts the tips
 * marquee, then after stayDuration moves the child up while fading it out, running
 * BackgroundTask.levelUpgrade at the start. Its end action is this class in mode 1, which removes
 * the child, clears the current data and calls showNext. The argument order of the constructor
 * decides the mode.
 */
package app.live.ui;

import android.view.View;

import app.task.BackgroundTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelUpgradeView;

public final class UpgradeViewTask implements Runnable {
    // 0: scroll the tips and fade the child out, otherwise remove the child and show the next one
    public final int mode;
    public final View child;
    public final LevelUpgradeView owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                View view = this.child;
                LevelUpgradeView levelUpgradeView = this.owner;
                int i = LevelUpgradeView.NONE;
                ((MarqueeTextView) view.findViewById(R.id.tips)).startScroll();
                // Any animation still running on the child is cancelled, so the exit animation
                // starts from the child's current state.
                view.animate().cancel();
                // Tablets use -10 pt converted to pixels and other devices use -10 dp; the
                // negative value moves the child upward.
                float b = DeviceUtils.isTablet() ? AdaptScreenUtils.pt2Px(-10) : ConvertUtils.dp2px(-10);
                view.animate().translationY(b).alpha(0.0f).setDuration(levelUpgradeView.getDuration()).withStartAction(BackgroundTask.levelUpgrade).withEndAction(new UpgradeViewTask(levelUpgradeView, view)).setStartDelay(levelUpgradeView.getStayDuration()).start();
                return;
            default:
                LevelUpgradeView levelUpgradeView2 = this.owner;
                View view2 = this.child;
                int i2 = LevelUpgradeView.NONE;
                // Removing the child and clearing currData before showNext leaves the owner with
                // no current item when it moves on to the next one.
                levelUpgradeView2.removeView(view2);
                levelUpgradeView2.setCurrData(null);
                levelUpgradeView2.showNext();
                return;
        }
    }

    /**
     * Passing the view first selects mode 0.
     */
    public UpgradeViewTask(View view, LevelUpgradeView levelUpgradeView) {
        this.mode = 0;
        this.child = view;
        this.owner = levelUpgradeView;
    }

    /**
     * Passing the owner first selects mode 1, the end action of the mode 0 animation.
     */
    public UpgradeViewTask(LevelUpgradeView levelUpgradeView, View view) {
        this.mode = 1;
        this.owner = levelUpgradeView;
        this.child = view;
    }
}
