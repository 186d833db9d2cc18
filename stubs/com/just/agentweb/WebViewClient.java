// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: the WebViewClient base the app extends.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
