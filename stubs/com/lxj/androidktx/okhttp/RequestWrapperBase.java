// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: holds RequestWrapper's save path as a Java getter, as the app calls getSavePath().
package com.lxj.androidktx.okhttp;

public abstract class RequestWrapperBase {
    protected String savePath = "";

    public String getSavePath() {
        return savePath;
    }
}
