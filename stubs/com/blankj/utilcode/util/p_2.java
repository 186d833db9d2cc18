// Stand-in for utilcode's R8-renamed GsonUtils (p_2): hands on to the real GsonUtils.
package com.blankj.utilcode.util;

public final class p_2 {
    public static <T> T a(String json, Class<T> type) { return GsonUtils.fromJson(json, type); }
}
