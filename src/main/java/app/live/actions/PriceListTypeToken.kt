package app.live.actions

import com.fenvidex.liveapp.vm.Price
import db.a_2

/**
 * This subclass fixes List<Price> as the superclass type argument, which stays readable through
 * reflection despite erasure.
 */
class PriceListTypeToken : a_2<List<Price>>() {}
