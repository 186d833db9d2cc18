/*
 * Captures ArrayList<CountryGroup> as a runtime type for Gson list parsing.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.CountryGroup

class CountryGroupListTypeToken : TypeToken<ArrayList<CountryGroup>>()
