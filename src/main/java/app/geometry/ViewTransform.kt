/*
 * Mutable position, visibility and scale for a view, starting at the origin, hidden and unscaled.
 */
package app.geometry

class ViewTransform(){
    var x = 0f; var y = 0f
    var visible = false
    var scaleX = 1f; var scaleY = 1f
}
