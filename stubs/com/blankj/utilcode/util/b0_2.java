// Stand-in for utilcode's R8-renamed RegexUtils (b0_2): hands on to the real RegexUtils.
package com.blankj.utilcode.util;

public final class b0_2 {
    public static boolean a(String regex, CharSequence input) { return RegexUtils.isMatch(regex, input); }
}
