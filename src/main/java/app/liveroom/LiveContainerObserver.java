/*
 * A LiveData observer for LiveActivity whose reaction depends on kind. Kind 0 takes a Boolean and
 * shows the audio_anchor_teams_off toast when it is false, and does nothing when it is true. Any
 * other kind uses the Boolean to allow or block swiping in the container's ViewPager2.
 */
package app.liveroom;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.androidktx.base.BaseActivity;
import com.lxj.androidktx.core.ResourceExtKt;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.databinding.ActivityLiveContainerBinding;
import com.fenvidex.liveapp.ui.live.LiveActivity;

public final class LiveContainerObserver implements Observer {
    public final int kind;
    public final LiveActivity activity;

    public LiveContainerObserver(LiveActivity liveActivity, int i) {
        this.kind = i;
        this.activity = liveActivity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                LiveActivity activity = this.activity;
                Boolean enabled = (Boolean) t;
                // The emitted value is unboxed without a null check, so the stream must never emit
                // null.
                if (!enabled.booleanValue()) {
                    ToastUtils.showShort(ResourceExtKt.string(activity, R.string.audio_anchor_teams_off));
                    return;
                }
                return;
            }
            default: {
                BaseActivity activity = this.activity;
                Boolean b = (Boolean) t;
                // Turning off user input stops swipes, but ViewPager2 still lets code change the
                // page.
                ViewPager2 viewPager2 = ((ActivityLiveContainerBinding) activity.getBinding()).pager2;
                viewPager2.setUserInputEnabled(b.booleanValue());
                return;
            }
        }
    }
}
