// Stand-in for utilcode's R8-renamed LanguageUtils (v_2): hands on to the real LanguageUtils.
package com.blankj.utilcode.util;

import java.util.Locale;

public final class v_2 {
    public static Locale b() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale d() { return LanguageUtils.getSystemLanguage(); }
}
