package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.SystemNotice

/**
 * Captures ArrayList<SystemNotice> as a full generic type for Gson parsing.
 */
class SystemNoticeListType : TypeToken<ArrayList<SystemNotice>>()
