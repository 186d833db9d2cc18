// Stand-in for the Facebook SDK's AppEventsManager (com.facebook.appevents): the class its crash-shield checks name; no Facebook settings here, so nothing is switched on.
package com.facebook.appevents

object AppEventsManager
