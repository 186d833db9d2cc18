package com.fenvidex.liveapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import com.fenvidex.liveapp.ui.live.AnchorLiveEndActivity;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.vm.LiveResult;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Every screen of the manifest and every popup of the tree opens without a missing resource and draws its views. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends JobTest {
    static final File CLASSES = new File(R.class.getResource("R.class").getPath()).getParentFile().getParentFile().getParentFile().getParentFile();
    /** Popups nothing in the tree constructs (the first also needs the beauty SDK's native library). */
    static final List<String> UNOPENED = List.of("SenseMeBeautyPopup", "UserLiveMenuPopup");

    @Test
    public void everyScreenAndPopupShowsItsViews() throws Exception {
        List<String> failed = new ArrayList<>();
        Activity main = loggedIn("1001");
        for (ActivityInfo ai : main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> c = Class.forName(ai.name).asSubclass(Activity.class);
            // the room opens below as a list card opens it; it then hosts the popups
            if (c != LiveActivity.class) try {
                Intent i = new Intent(main, c);
                // the live's summary the server sent its opener (AnchorFragment.exitRoom)
                if (c == AnchorLiveEndActivity.class) i.putExtra("liveResult", new LiveResult());
                ActivityController<? extends Activity> a = Robolectric.buildActivity(c, i).setup();
                settle();
                png(c, a.get().getWindow().getDecorView());
                // the screen goes as the user leaves it (a looping video would play on)
                a.pause().stop().destroy();
            } catch (Throwable t) {
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        Activity host = room("1001", 0);
        png(LiveActivity.class, host.getWindow().getDecorView());
        List<Path> files;
        try (Stream<Path> s = Files.walk(CLASSES.toPath())) {
            files = s.filter(p -> p.toString().matches(".*/\\w*Pop\\w*\\.class") && !p.toString().contains("/lxj/xpopup")).sorted().toList();
        }
        for (Path p : files) {
            Class<?> c = Class.forName(CLASSES.toPath().relativize(p).toString().replace(".class", "").replace('/', '.'));
            if (!BasePopupView.class.isAssignableFrom(c) || c.getConstructors().length == 0 || UNOPENED.contains(c.getSimpleName())) continue;
            BasePopupView v = null;
            try {
                Constructor<?> k = c.getConstructors()[0];
                for (Constructor<?> o : c.getConstructors()) if (o.getParameterCount() < k.getParameterCount()) k = o;
                // what the room sets from its ticket and wheel messages before it shows their popups
                LiveRoomInfo.INSTANCE.setShareUrl("1"); LiveRoomInfo.INSTANCE.setAnchorAvatarUrl("10");
                LiveRoomInfo.SurfWheel.INSTANCE.setSlideText("1"); LiveRoomInfo.SurfWheel.INSTANCE.setRotateText("10");
                Object[] args = new Object[k.getParameterCount()];
                for (int i = 0; i < args.length; i++) args[i] = arg(k.getParameterTypes()[i], k.getGenericParameterTypes()[i], host);
                v = ((BasePopupView) k.newInstance(args)).show();
                settle();
                png(c, v);
                // what closing it leaves behind runs too
                v.destroy();
                settle();
            } catch (Throwable t) {
                failed.add(c.getSimpleName() + ": " + t);
            } finally {
                if (v != null && v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            }
        }
        assertEquals("", String.join("\n", failed));
    }

    /** What the simplest callers pass for a parameter of type [t]: the host, ids of the seed, empty callbacks, plain entities. */
    static Object arg(Class<?> t, Type g, Activity host) throws Exception {
        if (t.isInstance(host)) return host;
        if (t == String.class) return "3001";
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == int.class || t == Integer.class) return 0;
        if (t == float.class) return 0f;
        if (t == Drawable.class) return new ColorDrawable(Color.GRAY);
        if (t.isEnum()) return t.getEnumConstants()[0];
        if (t.getName().startsWith("kotlin.jvm.functions."))
            return Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[]{t}, (o, m, a) -> m.getName().equals("equals") ? o == a[0]
                    : m.getName().equals("hashCode") ? 0 : m.getName().equals("toString") ? "fn" : kotlin.Unit.INSTANCE);
        Type e = t == List.class ? ((ParameterizedType) g).getActualTypeArguments()[0] : null;
        if (e != null) return List.of(arg((Class<?>) e, e, host));
        try {
            return t.getConstructor().newInstance();
        } catch (NoSuchMethodException x) {
            return new Gson().fromJson("{}", t);
        }
    }

    /** Lays [v] out at the window's size and saves its drawing as a PNG in the build directory's screens/. */
    static void png(Class<?> c, View v) throws Exception {
        View root = v.getRootView();
        v.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        new File(CLASSES.getParentFile(), "screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(CLASSES.getParentFile(), "screens/" + c.getSimpleName() + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
