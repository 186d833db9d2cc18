// Stand-in for the Facebook SDK's GraphRequest and GraphResponse (com.facebook): no Graph calls are made here.
package com.facebook

class GraphRequest {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    constructor(accessToken: AccessToken?, graphPath: String?, parameters: android.os.Bundle?, httpMethod: app.events.HttpMethod?, callback: Callback?, version: String?)

    fun executeAsync() {}

    companion object
}

class GraphResponse
