/*
 * Holds a 2-D point as doubles; time and loss are taken by the constructor but not stored.
 */
package app.geometry

class PointDouble(time: Double, loss: Double, val horizontal: Double, val vertical: Double) {

}
