/*
 * Orders SkuDetails by their a() values; a null argument throws NullPointerException.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import java.util.Comparator

class SkuComparator<T> : Comparator<SkuDetails> {


    override fun compare(o1: SkuDetails?, o2: SkuDetails?): Int {
       return compareValues(o1!!.a(),o2!!.a())
    }
}
