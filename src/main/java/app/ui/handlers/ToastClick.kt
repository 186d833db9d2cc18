package app.ui.handlers

import android.view.View
import com.lxj.androidktx.base.WebActivity

/** The family / anchor management row of the "Me" page: opens [url] in the web screen titled [title]. */
class ToastClick(private val url: String, private val title: String) : (View) -> Unit {
    override fun invoke(view: View) = WebActivity.start(title = title, url = url)
}
