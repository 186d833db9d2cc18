// Stand-in for a Google measurement callback interface (renamed app.flags.ShopSendCallback).
package app.flags;

public interface ShopSendCallback {
}
