// Stand-in for utilcode's R8-renamed ImageUtils (q_2): hands on to the real ImageUtils.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class q_2 {
    public static Bitmap a(Bitmap src, float scale, float radius) { return ImageUtils.fastBlur(src, scale, radius); }
    public static Bitmap b(int resId) { return ImageUtils.getBitmap(resId); }
}
