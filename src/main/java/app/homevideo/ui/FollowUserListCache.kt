package app.homevideo.ui

import com.fenvidex.liveapp.vm.FouceUser
import com.google.gson.reflect.TypeToken

/**
 * Gives TypeToken the FouceUser type; all behaviour comes from TypeToken.
 */
class FollowUserListCache: TypeToken<FouceUser>()
