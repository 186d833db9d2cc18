package app.liveroom

/**
 * Forwards a column count unchanged to the live grid container.
 */
internal class GridColumnAction(
    private val fragment: AnchorFragment
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.binding.liveGridContainer.setColumnCount(count)
    }
}
