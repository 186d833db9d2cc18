// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: a title bar over an AgentWeb page.
package com.lxj.androidktx.base

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.lxj.androidktx.AndroidKTX

/** Shows the "url" extra (or the "content" HTML) under a bar with the "title" extra. */
open class WebActivity : AppCompatActivity() {
    lateinit var agentWeb: AgentWeb
    lateinit var titleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = FrameLayout(this)
        titleView = TextView(this).apply {
            text = intent.getStringExtra("title") ?: ""
            textSize = 17f
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            if (intent.getBooleanExtra("hideTitleBar", false)) visibility = android.view.View.GONE
            setOnClickListener { if (!agentWeb.back()) finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(parent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(parent, FrameLayout.LayoutParams(-1, -1))
            .createAgentWeb().ready().go(null)
        loadData(intent.getStringExtra("url") ?: "", intent.getStringExtra("content") ?: "")
    }

    /** Loads [content] as HTML when given, [url] otherwise. */
    open fun loadData(url: String, content: String) {
        if (content.isNotEmpty()) agentWeb.webCreator.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        else agentWeb.urlLoader.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!agentWeb.back()) @Suppress("DEPRECATION") super.onBackPressed()
    }

    override fun onDestroy() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(title: String = "", url: String = "", content: String? = null) {
            val intent = Intent(AndroidKTX.context, WebActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("content", content)
            AndroidKTX.context.startActivity(intent)
        }
    }
}
