/*
 * Routes LiveData values from a live room to the LiveRoomFragment held by each instance, with the
 * int kind fixed at construction picking one branch of onChanged. Each branch casts the incoming
 * value to the type that kind expects, so an instance observing a value of another type fails with
 * a ClassCastException. The branches cover surf-wheel gift text and start, gift-send results,
 * audience count, list refresh, the entry chat message, game-entry visibility, room reloads, kicks
 * and popups. Shared state is read and written through the fragment's liveInfo, the
 * LiveRoomInfo.SurfWheel singleton and AppVM.userLiveData.
 */
package app.liveroom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.live.request.AppVM;
import app.live.request.MicViewModel;
import app.rtm.RtmViewModel;
import app.live.ui3.NumberFormats;

import com.lxj.androidktx.core.FragmentExtKt;
import com.lxj.androidktx.core.ResourceExtKt;
import com.lxj.androidktx.core.ViewExtKt;
import com.lxj.androidktx.livedata.StateLiveData;
import com.lxj.xpopup.core.BasePopupView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.agora.BaseRtmMessage;
import com.fenvidex.liveapp.agora.ChatMsgData;
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding;
import com.fenvidex.liveapp.popup.ChatInputPopup;
import com.fenvidex.liveapp.popup.RedPackResultPopup;
import com.fenvidex.liveapp.popup.WheelPayTipsPopup;
import com.fenvidex.liveapp.vm.LiveInfo;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.fenvidex.liveapp.vm.SendGiftResultEntity;
import com.fenvidex.liveapp.vm.SimpleUser;
import com.fenvidex.liveapp.vm.TicketInfoEntity;
import com.fenvidex.liveapp.vm.User;
import com.fenvidex.liveapp.vm.UserDecorationsVO;
import com.fenvidex.liveapp.vm.UserRoleNum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import com.lxj.xpopup.core.PopupInfo;

public final class LiveEventObserver2 implements Observer {
    /**
     * Values 0 to 15 select explicit branches; any other value, negatives included, falls to the
     * default branch, which shows the red-pack result popup.
     */
    public final int kind;
    public final LiveRoomFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Serves two uses: as 0 it makes the good-number fallback in kind 6 false, and in kind 7
        // it is the visibility passed to setVisibility, where 0 means VISIBLE.
        int i10 = 0;
        UserDecorationsVO userDecorationsVO = null;
        switch (this.kind) {
            case 0:
                LiveRoomFragment liveRoomFragment = this.fragment;
                TicketInfoEntity ticketInfoEntity = (TicketInfoEntity) obj;
                // A null ticket leaves the wheel texts as they were, but updateSurfWheelGift still
                // runs below.
                if (ticketInfoEntity != null) {
                    LiveRoomInfo.SurfWheel surfWheel = LiveRoomInfo.SurfWheel.INSTANCE;
                    ticketInfoEntity.getGiftId();
                    // For example, giftsNum 3 gives slide text "3"; a null image or price becomes
                    // "" rather than the text "null".
                    surfWheel.setSlideText(String.valueOf(ticketInfoEntity.getGiftsNum()));
                    String giftImg = ticketInfoEntity.getGiftImg();
                    surfWheel.setCenterText(giftImg == null ? "" : giftImg);
                    String giftPrice = ticketInfoEntity.getGiftPrice();
                    surfWheel.setRotateText(giftPrice != null ? giftPrice : "");
                    ticketInfoEntity.getGiftName();
                }
                liveRoomFragment.updateSurfWheelGift();
                return;
            case 1:
                LiveRoomFragment liveRoomFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                // Only true starts the wheel; false does nothing, and a null value would throw
                // while unboxing.
                if (bool.booleanValue()) {
                    StateLiveData<LiveRoomInfo.SurfWheel.Status> statusLiveData = LiveRoomInfo.SurfWheel.INSTANCE.getStatusLiveData();
                    LiveRoomInfo.SurfWheel.Status centerStart = LiveRoomInfo.SurfWheel.Status.CenterStart;
                    // The status is posted first and then stored in the static field;
                    // WheelStatusObserver compares against that static field when it handles
                    // CenterStart, and WheelCenterAction follows on the fragment 200 ms later.
                    statusLiveData.postValueAndSuccess(centerStart);
                    LiveRoomInfo.SurfWheel.status = centerStart;
                    FragmentExtKt.postDelay(liveRoomFragment2, 200L, LiveRoomFragment.WheelCenterAction.INSTANCE);
                    return;
                }
                return;
            case 2:
                LiveRoomFragment liveRoomFragment3 = this.fragment;
                SendGiftResultEntity sendGiftResultEntity = (SendGiftResultEntity) obj;
                // A non-null result feeds its gift message into the local chat handler;
                // requireNonNull throws if the result carries no message.
                if (sendGiftResultEntity != null) {
                    ChatMsgData giveGiftMessage = sendGiftResultEntity.getGiveGiftMessage();
                    Objects.requireNonNull(giveGiftMessage);
                    // Message type 105, shown as a received gift.
                    liveRoomFragment3.onChatEvent51(new BaseRtmMessage<>(105, giveGiftMessage, null));
                    return;
                }
                // Throws IllegalStateException if the fragment is no longer attached, so no popup
                // is built then.
                liveRoomFragment3.requireContext();
                PopupInfo popupInfo = new PopupInfo();
                // Both flags are false, so neither a tap outside nor the Back key closes the
                // pay-tips popup.
                popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
                FragmentActivity requireActivity = liveRoomFragment3.requireActivity();
                LiveRoomFragment.WheelPayAction payAction = new LiveRoomFragment.WheelPayAction(liveRoomFragment3);
                // No countdown and no timeout action.
                BasePopupView payTipsPopup = new WheelPayTipsPopup(requireActivity, false, ResourceExtKt.string(liveRoomFragment3, R.string.text_cancel), payAction, null);
                // popupInfo is assigned before show so that the dismiss flags are in force when
                // the popup opens.
                payTipsPopup.popupInfo = popupInfo;
                payTipsPopup.show();
                return;
            case 3:
                LiveRoomFragment liveRoomFragment4 = this.fragment;
                // The string itself is unused; only the emission triggers the gift refresh.
                String str = (String) obj;
                liveRoomFragment4.updateSurfWheelGift();
                return;
            case 4:
                LiveRoomFragment liveRoomFragment5 = this.fragment;
                Integer num = (Integer) obj;
                LiveInfo liveInfo = liveRoomFragment5.liveInfo;
                // The new count is stored only if room info exists, but the viewer label is
                // updated in every case; a null count throws at intValue.
                if (liveInfo != null) {
                    liveInfo.setAudienceNum(num);
                }
                TextView textView = (TextView) ((FragmentBaseLiveBinding) liveRoomFragment5.getBinding()).liveMainView.findViewById(R.id.tv_viewers_number);
                textView.setText(String.valueOf(NumberFormats.formatThousands(num.intValue())));
                return;
            case 5:
                LiveRoomFragment liveRoomFragment6 = this.fragment;
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) obj;
                // The list contents are not read; the whole adapter of the main view's
                // RecyclerView is refreshed, and nothing happens if it has no adapter.
                RecyclerView.Adapter adapter = ((RecyclerView) ((FragmentBaseLiveBinding) liveRoomFragment6.getBinding()).liveMainView.findViewById(R.id.recyclerView)).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                LiveRoomFragment liveRoomFragment7 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    LiveInfo liveInfo2 = liveRoomFragment7.liveInfo;
                    // An entry message goes out only when the value is true, liveInfo exists and
                    // the role is neither Host nor None.
                    if (liveInfo2 != null && liveInfo2.getUserRoleNum() != UserRoleNum.Host) {
                        LiveInfo liveInfo3 = liveRoomFragment7.liveInfo;
                        Objects.requireNonNull(liveInfo3);
                        UserRoleNum currentRoleNum = liveInfo3.getUserRoleNum();
                        UserRoleNum roleNum = UserRoleNum.None;
                        if (currentRoleNum != roleNum) {
                            User user = AppVM.userLiveData.getValue();
                            ChatMsgData.Companion companion = ChatMsgData.Companion;
                            ChatMsgData b10 = companion.create(user);
                            LiveInfo liveInfo4 = liveRoomFragment7.liveInfo;
                            if (liveInfo4 != null) {
                                // Falls back to None if the role is null, though the checks above
                                // already ruled that out.
                                UserRoleNum userRoleNum = liveInfo4.getUserRoleNum();
                                if (userRoleNum != null) {
                                    roleNum = userRoleNum;
                                }
                            }
                            b10.setAppRoleNum(roleNum);
                            LiveInfo liveInfo5 = liveRoomFragment7.liveInfo;
                            Long nobilityId;
                            // A missing liveInfo or nobility id is sent as 0.
                            if (liveInfo5 == null || (nobilityId = liveInfo5.getNobilityId()) == null) {
                                nobilityId = 0L;
                            }
                            b10.setNobilityId(nobilityId);
                            // i10 is still 0 here, so a missing user counts as not having a good
                            // number.
                            b10.setFromUserGoodNumber(user != null ? user.isGoodNumber() : i10 != 0);
                            b10.setAgent(user != null ? Boolean.valueOf(user.isAgent()) : Boolean.FALSE);
                            if (user != null) {
                                userDecorationsVO = user.getUserDecorationsVO();
                            }
                            b10.setFromUserDecorations(userDecorationsVO);
                            b10.setContent(ResourceExtKt.string(liveRoomFragment7, R.string.discovery_in_room));
                            // Sent as message type 10 on the room's channel, so other members see
                            // the entry text from discovery_in_room.
                            RtmViewModel.INSTANCE.sendChannelMessage(liveRoomFragment7.liveInfo.getChannelId(), new BaseRtmMessage<>(10, b10, null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                LiveRoomFragment liveRoomFragment8 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                // The game entry is shown only for a true value on a non-anchor; anchors, or a
                // false value, reach the branch below that hides it.
                if (bool3.booleanValue() && !liveRoomFragment8.isAnchor()) {
                    liveRoomFragment8.isLiveStarted = true;
                    View findViewById = ((FragmentBaseLiveBinding) liveRoomFragment8.getBinding()).liveMainView.findViewById(R.id.ll_game);
                    ViewExtKt.visible(findViewById);
                    // This view ends up VISIBLE (0) only when getHasClickedRoomGameToday returns
                    // true, and GONE (8) otherwise.
                    View findViewById2 = ((FragmentBaseLiveBinding) liveRoomFragment8.getBinding()).liveMainView.findViewById(2131296875);
                    SimpleUser.Companion companion2 = SimpleUser.Companion;
                    if (!companion2.getHasClickedRoomGameToday()) {
                        // 8 hides the game red dot (and frees its space) once the room game was opened today.
                        i10 = 8;
                    }
                    findViewById2.setVisibility(i10);
                    return;
                }
                View findViewById3 = ((FragmentBaseLiveBinding) liveRoomFragment8.getBinding()).liveMainView.findViewById(R.id.ll_game);
                ViewExtKt.gone(findViewById3);
                return;
            case 8:
                LiveRoomFragment liveRoomFragment9 = this.fragment;
                String str2 = (String) obj;
                // Reloads the room with false whatever the string holds.
                liveRoomFragment9.reloadRoom(false);
                return;
            case 9:
                LiveRoomFragment liveRoomFragment10 = this.fragment;
                String str3 = (String) obj;
                // A leading brace is put back before parsing; for example "\"k\":1}" becomes
                // "{\"k\":1}".
                liveRoomFragment10.onSeiReceived("{" + str3);
                return;
            case 10:
                LiveRoomFragment liveRoomFragment11 = this.fragment;
                String str4 = (String) obj;
                liveRoomFragment11.resetLayoutTranslation();
                return;
            case 11:
                LiveRoomFragment liveRoomFragment12 = this.fragment;
                String str5 = (String) obj;
                MicViewModel micVm = liveRoomFragment12.getMicVm();
                // The string is the guest identifier handed to MicViewModel.kickGuest.
                micVm.kickGuest(str5);
                return;
            case 12:
                LiveRoomFragment liveRoomFragment13 = this.fragment;
                String str6 = (String) obj;
                // Opens the named game on the first page at the default height ratio.
                liveRoomFragment13.showGame(0, str6, 1.420455f, false);
                return;
            case 13:
                LiveRoomFragment liveRoomFragment14 = this.fragment;
                // The value is ignored; any emission reloads the room.
                Object num2 = obj;
                liveRoomFragment14.reloadRoom(false);
                return;
            case 14:
                LiveRoomFragment liveRoomFragment15 = this.fragment;
                String str7 = (String) obj;
                View findViewById4 = ((FragmentBaseLiveBinding) liveRoomFragment15.getBinding()).liveMainView.findViewById(R.id.iv_task_point);
                // Any emission hides the task point, whatever the string.
                ViewExtKt.gone(findViewById4);
                return;
            case 15:
                LiveRoomFragment liveRoomFragment16 = this.fragment;
                List list = (List) obj;
                // Emojis are applied only when both the list and the chat input popup exist; the
                // list must be an ArrayList or the cast throws.
                if (list != null) {
                    ChatInputPopup chatInputPopup = liveRoomFragment16.getChatInputPopup();
                    if (chatInputPopup != null) {
                        chatInputPopup.setEmojiList((ArrayList) list);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Kinds outside 0 to 15 land here; a non-null list opens RedPackResultPopup with a
                // default PopupInfo, and a null list is ignored.
                Fragment fragment = this.fragment;
                List list2 = (List) obj;
                if (list2 != null) {
                    fragment.requireContext();
                    PopupInfo resultPopupInfo = new PopupInfo();
                    Context requireContext = fragment.requireContext();
                    BasePopupView resultPopup = new RedPackResultPopup(requireContext, list2);
                    resultPopup.popupInfo = resultPopupInfo;
                    resultPopup.show();
                    return;
                }
                return;
        }
    }

    /**
     * The kind cannot change after construction, so one instance serves one event stream.
     */
    public LiveEventObserver2(LiveRoomFragment liveRoomFragment, int i10) {
        this.kind = i10;
        this.fragment = liveRoomFragment;
    }
}
