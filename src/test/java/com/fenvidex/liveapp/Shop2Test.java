/*
 * Drives the shop and backpack screens through their views and checks both what ApiServer records
 * for each request and the user data it holds afterwards. The helpers build on ShopTest's fromMine
 * and row. bag opens the backpack from the "me" grid, turns its ViewPager2 to a page and taps a
 * row. item reads a user's "_bag" array back out of ApiServer. popup finds a shown popup so a test
 * can reach into it. A page switch or click is followed by settle before the next view is read, so
 * that lists are laid out and popups are attached.
 */
package com.fenvidex.liveapp;

import static com.fenvidex.liveapp.ShopTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.fenvidex.liveapp.popup.PreviewPackPopup;
import com.fenvidex.liveapp.popup.ShopSendPopup;
import com.fenvidex.liveapp.ui.my.BackpackDetailActivity;
import com.fenvidex.liveapp.ui.my.ShopActivity;
import com.fenvidex.liveapp.vm.MyItemEnum;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** Presents, effect previews, the backpack and expired items. */
public class Shop2Test extends JobTest {
    /** The popup of class [c] shown in [a]'s window, or null. */
    static <T> T popup(Activity a, Class<T> c) {
        // Only the decor view's direct children are searched, and the first match wins; a popup
        // attached deeper in the tree returns null.
        ViewGroup d = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < d.getChildCount(); i++) if (c.isInstance(d.getChildAt(i))) return c.cast(d.getChildAt(i));
        return null;
    }

    /** Opens the backpack on its page [page] and clicks its item [pos]. */
    static BackpackDetailActivity bag(int page, int pos) throws Exception {
        // An id of 0 makes fromMine pick the grid item by its MyItemEnum instead of clicking a
        // view.
        BackpackDetailActivity bag = (BackpackDetailActivity) fromMine(MyItemEnum.BackPack, 0);
        ((ViewPager2) bag.findViewById(R.id.pager)).setCurrentItem(page, false);
        // The new page's list must be laid out before row can find a holder in it.
        settle();
        // The ViewPager2 page index doubles as the index into getEntityList, whose entries own
        // each page's binding.
        row(bag.getEntityList().get(page).getBinding().refresh.recyclerView, pos).performClick();
        settle();
        return bag;
    }

    /** The item named [name] in the bag of user [id], or null. */
    static JsonObject item(String id, String name) {
        // This is a linear scan, and the first item whose objectName matches is returned. It is
        // the JsonObject held in ApiServer's data, so reading it after a request shows the
        // server's current state.
        for (var e : ApiServer.user(id).getAsJsonArray("_bag"))
            if (e.getAsJsonObject().get("objectName").getAsString().equals(name)) return e.getAsJsonObject();
        return null;
    }

    /** The shop, opened from the "me" grid, with its first category's first goods tapped. */
    static Activity firstGoods() throws Exception {
        Activity shop = fromMine(MyItemEnum.Store, 0);
        // Outer row 0 is the first category; its nested recyclerView_child row 0 is that
        // category's first goods.
        row(row(shop.findViewById(R.id.recyclerView_bottom), 0).findViewById(R.id.recyclerView_child), 0).performClick();
        settle();
        return shop;
    }

    @Test
    public void buyAsPresent() throws Exception {
        Activity shop = firstGoods();
        shop.findViewById(R.id.stv_give).performClick();
        settle();
        // The second tap comes with no receiver typed, so no buy request may be recorded.
        shop.findViewById(R.id.stv_give).performClick();
        assertNull(ApiServer.last("mall/goodsorder/buy"));
        // the present's price: 30 days, not discounted
        View price = row(popup(shop, ShopSendPopup.class).findViewById(R.id.recyclerView), 1);
        // The price row's discountText must stay hidden.
        assertEquals(View.GONE, price.findViewById(R.id.discountText).getVisibility());
        price.findViewById(R.id.tts_box).performClick();
        ((EditText) shop.findViewById(R.id.set_receive)).setText("1002");
        shop.findViewById(R.id.stv_give).performClick();
        // Once a receiver is typed, the buy goes through for 1002 with price id p2. The goods land
        // in 1002's bag, and 1001 is the one charged, leaving 4000.
        waitFor(() -> ApiServer.last("mall/goodsorder/buy") != null);
        assertEquals("1002", ApiServer.last("mall/goodsorder/buy").p("useUserId"));
        assertEquals("p2", ApiServer.last("mall/goodsorder/buy").p("goodsPriceId"));
        assertNotNull(item("1002", "Sports car"));
        assertEquals(4000, ApiServer.user("1001").get("_bal").getAsLong());
    }

    @Test
    public void previewEffects() throws Exception {
        Activity shop = firstGoods();
        shop.findViewById(R.id.iv_play).performClick();
        settle();
        // The same play button yields a PreviewPackPopup of type 301 from the shop's goods and
        // type 101 from the backpack's page 1 item.
        assertEquals(301, popup(shop, PreviewPackPopup.class).getType());
        BackpackDetailActivity bag = bag(1, 0);
        bag.findViewById(R.id.iv_play).performClick();
        settle();
        assertEquals(101, popup(bag, PreviewPackPopup.class).getType());
    }

    @Test
    public void useBackpackItem() throws Exception {
        BackpackDetailActivity bag = bag(1, 0);
        bag.findViewById(R.id.stv_use).performClick();
        waitFor(() -> ApiServer.last("userext/userbag/useBagObject") != null);
        assertEquals("12", ApiServer.last("userext/userbag/useBagObject").p("id"));
        // Using the item sends its bag id "12" and marks it used (1) in 1001's bag.
        assertEquals(1, item("1001", "Sports car").get("used").getAsInt());
    }

    @Test
    public void bulletCardIsUsedInARoom() throws Exception {
        loggedIn("1001"); // the Hot list keeps the recommended rooms
        waitFor(() -> ApiServer.last("user/ranking/recommend") != null);
        BackpackDetailActivity bag = bag(3, 0);
        bag.findViewById(R.id.stv_use).performClick();
        // A bullet card opens LiveActivity instead of calling useBagObject.
        assertTrue(next(bag).getComponent().getClassName().endsWith("LiveActivity"));
        assertNull(ApiServer.last("userext/userbag/useBagObject"));
    }

    @Test
    public void bulletCardWithNoRoomLiveLeavesTheBagFree() throws Exception {
        // Every seeded room is marked not live before login, so the recommended list has no live
        // room to send the card to.
        for (com.google.gson.JsonElement r : ApiServer.db().getAsJsonArray("rooms")) r.getAsJsonObject().addProperty("_live", false);
        loggedIn("1001");
        waitFor(() -> ApiServer.last("user/ranking/recommend") != null);
        BackpackDetailActivity bag = bag(3, 0);
        bag.findViewById(R.id.stv_use).performClick();
        settle();
        // The backpack stays open and no loading popup is left showing.
        assertFalse(bag.isFinishing());
        assertNull(popup(bag, com.lxj.xpopup.impl.LoadingPopupView.class));
    }

    @Test
    public void giveBackpackItem() throws Exception {
        BackpackDetailActivity bag = bag(3, 1);
        bag.findViewById(R.id.stv_send).performClick();
        settle();
        ((EditText) bag.findViewById(R.id.set_vip)).setText("1002");
        bag.findViewById(R.id.stv_confirm).performClick();
        waitFor(() -> ApiServer.last("userext/userbag/givingBagObject") != null);
        settle();
        // 1001 held two VIP cards (see giveNeedsAKnownReceiver); giving one leaves 1 with each
        // user.
        assertEquals(1, item("1001", "VIP card").get("objectNum").getAsInt());
        assertEquals(1, item("1002", "VIP card").get("objectNum").getAsInt());
        assertEquals(bag.getString(R.string.toast_send_success) + "|", texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void giveNeedsAKnownReceiver() throws Exception {
        BackpackDetailActivity bag = bag(3, 1);
        bag.findViewById(R.id.stv_send).performClick();
        settle();
        // An empty receiver sends no request at all.
        bag.findViewById(R.id.stv_confirm).performClick();
        settle();
        assertNull(ApiServer.last("userext/userbag/givingBagObject"));
        ((EditText) bag.findViewById(R.id.set_vip)).setText("9999");
        bag.findViewById(R.id.stv_confirm).performClick();
        waitFor(() -> ApiServer.last("userext/userbag/givingBagObject") != null);
        settle();
        assertEquals(2, item("1001", "VIP card").get("objectNum").getAsInt());
    }

    @Test
    public void expiredItemLeadsToShop() throws Exception {
        BackpackDetailActivity bag = (BackpackDetailActivity) fromMine(MyItemEnum.BackPack, 0);
        ((ViewPager2) bag.findViewById(R.id.pager)).setCurrentItem(2, false);
        settle();
        View old = row(bag.getEntityList().get(2).getBinding().refresh.recyclerView, 0);
        // Page 2 holds the expired items; their iv_use button is shown.
        assertEquals(View.VISIBLE, old.findViewById(R.id.iv_use).getVisibility());
        old.findViewById(R.id.iv_use).performClick();
        settle();
        // Confirming the popup must launch ShopActivity.
        popup(bag, com.lxj.xpopup.impl.ConfirmPopupView.class).b.onConfirm();
        assertEquals(ShopActivity.class.getName(), next(bag).getComponent().getClassName());
    }
}
