package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.vm.Price
import db.a_2

/**
 * Its type gives fromJson the Price element type for the parsed list.
 */
class PriceListType : a_2<List<Price>>() {}
