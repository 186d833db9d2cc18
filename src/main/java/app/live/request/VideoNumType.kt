package app.live.request

import com.fenvidex.liveapp.vm.VideoNum
import com.google.gson.reflect.TypeToken

/**
 * Fixes the TypeToken type argument to VideoNum and adds no members.
 */
class VideoNumType: TypeToken<VideoNum>()
