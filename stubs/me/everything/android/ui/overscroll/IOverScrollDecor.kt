// Stand-in for overscroll-decor (me.everything.android.ui.overscroll), not served by any registry: the decor that reports over-scroll offsets to IOverScrollUpdateListener.
package me.everything.android.ui.overscroll

interface IOverScrollDecor
