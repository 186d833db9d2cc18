// Stand-in for utilcode's R8-renamed FileUtils (n_2): hands on to the real FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.List;

public final class n_2 {
    public static boolean a(File src, File dest) { return FileUtils.copy(src, dest); }
    public static boolean e(File dir) { return FileUtils.createOrExistsDir(dir); }
    public static boolean f(File file) { return FileUtils.delete(file); }
    public static File k(String path) { return FileUtils.getFileByPath(path); }
    public static String l(File file) { return FileUtils.getSize(file); }
    public static boolean n(String path) { return FileUtils.isFileExists(path); }
    public static List<File> o(String dir) { return FileUtils.listFilesInDir(dir); }
}
