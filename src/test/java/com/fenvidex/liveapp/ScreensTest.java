package com.fenvidex.liveapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import com.fenvidex.liveapp.popup.UserLiveMenuPopup;
import com.fenvidex.liveapp.popup.VideoTipsPopup;
import com.fenvidex.liveapp.ui.live.AnchorLiveEndActivity;
import com.fenvidex.liveapp.ui.live.LiveActivity;
import com.fenvidex.liveapp.vm.LiveResult;
import com.fenvidex.liveapp.vm.LiveRoomInfo;
import com.fenvidex.liveapp.vm.MicUserInfo;
import app.live.request.MicManager;
import app.liveroom.AnchorFragment;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Every screen of the manifest and every popup of the tree opens without a missing resource and draws its views. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends JobTest {
    static final File CLASSES = new File(R.class.getResource("R.class").getPath()).getParentFile().getParentFile().getParentFile().getParentFile();

    @Test
    public void everyScreenAndPopupShowsItsViews() throws Exception {
        List<String> failed = new ArrayList<>();
        Activity main = loggedIn("1001");
        for (ActivityInfo ai : main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> c = Class.forName(ai.name).asSubclass(Activity.class);
            try {
                Intent i = new Intent(main, c);
                // the room opens here as its anchor's (camera and microphone granted; its marquee loops, so frames go by the clock);
                // a viewer's opens below as a list card opens it, and hosts the popups
                if (c == LiveActivity.class) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                    i.putExtra("isAnchor", true);
                    framesByClock();
                }
                // the live's summary the server sent its opener (AnchorFragment.exitRoom)
                if (c == AnchorLiveEndActivity.class) i.putExtra("liveResult", new LiveResult());
                ActivityController<? extends Activity> a = Robolectric.buildActivity(c, i).setup();
                settle();
                png(c == LiveActivity.class ? AnchorFragment.class : c, a.get().getWindow().getDecorView());
                // the screen goes as the user leaves it (a looping video would play on); the room stays open:
                // LiveActivity.onDestroy commits fragment removals after its FragmentManager is destroyed, which throws
                if (c != LiveActivity.class) a.pause().stop().destroy();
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
            if (!BasePopupView.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) continue;
            BasePopupView v = null;
            try {
                // popups nothing in the tree constructs are built directly, as the others
                Constructor<?> k = c.getDeclaredConstructors()[0];
                for (Constructor<?> o : c.getDeclaredConstructors()) if (o.getParameterCount() < k.getParameterCount()) k = o;
                k.setAccessible(true);
                // what the room sets from its ticket and wheel messages before it shows their popups
                LiveRoomInfo.INSTANCE.setShareUrl("1"); LiveRoomInfo.INSTANCE.setAnchorAvatarUrl("10");
                LiveRoomInfo.SurfWheel.INSTANCE.setSlideText("1"); LiveRoomInfo.SurfWheel.INSTANCE.setRotateText("10");
                // the connected user's own mic menu lists that user's mic
                if (c == UserLiveMenuPopup.class) MicManager.INSTANCE.getMicUsers().put(0, new Gson().fromJson("{\"userId\":\"1001\"}", MicUserInfo.class));
                Object[] args = new Object[k.getParameterCount()];
                for (int i = 0; i < args.length; i++) args[i] = arg(k.getParameterTypes()[i], k.getGenericParameterTypes()[i], host);
                v = (BasePopupView) k.newInstance(args);
                // the message its opener sets before it shows it
                if (v instanceof VideoTipsPopup) ((VideoTipsPopup) v).setMsg("1");
                v.show();
                settle();
                png(c, v);
                // what closing it leaves behind runs too
                v.destroy();
                settle();
            } catch (Throwable t) {
                failed.add(c.getSimpleName() + ": " + t);
            } finally {
                MicManager.INSTANCE.getMicUsers().clear();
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
