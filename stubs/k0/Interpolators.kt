// Stand-in for androidx interpolator's R8-renamed FastOutSlowInInterpolator (k0.b_2).
package k0

typealias b_2 = androidx.interpolator.view.animation.FastOutSlowInInterpolator
