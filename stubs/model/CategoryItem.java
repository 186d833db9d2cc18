// Stand-in for the SenseTime effects sample app (model.*), not served by any registry: a sticker category: its name and icons.
package model;

import android.graphics.Bitmap;

public class CategoryItem {
    public String name;
    public Bitmap unselectedIcon, selectedIcon;

    public CategoryItem(String name, Bitmap unselectedIcon, Bitmap selectedIcon) {
        this.name = name;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }
}
