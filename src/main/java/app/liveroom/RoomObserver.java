/*
 * One Observer class covers many of LiveRoomFragment2's LiveData streams, with kind choosing the
 * reaction to each emitted value. Most kinds turn a value into UI on the fragment: mic tip and pay
 * popups, the user detail card, the mic menu, the room background, the recommended anchor view, or
 * the game avatar overlay on the first player. Some kinds also change MicManager's static fields
 * (selectedSlot, firstMicShown), or stop the user heartbeat and leave the channel. Kinds that call
 * requireContext or requireActivity need the fragment to be attached.
 */
package app.liveroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.live.request.HeartManager;
import app.live.request.MicManager;
import app.live.ui3.CoverBannerAdapter;
import com.lxj.androidktx.core.FragmentExtKt;
import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.databinding.FragmentAgoraPlayerBinding;
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding;
import com.fenvidex.liveapp.popup.MicTipsBottomPopup;
import com.fenvidex.liveapp.popup.UserLiveMenuPopup;
import com.fenvidex.liveapp.popup.WheelPayTipsPopup;
import com.fenvidex.liveapp.vm.LiveInfo;
import com.fenvidex.liveapp.vm.MicPosition;
import com.fenvidex.liveapp.vm.RoomBackItem;
import com.fenvidex.liveapp.vm.SimpleUser;
import com.fenvidex.liveapp.vm.User;
import com.fenvidex.liveapp.vm.UserCover;
import com.fenvidex.liveapp.vm.UserDecorationsVO;
import com.fenvidex.liveapp.widget.ManyMicPositionView;
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import kotlin.Unit;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Observers of the live room fragment's data, one per kind.
 */
public final class RoomObserver implements Observer {
    /**
     * Any kind without its own case, such as 6 or 7, runs the default branch, so its stream must
     * emit a User or null.
     */
    public final int kind;
    public final LiveRoomFragment2 owner;

    public RoomObserver(LiveRoomFragment2 liveRoomFragment2, int i) {
        this.kind = i;
        this.owner = liveRoomFragment2;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        // Kind 3 stores the matching background here. It stays null when no item is marked as
        // default.
        Object obj = null;
        switch (kind) {
            case 0: {
                LiveRoomFragment2 fragment = this.owner;
                String it = (String) t;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                fragment.getContext();
                PopupInfo popupInfo = new PopupInfo();
                Context context = fragment.requireContext();
                String tips = ResourceExtKt.string(fragment, R.string.need_owner_open_mic);
                // The emitted String is not used. Any emission shows the need_owner_open_mic tips,
                // with RefreshLambda2 bound to the fragment as the popup's action.
                BasePopupView popupView = new MicTipsBottomPopup(context, tips, new RefreshLambda2(fragment));
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }
            case 1: {
                LiveRoomFragment2 fragment = this.owner;
                SimpleUser it = (SimpleUser) t;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                // An audience page is never the anchor, so every flag is false.
                fragment.showUserDetail(it, false, false, false);
                return;
            }
            case 2: {
                LiveRoomFragment2 fragment = this.owner;
                Integer it = (Integer) t;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                MicManager manager = MicManager.INSTANCE;
                // The slot number is stored in MicManager before showUserMicPopup is called, so it
                // is already in place when the popup is built.
                MicManager.selectedSlot = it;
                fragment.showUserMicPopup();
                return;
            }
            case 3: {
                LiveRoomFragment2 fragment = this.owner;
                List<RoomBackItem> roomBackItems = (List) t;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                // A null list is ignored. Otherwise the first item whose isDefault is 1 is chosen:
                // flags [0, 1, 1] pick the second item. If nothing matches, including an empty
                // list, applyRoomBackground is called with null.
                if (roomBackItems != null) {
                    Iterator<RoomBackItem> iterator = roomBackItems.iterator();
                    while (iterator.hasNext()) {
                        RoomBackItem next = iterator.next();
                        Integer isDefault = next.isDefault();
                        if (isDefault != null && isDefault.intValue() == 1) {
                            obj = next;
                            break;
                        }
                    }
                    fragment.applyRoomBackground((RoomBackItem) obj);
                    return;
                }
                return;
            }
            case 4: {
                LiveRoomFragment2 fragment = this.owner;
                // JumpRoom (a room activity's jump, RoomJumpHelper) posts the room to go to; the page moves there
                if (t instanceof LiveInfo) {
                    fragment.onLiveInfoLoaded((LiveInfo) t);
                    return;
                }
                // A value that is not a LiveInfo must be an Integer; it is used as a key into
                // MicManager.micViews.
                Integer it = (Integer) t;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                MicManager manager = MicManager.INSTANCE;
                // Only the first emission after firstMicShown was last cleared schedules
                // ClearMicUsersAction, 210 ms later. The flag is set right after, so later slots
                // skip that step.
                if (!MicManager.firstMicShown) {
                    FragmentExtKt.postDelay(fragment, 210L, new ClearMicUsersAction(fragment));
                }
                MicManager.firstMicShown = true;
                ManyMicPositionView manyMicPositionView = (ManyMicPositionView) ((ConcurrentHashMap) MicManager.micViews).get(it);
                // A slot with no registered view is ignored. Otherwise that view's loading
                // indicator fades out.
                if (manyMicPositionView != null) {
                    manyMicPositionView.fadeOutLoading();
                    return;
                }
                return;
            }
            case 5: {
                LiveRoomFragment2 fragment = this.owner;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                // The heartbeat is stopped and the user leaves the Normal_One channel before the
                // pay tips appear.
                HeartManager.INSTANCE.stopUserTimeHeart();
                fragment.leaveUserChannel(MicPosition.Normal_One.getPosition());
                fragment.requireContext();
                PopupInfo popupInfo = new PopupInfo();
                // Touching outside the popup and pressing Back are both disabled, so only the
                // popup itself can close it.
                popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
                FragmentActivity activity = fragment.requireActivity();
                String tips = ResourceExtKt.string(fragment, R.string.wheel_anchor_cost_tips);
                BasePopupView popupView = new WheelPayTipsPopup(activity, false, tips, new OpenAnchorAction(fragment), null);
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            }
            // The recommended family anchor's avatar over the room; a tap takes this page to that room.
            case 8: {
                LiveRoomFragment2 fragment = this.owner;
                LiveInfo it = (LiveInfo) t;
                // A new view is built for each emission and registered with setRecommendView
                // before bind attaches it to liveMainView with the emitted room.
                RecommendLivingAnchorView view = new RecommendLivingAnchorView(fragment.requireContext());
                fragment.setRecommendView(view);
                view.bind(((FragmentBaseLiveBinding) fragment.getBinding()).liveMainView, it, info -> {
                    fragment.onLiveInfoLoaded(info);
                    return Unit.INSTANCE;
                });
                return;
            }
            // My own mic view's menu (its iv_control, my card's control) over my camera; its hang-up leaves the
            // mic as ExitMicPop does, and its observers go with the popup.
            case 29: {
                LiveRoomFragment2 fragment = this.owner;
                // When isCurrentItem is false, this fragment drops the event and shows no menu.
                if (!fragment.isCurrentItem()) return;
                UserLiveMenuPopup popup = new UserLiveMenuPopup(fragment.requireContext(), fragment, fragment.getMicViews(), () -> {
                    LiveEventBus.get("ExitMicPop").post("");
                    return Unit.INSTANCE;
                });
                popup.setLifecycleOwner(popup);
                popup.show();
                return;
            }
            default: {
                LiveRoomFragment2 fragment = this.owner;
                User user = (User) t;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                // A null User does nothing.
                if (user != null) {
                    // Nothing is drawn unless at least one player fragment exists. The overlay is
                    // added to players.get(0)'s flGame.
                    if (!fragment.players.isEmpty()) {
                        final AgoraPlayerFragment primary = fragment.players.get(0);
                        View gameView = LayoutInflater.from(primary.requireContext()).inflate(R.layout.item_live_game_avatar, null, false);
                        List<? extends UserCover> userCoverList = user.getUserCoverList();
                        List<UserCover> coverList;
                        if (userCoverList != null) {
                            coverList = new ArrayList<>();
                            for (UserCover cover : userCoverList) {
                                // Only covers with approval status 2 are kept. For example,
                                // statuses [1, 2, 2] keep two covers.
                                if (cover.getApprovalStatus() == 2) {
                                    coverList.add(cover);
                                }
                            }
                        } else {
                            coverList = null;
                        }
                        // If the cover list is null or nothing was kept, a single cover built from
                        // the avatar is used instead, with "" when the avatar is missing. This way
                        // the banner always has one item.
                        if (coverList == null || coverList.isEmpty()) {
                            UserCover[] userCoverArr = new UserCover[1];
                            String avatar = user.getAvatar();
                            if (avatar == null) {
                                avatar = "";
                            }
                            userCoverArr[0] = new UserCover(2, "", avatar, "", "", -1);
                            coverList = kotlin.collections.CollectionsKt.listOf(userCoverArr);
                        }
                        Banner banner = (Banner) gameView.findViewById(R.id.banner);
                        // Swiping on the banner is turned off.
                        banner.setUserInputEnabled(false);
                        banner.setAdapter(new CoverBannerAdapter((List) coverList));
                        SealUserAvatarView avatarView = (SealUserAvatarView) gameView.findViewById(R.id.userAvatarView);
                        String avatarUrl = user.getAvatar();
                        UserDecorationsVO userDecorationsVO = user.getUserDecorationsVO();
                        // The avatar size is 72 pt on tablets and 72 dp elsewhere, converted to
                        // pixels. The decoration URL is null when the user has no decorations.
                        avatarView.setUp(avatarUrl, userDecorationsVO != null ? userDecorationsVO.getAvatarDecorateResourceUrl() : null, com.blankj.utilcode.util.DeviceUtils.isTablet() ? com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(72) : com.blankj.utilcode.util.ConvertUtils.dp2px(72), user.isGoodNumber(), user.isAgent(), false, true, 0.0f, 0, -1, 2131624072, null);
                        ((FragmentAgoraPlayerBinding) primary.getBinding()).flGame.addView(gameView);
                    }
                    // The overlay's visibility follows the room's videoSwitch. A null liveInfo or
                    // a null videoSwitch leaves the visibility unchanged.
                    if (!fragment.players.isEmpty()) {
                        LiveInfo liveInfo = fragment.liveInfo;
                        if (liveInfo != null) {
                            Boolean videoSwitch = liveInfo.getVideoSwitch();
                            if (videoSwitch != null) {
                                boolean booleanValue = videoSwitch.booleanValue();
                                fragment.players.get(0).setOverlayVisible(booleanValue);
                            }
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
