package app.homevideo.ui

import com.fenvidex.liveapp.vm.VideoNum
import com.google.gson.reflect.TypeToken

/**
 * Gives TypeToken the VideoNum type; all behaviour comes from TypeToken.
 */
class VideoNumListCache: TypeToken<VideoNum>()
