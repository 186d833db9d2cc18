/*
 * Gives Gson a Type object for User through a TypeToken subclass.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.User

class UserTypeToken : TypeToken<User>() {

}
