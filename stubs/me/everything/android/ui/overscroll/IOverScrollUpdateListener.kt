// Stand-in for overscroll-decor (me.everything.android.ui.overscroll), not served by any registry: the over-scroll offset listener, onOverScrollUpdate(decor, state, offset) as the app implements it.
package me.everything.android.ui.overscroll

interface IOverScrollUpdateListener {
    fun onOverScrollUpdate(decor: IOverScrollDecor, state: Int, offset: Float)
}
