/*
 * Static holder for one token record; info stays null until assigned.
 */
package com.fenvidex.liveapp.third.dingxiang;

public class DingxiangHolder {
    public static class DingxiangInfo {
        public String token = "";
    }

    public static DingxiangInfo info;
}
