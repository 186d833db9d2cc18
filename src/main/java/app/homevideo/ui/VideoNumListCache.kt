package app.homevideo.ui

import com.fenvidex.liveapp.vm.VideoNum
import db.a_2

/**
 * Gives a_2 the VideoNum type; all behaviour comes from a_2.
 */
class VideoNumListCache: a_2<VideoNum>()
