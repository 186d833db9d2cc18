/*
 * Click handler that reloads the live list by calling listVm.refresh() on the fragment.
 */
package app.livelist

import android.view.View

class RefreshClickAction(private val fragment: LiveListFragment3) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.listVm.refresh()
    }
}
