// Stand-in for the Facebook SDK's AppEvent (com.facebook.appevents): the event name.
package com.facebook.appevents

class AppEvent(val name: String?)
