package app.livelist

import android.view.View
import kotlin.jvm.functions.Function1

class RefreshClickAction(private val fragment: LiveListFragment3) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.listVm.refresh()
    }
}
