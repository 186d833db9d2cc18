package app.homevideo.ui

import com.fenvidex.liveapp.vm.FouceUser
import db.a_2

/**
 * Gives a_2 the FouceUser type; all behaviour comes from a_2.
 */
class FollowUserListCache: a_2<FouceUser>()
