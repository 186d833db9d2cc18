/*
 * Gives Gson the LiveInfo type when decoding notification data.
 */
package push

import com.fenvidex.liveapp.vm.LiveInfo
import com.google.gson.reflect.TypeToken

class LiveInfoTypeToken : TypeToken<LiveInfo>()
