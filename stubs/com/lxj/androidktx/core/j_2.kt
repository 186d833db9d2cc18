// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: R8-merged delayed view action of the gift list.
package com.lxj.androidktx.core

import android.view.View
import com.fenvidex.liveapp.R

/** Kind 4: a gift row's small combo badge hides when no new gift came within the delay. */
class j_2(private val child: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) child.findViewById<View>(R.id.llTimesSmall)?.gone()
    }
}
