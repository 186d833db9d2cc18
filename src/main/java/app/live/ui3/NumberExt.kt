/*
 * Routes screen-side counts, joins, toasts and SVGA playback to NumberFormats, with a null count
 * read as 0 and a null toast host as Unit.
 */
package app.live.ui3

import com.opensource.svgaplayer.SVGAImageView

// The call forms of NumberFormats that the screens use.

fun Number?.formatCount() = NumberFormats.formatCount(this?.toLong() ?: 0)

/**
 * Each JvmName here is needed: the top-level form and its extension twin would otherwise share one
 * static JVM signature.
 */
@JvmName("formatCountOf")
fun formatCount(x: Number?) = x.formatCount()

fun Long.formatLong() = NumberFormats.formatLong(this)

fun Int.format3Split() = NumberFormats.formatInt(this)

fun List<String>.toJoinString() = NumberFormats.joinWithComma(this)

fun Any?.showToast(message: String?) = NumberFormats.showToast(this ?: Unit, message)

@JvmName("showToastOn")
fun showToast(host: Any?, message: String?) = NumberFormats.showToast(host ?: Unit, message)

/**
 * The same call as showToast, under a second name.
 */
fun Any?.toast(message: String?) = NumberFormats.showToast(this ?: Unit, message)

/** Plays a bundled (assets) SVGA file. */
fun SVGAImageView.loadSvgaAnimation(name: String?) = NumberFormats.loadSvgaAnimation(this, name)

@JvmName("loadSvgaAnimationOn")
fun loadSvgaAnimation(view: SVGAImageView, name: String?) = NumberFormats.loadSvgaAnimation(view, name)
