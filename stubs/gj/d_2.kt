// Stand-in for an R8-renamed slide-offset listener of a UI library (gj), not served by any registry: a(source, state, offset) as the app implements it.
package gj

interface d_2 {
    fun a(source: b_2, i: Int, offset: Float)
}
