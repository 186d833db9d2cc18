// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: resource and unit extensions the app calls.
package com.lxj.androidktx.core

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

fun Context.string(id: Int): String = getString(id)
fun Fragment.string(id: Int): String = requireContext().getString(id)
fun View.string(id: Int): String = context.getString(id)
fun RecyclerView.ViewHolder.string(id: Int): String = itemView.context.getString(id)

fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)
fun Fragment.color(id: Int): Int = ContextCompat.getColor(requireContext(), id)
fun View.color(id: Int): Int = ContextCompat.getColor(context, id)
fun RecyclerView.ViewHolder.color(id: Int): Int = ContextCompat.getColor(itemView.context, id)

fun Context.drawable(id: Int): Drawable = ContextCompat.getDrawable(this, id)!!
fun Fragment.drawable(id: Int): Drawable = ContextCompat.getDrawable(requireContext(), id)!!
fun View.drawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** Sets this drawable's bounds to [width] x [height]. */
fun Drawable.size(width: Int, height: Int = width): Drawable = apply { setBounds(0, 0, width, height) }
