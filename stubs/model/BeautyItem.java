// Stand-in for the SenseTime effects sample app (model.*), not served by any registry: a beauty slider entry: its text, icons and value (0..100, or -100..100).
package model;

import android.graphics.Bitmap;

public class BeautyItem {
    public String text;
    public Bitmap unselectedIcon, selectedIcon;
    public int value;

    public BeautyItem(String text, Bitmap unselectedIcon, Bitmap selectedIcon) {
        this.text = text;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }
}
