/*
 * Appends a new MenuItem, built from two strings and an icon resource, to the given list. Then it
 * returns the menu popup's context.
 */
package app.live.actions;

import android.content.Context;

import com.fenvidex.liveapp.popup.LiveMenuPopup;
import com.fenvidex.liveapp.popup.MenuItem;

import java.util.ArrayList;

public final class MenuItemHelper {
    public static Context addMenuItem(String str, String str2, int iconRes, ArrayList arrayList, LiveMenuPopup liveMenuPopup) {
        arrayList.add(new MenuItem(str, str2, iconRes));
        return liveMenuPopup.getContext();
    }
}
