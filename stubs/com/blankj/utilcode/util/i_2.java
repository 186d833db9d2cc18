// Stand-in for utilcode's R8-renamed AdaptScreenUtils (i_2): hands on to the real AdaptScreenUtils.
package com.blankj.utilcode.util;

public final class i_2 {
    public static int b(int pt) { return AdaptScreenUtils.pt2Px(pt); }
    public static int b(float pt) { return AdaptScreenUtils.pt2Px(pt); }
}
