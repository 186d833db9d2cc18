// Stand-in for utilcode's R8-renamed FileIOUtils (l_2): hands on to the real FileIOUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class l_2 {
    public static String a(File file, String charsetName) { return FileIOUtils.readFile2String(file, charsetName); }
}
