// Stand-in for the Facebook SDK's FacebookSdk.getApplicationContext and getApplicationId as the inlined model and integrity tasks read them (renamed events.EventsContext).
package events

import android.content.Context
import com.lxj.androidktx.AndroidKTX

object EventsContext {
    @JvmStatic fun getContext(): Context = AndroidKTX.context
    @JvmStatic fun getAppId(): String = ""
}
