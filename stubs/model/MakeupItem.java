// Stand-in for the SenseTime effects sample app (model.*), not served by any registry: a makeup entry: its name, icon and package path.
package model;

import android.graphics.Bitmap;

public class MakeupItem {
    public String name;
    public Bitmap icon;
    public String path;

    public MakeupItem(String name, Bitmap icon, String path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
    }
}
