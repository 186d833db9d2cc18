// Stand-in for utilcode's R8-renamed ClipboardUtils (h_2): hands on to the real ClipboardUtils.
package com.blankj.utilcode.util;

public final class h_2 {
    public static void a(CharSequence text) { ClipboardUtils.copyText(text); }
}
