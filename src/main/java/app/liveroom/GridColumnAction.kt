/*
 * Sets the grid layout to Two when count exceeds one; counts 0 and 1 give One.
 */
package app.liveroom

import com.fenvidex.liveapp.widget.LayoutMode

internal class GridColumnAction(
    private val fragment: AnchorFragment
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.binding.liveGridContainer.changeLayout(if (count > 1) LayoutMode.Two else LayoutMode.One)
    }
}
