// Stand-in for the Facebook SDK's AccessTokenAppIdPair (com.facebook.appevents): the key of queued events, by application id.
package com.facebook.appevents

class AccessTokenAppIdPair(val applicationId: String)
