/*
 * A LiveData string observer for the game room tabs, with its action fixed at construction by
 * kind. Kind 0 hides the game TabLayout and kind 1 shows it. Any other kind selects a tab: tab 0
 * when the fragment holds exactly one page, otherwise the tab at the "page" argument. The observed
 * string itself is never read.
 */
package app.liveroom;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.androidktx.core.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class GameTabObserver implements Observer<String> {
    public final GameCenterRoomFragment fragment;
    public final int kind;

    public GameTabObserver(GameCenterRoomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String msg) {
        int pagePosition = 0;
        switch (kind) {
            case 0:
                GameCenterRoomFragment gameCenterRoomFragment = fragment;

                Intrinsics.checkNotNullParameter(gameCenterRoomFragment, "this$0");
                TabLayout gameTab = gameCenterRoomFragment.getBinding().gameTab;
                Intrinsics.checkNotNullExpressionValue(gameTab, "binding.gameTab");
                ViewExtKt.gone(gameTab);
                break;
            case 1:
                GameCenterRoomFragment gameCenterRoomFragment1 = fragment;
                Intrinsics.checkNotNullParameter(gameCenterRoomFragment1, "this$0");
                TabLayout gameTab1 = gameCenterRoomFragment1.getBinding().gameTab;
                Intrinsics.checkNotNullExpressionValue(gameTab1, "binding.gameTab");
                ViewExtKt.visible(gameTab1);
                break;
            default:
                GameCenterRoomFragment gameCenterRoomFragment2 = fragment;
                Intrinsics.checkNotNullParameter(gameCenterRoomFragment2, "this$0");
                LogUtils.log(3, "GameRoomFragment", "gameTab change");
                // With no arguments the position is 0. A missing "page" key also gives 0, since
                // Bundle.getInt defaults to 0.
                Bundle arguments = gameCenterRoomFragment2.getArguments();
                if (arguments != null) {
                    pagePosition = arguments.getInt("page");
                } else {
                    pagePosition = 0;
                }
                // With a single page, tab 0 is always chosen whatever "page" says. For example,
                // page=2 with three pages selects tab 2.
                if (gameCenterRoomFragment2.getFragmentList().size() == 1) {
                    TabLayout.Tab tabAt = gameCenterRoomFragment2.getBinding().gameTab.getTabAt(0);
                    gameCenterRoomFragment2.getBinding().gameTab.selectTab(tabAt, true);
                } else {
                    TabLayout.Tab tab = gameCenterRoomFragment2.getBinding().gameTab.getTabAt(pagePosition);
                    gameCenterRoomFragment2.getBinding().gameTab.selectTab(tab, true);
                }
                break;
        }
    }
}
