package app.chat

import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2

/**
 * Returns 7 units when e0_2.d() is 1440 and 6 otherwise; j_2.c() picks i_2 or c_2.
 */
fun getIconSpacing(): Int = if (e0_2.d() == 1440) {
    if (j_2.c()) i_2.b(7) else c_2.b(7)
} else {
    if (j_2.c()) i_2.b(6) else c_2.b(6)
}
