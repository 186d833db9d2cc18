// Stand-in for utilcode's R8-renamed ZipUtils (s0_2): hands on to the real ZipUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class s0_2 {
    public static List<File> c(File zip, File destDir) throws IOException { return ZipUtils.unzipFile(zip, destDir); }
}
