/*
 * Reacts to three LiveData streams on the daily task screen, chosen by the type passed in: types 0
 * and 1 reload the task list through the activity's TaskVM, and any other type may open the
 * check-in popup.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.fenvidex.liveapp.popup.CheckInPopup;
import com.fenvidex.liveapp.ui.my.DailyTaskActivity;
import com.fenvidex.liveapp.vm.CheckInInfo;
import com.fenvidex.liveapp.vm.TaskVM;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class DailyTaskObserver implements Observer {
    public final int type;
    public final DailyTaskActivity activity;

    public DailyTaskObserver(DailyTaskActivity dailyTaskActivity, int i) {
        this.type = i;
        this.activity = dailyTaskActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DailyTaskActivity dailyTaskActivity = this.activity;
                String str = (String) obj;
                int defaultFlag = 0;
                Intrinsics.checkNotNullParameter(dailyTaskActivity, "this$0");
                final TaskVM vm = dailyTaskActivity.getTaskVM();
                // The emitted string is not read; any change, including null, triggers
                // getTaskList(1).
                vm.getTaskList(1);
                return;
            case 1:
                DailyTaskActivity dailyTaskActivity2 = this.activity;
                int defaultFlag2 = 0;
                Intrinsics.checkNotNullParameter(dailyTaskActivity2, "this$0");
                // Unlike type 0, a null value is skipped and no reload happens.
                if (obj != null) {
                    final TaskVM vm2 = dailyTaskActivity2.getTaskVM();
                    vm2.getTaskList(1);
                    return;
                }
                return;
            default:
                DailyTaskActivity dailyTaskActivity3 = this.activity;
                CheckInInfo checkInInfo = (CheckInInfo) obj;
                int defaultFlag3 = 0;
                Intrinsics.checkNotNullParameter(dailyTaskActivity3, "this$0");
                if (checkInInfo != null) {
                    Collection signinStageList = checkInInfo.getSigninStageList();
                    // The popup opens only when the info carries at least one sign-in stage; a
                    // null info, a null list or an empty list shows nothing.
                    if (!(signinStageList == null || signinStageList.isEmpty())) {
                        CheckInPopup.Companion.show(dailyTaskActivity3, checkInInfo);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
