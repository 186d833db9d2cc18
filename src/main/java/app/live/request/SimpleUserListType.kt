/*
 * Gson type token that captures the generic ArrayList of SimpleUser for deserialization.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.SimpleUser
import java.util.ArrayList

class SimpleUserListType : TypeToken<ArrayList<SimpleUser>>()
