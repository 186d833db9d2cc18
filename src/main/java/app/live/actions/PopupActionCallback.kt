/*
 * Defines three events a popup can report: confirm, cancel, and selection of an item by its
 * position.
 */
package app.live.actions

interface PopupActionCallback {
    fun onConfirm()
    fun onCancel()
    fun onSelect(position: Int)
}
