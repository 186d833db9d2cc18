// Stand-in for utilcode's R8-renamed FragmentUtils (o_2): hands on to the real FragmentUtils.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class o_2 {
    public static void b(FragmentManager fm, Fragment fragment, int containerId) { FragmentUtils.replace(fm, fragment, containerId); }
}
