/*
 * Gives the preview popup's pack entity to the chosen user id; a missing entity or id becomes an
 * empty string id.
 */
package app.live.actions

import com.fenvidex.liveapp.popup.PackPreviewPopup

class PackGiveCallback(private val popup: PackPreviewPopup) : (String) -> Unit {

    override fun invoke(userId: String) {
        popup.give(popup.entity?.id.orEmpty(), userId)
    }
}
