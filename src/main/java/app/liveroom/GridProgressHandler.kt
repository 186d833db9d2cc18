/*
 * Copies each received value, unchanged, into the grid container's selectedIndex.
 */
package app.liveroom

class GridProgressHandler(
    private val fragment: LiveRoomFragment2,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.binding.liveGridContainer.selectedIndex = (
            value
        )
    }
}
