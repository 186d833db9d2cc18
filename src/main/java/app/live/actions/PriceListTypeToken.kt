/*
 * Captures the List<Price> type so Gson can deserialize a price list.
 */
package app.live.actions

import com.fenvidex.liveapp.vm.Price
import com.google.gson.reflect.TypeToken

class PriceListTypeToken : TypeToken<List<Price>>() {}
