/*
 * Holds picker settings for the Matisse media selector as public mutable fields on one shared
 * default instance, and answers whether the chosen mime types are all images, all videos or
 * exactly GIF. Each query also requires enabled to be true, so a disabled options object answers
 * false to all three.
 */
package ui.message;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.engine.ImageEngine;

public final class MatisseOptions {

    public Set<MimeType> mimeTypes;

    public boolean showCamera;

    public CaptureStrategy captureStrategy;

    public int maxCount;

    public List<Filter> filters;

    public boolean capture;

    public int spanCount;

    public boolean originalable;

    public ImageEngine imageLoader;

    public int thumbnailSize;

    public float thumbnailScale;

    public int orientation;
    public int theme;
    public boolean showPreview;
    public boolean enabled;
    public boolean countable;


    /**
     * Private, so the only instance is the one DefaultHolder creates.
     */
    private MatisseOptions() {
    }

    public boolean onlyShowImages() {
        // An empty mimeTypes set counts as images-only, since containsAll of an empty set is true;
        // a null set throws.
        return enabled && MimeType.ofImage().containsAll(mimeTypes);
    }

    public boolean onlyShowVideos() {
        // Same rule as onlyShowImages, checked against the video types.
        return enabled && MimeType.ofVideo().containsAll(mimeTypes);
    }

    public boolean isGifOnly() {
        // Needs an exact match: a set holding GIF plus any other type returns false.
        return enabled && EnumSet.of(MimeType.GIF).equals(mimeTypes);
    }

    /**
     * Make sure the class has only one instance.
     */
    public static final class DefaultHolder {
        /**
         * Created when DefaultHolder is first loaded; fields keep Java defaults (null, false, 0)
         * until callers assign them.
         */
        public static final MatisseOptions DEFAULT = new MatisseOptions();
    }


}
