package app.live.request

import com.fenvidex.liveapp.vm.VideoNum
import db.a_2

/**
 * Fixes the a_2 type argument to VideoNum and adds no members.
 */
class VideoNumType: a_2<VideoNum>()
