/*
 * Keeps the grade center header in step with the data it observes, with the type fixed at
 * construction picking the branch. A user update redraws the avatar with its decoration and the
 * level badge, then calls updateGradeInfo. The two GradeInfo branches ignore the emitted value and
 * only call updateGradeInfo, which takes no argument, so what it shows comes from state outside
 * the emitted object.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.databinding.ActivityGradeCenterBinding;
import com.fenvidex.liveapp.ui.my.GradeCenterActivity;
import com.fenvidex.liveapp.vm.GradeInfo;
import com.fenvidex.liveapp.vm.User;
import com.fenvidex.liveapp.vm.UserDecorationsVO;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import kotlin.jvm.internal.Intrinsics;

public final class GradeCenterObserver implements Observer {
    public final int type;
    public final GradeCenterActivity activity;

    public GradeCenterObserver(GradeCenterActivity gradeCenterActivity, int i) {
        this.type = i;
        this.activity = gradeCenterActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                GradeCenterActivity gradeCenterActivity = this.activity;
                User user = (User) obj;
                int defaultTab = GradeCenterActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(gradeCenterActivity, "this$0");
                // A null user leaves avatar and level untouched and skips updateGradeInfo.
                if (user != null) {
                    SealUserAvatarView sealUserAvatarView = ((ActivityGradeCenterBinding) gradeCenterActivity.getBinding()).sealAvatar;
                    Intrinsics.checkNotNullExpressionValue(sealUserAvatarView, "binding.sealAvatar");
                    UserDecorationsVO userDecorationsVO = user.getUserDecorationsVO();
                    // The decoration url falls back to null when the user has no decorations; the
                    // size is 68 converted with pt2Px on tablets and dp2px elsewhere, e.g. 204 px
                    // on a phone with density 3.
                    sealUserAvatarView.setUp(user.getAvatar(), userDecorationsVO != null ? userDecorationsVO.getAvatarDecorateResourceUrl() : null,
                            com.blankj.utilcode.util.DeviceUtils.isTablet() ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(68) : com.blankj.utilcode.util.ConvertUtils.dp2px(68),
                            user.isGoodNumber(), user.isAgent(), false, true, 0.0F, 0, -1, R.drawable.icon_default_avatar, null);
                    LevelTextView levelTextView = ((ActivityGradeCenterBinding) gradeCenterActivity.getBinding()).tvLevel;
                    Intrinsics.checkNotNullExpressionValue(levelTextView, "binding.tvLevel");
                    Integer userGrade = user.getUserGrade();
                    // Grade and dan are required: checkNotNull throws if either is null, and by
                    // then the avatar is already set while the level and updateGradeInfo are
                    // skipped.
                    Intrinsics.checkNotNull(userGrade);
                    int intValue = userGrade;
                    Integer userDan = user.getUserDan();
                    Intrinsics.checkNotNull(userDan);
                    // Both sizes follow the same tablet or phone rule as the avatar, with 16 and 2
                    // as base values.
                    levelTextView.applyLevel(intValue, userDan,
                            com.blankj.utilcode.util.DeviceUtils.isTablet() ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(16) : com.blankj.utilcode.util.ConvertUtils.dp2px(16),
                            com.blankj.utilcode.util.DeviceUtils.isTablet() ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(2) : com.blankj.utilcode.util.ConvertUtils.dp2px(2));
                    gradeCenterActivity.updateGradeInfo();
                    return;
                }
                return;
            case 1:
                GradeCenterActivity gradeCenterActivity2 = this.activity;
                GradeInfo gradeInfo = (GradeInfo) obj;
                int defaultTab2 = GradeCenterActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(gradeCenterActivity2, "this$0");
                // The emitted GradeInfo is not read; a null value also triggers the update.
                gradeCenterActivity2.updateGradeInfo();
                return;
            default:
                GradeCenterActivity gradeCenterActivity3 = this.activity;
                GradeInfo gradeInfo2 = (GradeInfo) obj;
                int defaultTab3 = GradeCenterActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(gradeCenterActivity3, "this$0");
                gradeCenterActivity3.updateGradeInfo();
                return;
        }
    }
}
