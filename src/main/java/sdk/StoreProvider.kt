/*
 * Extends i0_2 with getStore, which returns an l_2.
 */
package sdk

import model.descriptors.i0_2
import sh.l_2

interface StoreProvider : i0_2 {
    fun getStore(): l_2
}
