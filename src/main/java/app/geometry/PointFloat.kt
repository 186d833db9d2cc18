/*
 * Holds a 2-D point as floats; the time argument is accepted but not stored.
 */
package app.geometry

class PointFloat(val horizontal: Float, val vertical: Float, time: Float)
