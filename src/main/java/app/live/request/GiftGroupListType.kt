/*
 * A Gson type token that keeps the ArrayList<GiftGroup> element type at runtime for parsing gift
 * group lists.
 */
package app.live.request

import com.fenvidex.liveapp.vm.GiftGroup
import java.util.ArrayList

class GiftGroupListType : com.google.gson.reflect.TypeToken<ArrayList<GiftGroup>>()
