/*
 * Opens the shop, backpack, wallet and nobility screens from MainActivity's MineFragment and
 * checks the requests and data that ApiServer records. fromMine logs in, switches to the "me" page
 * and clicks either a view or the grid item matching a MyItemEnum. It then opens the activity that
 * click started, so each test begins on the screen under test. Shop2Test reuses fromMine, texts
 * and row through a static import.
 */
package com.fenvidex.liveapp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import app.live.ui3.UrlHelper;
import app.ui.handlers.GoogleRechargeFragment;
import app.ui.handlers.ThirdRechargeFragment;
import com.android.billingclient.api.BillingHook;
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity;
import org.robolectric.shadows.ShadowToast;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.handlers.MineFragment;
import com.fenvidex.liveapp.ui.MainActivity;
import com.fenvidex.liveapp.vm.MyItemEnum;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.ApiServer;

/** The shop, backpack, recharge and nobility jobs, opened from the "me" page. */
public class ShopTest extends JobTest {
    /** Opens the "me" page of a logged-in 1001 (or [user]) and clicks its grid item [pos] or view [id]; returns the screen opened. */
    static Activity fromMine(MyItemEnum item, int id) throws Exception {
        // The user defaults to 1001.
        return fromMine("1001", item, id);
    }

    static Activity fromMine(String user, MyItemEnum item, int id) throws Exception {
        // The steps run in order: log in, tap iv_my, settle, then look up MineFragment among the
        // activity's fragments.
        MainActivity main = (MainActivity) loggedIn(user);
        main.findViewById(R.id.iv_my).performClick();
        settle();
        MineFragment mine = null;
        // The last MineFragment found is kept; if there is none, mine stays null and requireView
        // throws.
        for (Object f : main.getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        View page = mine.requireView();
        // A nonzero id clicks that view directly, and item is ignored, which is why callers pass
        // null there.
        if (id != 0) page.findViewById(id).performClick();
        else {
            RecyclerView grid = page.findViewById(R.id.recyclerView);
            int pos = 0;
            while (mine.getMenuItems().get(pos).getId() != item) pos++;
            // findViewHolderForAdapterPosition returns null for an unbound position, so the scroll
            // and settle must come before the lookup.
            grid.scrollToPosition(pos);
            settle();
            grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        }
        // The intent the click started is launched, and its activity is returned.
        return open(next(main));
    }

    /** The texts of every TextView under [v]. */
    static String texts(View v) {
        // A TextView returns at once, so its own text ends the branch; every text is followed by
        // "|", giving a toast such as "Insufficient balance, please recharge|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // Children are visited depth-first in order, so the texts appear in layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The item view at [pos] of the list [rv]. */
    static View row(RecyclerView rv, int pos) throws Exception {
        rv.scrollToPosition(pos);
        settle();
        if (rv.getHeight() == 0) { // laid out below the small screen's end: give it room
            // A fixed 480 by 800 layout gives the list room to bind holders; if the position still
            // has none, the lookup below throws.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void buyInShopThenFindInBackpack() throws Exception {
        Activity shop = fromMine(MyItemEnum.Store, 0);
        // Category row 1, goods row 0, is bought with stv_use at price id p3.
        View frames = row(shop.findViewById(R.id.recyclerView_bottom), 1);
        row(frames.findViewById(R.id.recyclerView_child), 0).performClick();
        settle();
        shop.findViewById(R.id.stv_use).performClick();
        waitFor(() -> ApiServer.last("mall/goodsorder/buy") != null);
        assertEquals("p3", ApiServer.last("mall/goodsorder/buy").p("goodsPriceId"));
        settle();
        shop.findViewById(R.id.sll_bag).performClick();
        Activity bag = open(next(shop));
        ((ViewPager2) bag.findViewById(R.id.pager)).setCurrentItem(2, false);
        settle();
        // In the backpack that sll_bag opens, tab 2 is titled "Decoration" and lists the bought
        // "Gold frame".
        assertEquals("Decoration", ((com.flyco.tablayout.SlidingTabLayout) bag.findViewById(R.id.tabLayout)).getTitleView(2).getText().toString());
        assertTrue(texts(bag.findViewById(R.id.pager)).contains("Gold frame"));
    }

    @Test
    public void tooLowBalanceBuysNothing() throws Exception {
        // The balance is lowered before the shop opens; the buy request is still sent, but the
        // balance stays 10.
        ApiServer.user("1001").addProperty("_bal", 10);
        Activity shop = fromMine(MyItemEnum.Store, 0);
        row(row(shop.findViewById(R.id.recyclerView_bottom), 0).findViewById(R.id.recyclerView_child), 0).performClick();
        settle();
        shop.findViewById(R.id.stv_use).performClick();
        waitFor(() -> ApiServer.last("mall/goodsorder/buy") != null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Insufficient balance, please recharge|", texts(ShadowToast.getLatestToast().getView()));
        assertEquals(10, ApiServer.user("1001").get("_bal").getAsLong());
    }

    @Test
    public void rechargeWithGooglePlay() throws Exception {
        GoogleRechargeActivity a = (GoogleRechargeActivity) fromMine(MyItemEnum.Wallet, 0);
        assertFalse(a.findViewById(R.id.ivIncome).isShown()); // 1001 may not withdraw
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1, false);
        settle();
        // the selected Google tab's word reads on its blue
        TextView google = (TextView) ((ViewGroup) a.findViewById(R.id.tabBar)).getChildAt(1);
        // The ratio is measured between the text color and the tab's GradientDrawable fill; 4.5:1
        // is the usual minimum for normal-size text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(google.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) google.getBackground()).getColor().getDefaultColor()) >= 4.5);
        // the first card's first-recharge offer: a finger on its Close shuts it, one on its picture's word buys
        View first = row(((GoogleRechargeFragment) a.getFragments().get(1)).requireView().findViewById(R.id.rv_prod), 0).findViewById(R.id.layout_bg);
        first.performClick();
        settle();
        // The finger lands on the view showing "Close" in the window, not on a popup found by
        // class.
        AnchorTest.finger(AnchorTest.find(a.getWindow().getDecorView(), "Close"));
        settle();
        assertFalse(texts(a.getWindow().getDecorView()).contains("Take part"));
        first.performClick();
        settle();
        AnchorTest.finger(AnchorTest.find(a.getWindow().getDecorView(), "Take part"));
        // Tapping "Take part" must send googlePayInit before the ordinary purchase below.
        waitFor(() -> ApiServer.last("mall/recharge/googlePayInit") != null);
        buySecondProduct((GoogleRechargeFragment) a.getFragments().get(1));
        assertEquals("fenvidex_product2", ApiServer.last("mall/recharge/googlePayValidate").p("productId"));
        // After validation of fenvidex_product2, 1001's balance reads 5550.
        assertEquals(5550, ApiServer.user("1001").get("_bal").getAsLong());
    }

    /** Taps the second product twice: the billing stand-in refuses the first purchase, approves the second. */
    static void buySecondProduct(GoogleRechargeFragment f) throws Exception {
        View item = row(f.requireView().findViewById(R.id.rv_prod), 1).findViewById(R.id.layout_bg);
        assertTrue(item.getHeight() > 0); // the price row's tap target has room for a finger
        item.performClick();
        settle();
        // The first tap must record no validation.
        assertNull(ApiServer.last("mall/recharge/googlePayValidate"));
        // approveNext is set only now, so just the second tap's purchase is approved.
        BillingHook.approveNext = true;
        item.performClick();
        waitFor(() -> ApiServer.last("mall/recharge/googlePayValidate") != null);
    }

    @Test
    public void googlePayOffShowsWhyAndBuysNothing() throws Exception {
        // With _googlePay off, tapping a product shows the server's reason and googlePayInit is
        // never sent.
        ApiServer.user("1001").addProperty("_googlePay", false);
        GoogleRechargeActivity a = (GoogleRechargeActivity) fromMine(MyItemEnum.Wallet, 0);
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1, false);
        settle();
        View item = row(((GoogleRechargeFragment) a.getFragments().get(1)).requireView().findViewById(R.id.rv_prod), 1);
        item.findViewById(R.id.layout_bg).performClick();
        settle();
        // the server's reason shows (GoogleErrorPopup) instead of a purchase
        assertTrue(texts(a.getWindow().getDecorView()).contains("Google Pay is not available for this account"));
        assertNull(ApiServer.last("mall/recharge/googlePayInit"));
    }

    @Test
    public void webPagesOfWalletAndGoldNumber() throws Exception {
        // Dana may withdraw her income
        GoogleRechargeActivity a = (GoogleRechargeActivity) fromMine("3001", MyItemEnum.Wallet, 0);
        // For 3001 the wallet's first page is ThirdRechargeFragment, and the income button is
        // shown.
        assertTrue(a.getFragments().get(0) instanceof ThirdRechargeFragment);
        assertTrue(a.findViewById(R.id.ivIncome).isShown());
        a.findViewById(R.id.ivIncome).performClick();
        // The launched url is the common-param withdraw url followed by "?", so further query
        // parameters follow it.
        assertTrue(next(a).getStringExtra("url").startsWith(UrlHelper.INSTANCE.appendCommonParams(UrlHelper.INSTANCE.getWithDrawUrl()) + "?"));
        // No grid item is given because the cl_goldId view is clicked directly.
        Activity web = fromMine(null, R.id.cl_goldId);
        assertTrue(web.getIntent().getStringExtra("url").startsWith(UrlHelper.INSTANCE.getGoodsUrl() + "?"));
    }

    @Test
    public void nobilityTiersAndTheirDescription() throws Exception {
        Activity guizu = fromMine(null, R.id.cl_vip);
        ViewGroup page = guizu.findViewById(R.id.pager);
        // The tier page shows the qingtong string.
        assertTrue(texts(page).contains(guizu.getString(R.string.qingtong)));
        // the customer service a nobility is bought through
        waitFor(() -> texts(page).contains("WA: +10000000002") && texts(page).contains("vip.live-app"));
        row(page.findViewById(R.id.rv_badge), 0).performClick();
        Intent des = next(guizu);
        // The first badge opens its description with index 0, and open checks that this screen
        // starts.
        assertEquals(0, des.getIntExtra("index", -1));
        open(des);
    }
}
