// Stand-in for the Facebook SDK's Conversions API settings callback (renamed cloudbridge): no Graph answers arrive here.
package cloudbridge

import com.facebook.GraphRequest
import com.facebook.GraphResponse

object CloudbridgeSettingsCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {}
}
