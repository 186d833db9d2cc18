/*
 * Gives the host activity's sliding tab layout a dark background once the fragment's content
 * scrolls past a threshold, and clears it when scrolled back.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.view.View;

import com.fenvidex.liveapp.databinding.ActivityGuizuCenterBinding;
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TabScrollListener implements View.OnScrollChangeListener {
    public final GuizuPagerFragment fragment;

    public TabScrollListener(GuizuPagerFragment guizuPagerFragment) {
        this.fragment = guizuPagerFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        GuizuPagerFragment guizuPagerFragment = this.fragment;
        int defaultIndex = GuizuPagerFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(guizuPagerFragment, "this$0");
        // The cast assumes the host is a GuiZuCenterActivity; a detached fragment returns null and
        // the scroll is ignored.
        GuiZuCenterActivity guiZuCenterActivity = (GuiZuCenterActivity) guizuPagerFragment.getActivity();
        if (guiZuCenterActivity != null) {
            // The threshold is 30 pt on tablets and 30 dp otherwise: at density 3, scrollY 91
            // turns dark while 90 does not, and resource 0 removes the background.
            if (scrollY > (com.blankj.utilcode.util.DeviceUtils.isTablet() ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(30)
                    : com.blankj.utilcode.util.ConvertUtils.dp2px(30))) {
                ((ActivityGuizuCenterBinding) guiZuCenterActivity.getBinding()).slideTabLayout.setBackgroundColor(Color.parseColor("#191715"));
            } else {
                ((ActivityGuizuCenterBinding) guiZuCenterActivity.getBinding()).slideTabLayout.setBackgroundResource(0);
            }
        }
    }
}
