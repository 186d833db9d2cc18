/*
 * Captures List<Price> as a Gson TypeToken, so fromJson keeps the element type.
 */
package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.vm.Price
import com.google.gson.reflect.TypeToken

class PriceListType : TypeToken<List<Price>>() {}
