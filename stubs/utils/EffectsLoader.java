// Stand-in for the SenseTime effects sample app (utils.*), not served by any registry: lists the sticker and makeup packages bundled under assets/<group>, loads no model.
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.MakeupItem;

public final class EffectsLoader {
    private static List<String> zips(Context context, String group) {
        List<String> out = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(group);
            if (names != null) for (String n : names) if (n.endsWith(".zip")) out.add(n.substring(0, n.length() - 4));
        } catch (Exception ignored) {}
        return out;
    }

    private static Bitmap icon(Context context, String group, String name) {
        try (InputStream in = context.getAssets().open(group + "/" + name + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<String> getStickerIds(Context context, String group) { return zips(context, group); }

    public static List<String> getStickerPaths(Context context, String group) {
        List<String> out = new ArrayList<>();
        for (String n : zips(context, group)) out.add(group + "/" + n + ".zip");
        return out;
    }

    public static Map<String, Bitmap> getStickerThumbnails(Context context, String group) {
        Map<String, Bitmap> out = new HashMap<>();
        for (String n : zips(context, group)) out.put(n, icon(context, group, n));
        return out;
    }

    public static ArrayList<MakeupItem> getMakeupItems(Context context, String group) {
        ArrayList<MakeupItem> out = new ArrayList<>();
        out.add(new MakeupItem("none", null, null));
        for (String n : zips(context, group)) out.add(new MakeupItem(n, icon(context, group, n), group + "/" + n + ".zip"));
        return out;
    }

    public static boolean loadModel(Context context, String name) { return false; }
}
