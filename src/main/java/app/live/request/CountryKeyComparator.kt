/*
 * Orders CountryItem values by key through compareValues; null keys sort first.
 */
package app.live.request

import com.fenvidex.liveapp.vm.CountryItem

class CountryKeyComparator : Comparator<CountryItem> {
    override fun compare(p0: CountryItem, p1: CountryItem): Int {
        return compareValues(p0.key, p1.key)
    }
}
