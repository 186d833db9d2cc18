// Stand-in for StateLayout (com.lxj.statelayout), not served by any registry: switches between content, loading, empty and error views.
package com.lxj.statelayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.ColorUtils

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    enum class State { None, Loading, Content, Empty, Error }

    var state = State.None
        private set
    var contentView: View? = null
    var loadingView: View? = null
    var emptyView: View? = null
    var errorView: View? = null
    private var layoutIds = IntArray(3)
    private var emptyText: String? = null
    private var errorText: String? = null
    private var emptyIcon = 0
    private var errorIcon = 0
    private var showLoadingOnce = false
    private var retryAction: ((View) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (contentView == null && childCount > 0) contentView = getChildAt(0)
    }

    /** A null argument keeps the current setting. */
    fun config(
        loadingLayoutId: Int? = null, emptyLayoutId: Int? = null, errorLayoutId: Int? = null,
        emptyText: String? = null, emptyIcon: Int? = null, errorText: String? = null, errorIcon: Int? = null,
        useContentBgWhenLoading: Boolean? = null, defaultShowLoading: Boolean? = null, enableLoadingShadow: Boolean? = null,
        enableTouchWhenLoading: Boolean? = null, showLoadingOnce: Boolean? = null,
        retryAction: ((View) -> Unit)? = null,
    ): StateLayout {
        // useContentBgWhenLoading, enableLoadingShadow and enableTouchWhenLoading are accepted but
        // never read in this stub, unlike StateLayout, which applies them to the loading view.
        loadingLayoutId?.let { layoutIds[0] = it; loadingView = drop(loadingView) }
        errorLayoutId?.let { layoutIds[2] = it; errorView = drop(errorView) }
        emptyText?.let { this.emptyText = it }
        errorText?.let { this.errorText = it }
        emptyIcon?.let { this.emptyIcon = it }
        emptyLayoutId?.let { setEmptyLayoutId(it) }
        errorIcon?.let { this.errorIcon = it }
        showLoadingOnce?.let { this.showLoadingOnce = it }
        retryAction?.let { this.retryAction = it }
        if (defaultShowLoading == true) showLoading()
        return this
    }

    /** As the library's, the empty layout is made at once (hidden), so the code can fill it before it shows. */
    fun setEmptyLayoutId(id: Int) {
        layoutIds[1] = id
        drop(emptyView)
        emptyView = make(1, emptyText, emptyIcon).also { it.visibility = if (state == State.Empty) VISIBLE else GONE }
    }

    fun showContent() = show(State.Content)
    fun showLoading() {
        if (!(showLoadingOnce && state != State.None && state != State.Loading)) show(State.Loading)
    }
    fun showEmpty() = show(State.Empty)
    fun showError() = show(State.Error)

    private fun drop(v: View?): View? {
        v?.let { removeView(it) }
        return null
    }

    private fun show(s: State) {
        state = s
        if (contentView == null) contentView = (0 until childCount).map(::getChildAt).firstOrNull { it !== loadingView && it !== emptyView && it !== errorView }
        val target = when (s) {
            State.Loading -> loadingView ?: make(0, null, 0).also { loadingView = it }
            State.Empty -> emptyView ?: make(1, emptyText, emptyIcon).also { emptyView = it }
            State.Error -> errorView ?: make(2, errorText, errorIcon).also { errorView = it }
            else -> contentView
        }
        // as the library's, the loading view lies over the content, which stays beneath it
        for (v in listOf(contentView, loadingView, emptyView, errorView)) v?.visibility = if (v === target || v === contentView && s == State.Loading) VISIBLE else GONE
        if (target is TextView && target.tag === PLAIN) target.setTextColor(ink())
    }

    /** The plain text's colour where it stands: white or dark grey, whichever reads better on the first background behind it. */
    private fun ink(): Int {
        var v: View? = this
        while (v != null) {
            val bg = v.background
            val c = (bg as? ColorDrawable)?.color ?: (bg as? GradientDrawable)?.let { it.color?.defaultColor ?: it.colors?.first() }
            if (c != null && Color.alpha(c) > 0x7F) return if (ColorUtils.calculateContrast(Color.WHITE, c or Color.BLACK) >
                ColorUtils.calculateContrast(Color.DKGRAY, c or Color.BLACK)) Color.WHITE else Color.DKGRAY
            v = v.parent as? View
        }
        return Color.DKGRAY
    }

    private fun firstText(v: View): TextView? =
        v as? TextView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstText(g.getChildAt(it)) } }

    /** The layout given in config (its first text showing the empty or error text given), or a plain view: a spinner for loading, a text for empty and error. */
    private fun make(kind: Int, text: String?, icon: Int): View {
        val v = if (layoutIds[kind] != 0) LayoutInflater.from(context).inflate(layoutIds[kind], this, false).also { l -> if (text != null) firstText(l)?.text = text }
        else if (kind == 0) ProgressBar(context)
        else TextView(context).apply {
            tag = PLAIN
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            this.text = text ?: resources.getIdentifier(if (kind == 1) "nodata" else "load_failed_try_again", "string", context.packageName)
                .takeIf { it != 0 }?.let(context::getString)
        }
        if (kind > 0) v.setOnClickListener { retryAction?.invoke(it) }
        val size = if (v is ProgressBar) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        addView(v, LayoutParams(size, size, Gravity.CENTER))
        return v
    }

    companion object {
        private val PLAIN = Any()
    }
}
