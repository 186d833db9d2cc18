// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose native decoder cannot load on the JVM host:
// an image resource or a file/content Uri that holds a GIF is shown as a GifDrawable, anything else as an ImageView shows it.
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** [in]'s GIF set as a GifDrawable; false (and nothing set) where it holds none. */
    private boolean setGif(InputStream in) {
        try (InputStream s = in) {
            setImageDrawable(new GifDrawable(ByteBuffer.wrap(s.readAllBytes())));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void setImageResource(int resId) {
        boolean gif;
        try {
            gif = setGif(getResources().openRawResource(resId));
        } catch (Resources.NotFoundException e) {
            gif = false;
        }
        if (!gif) super.setImageResource(resId);
    }

    /** As the library: the content resolver opens the Uri (a file's path directly); other schemes are the ImageView's. */
    @Override
    public void setImageURI(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        boolean gif = false;
        try {
            if ("file".equals(scheme)) gif = setGif(new FileInputStream(uri.getPath()));
            else if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme))
                gif = setGif(getContext().getContentResolver().openInputStream(uri));
        } catch (IOException e) {
            gif = false;
        }
        if (!gif) super.setImageURI(uri);
    }
}
