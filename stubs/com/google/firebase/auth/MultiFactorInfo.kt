// Stand-in for Firebase Auth's second-factor records (com.google.firebase.auth), not rebuilt here.
package com.google.firebase.auth

abstract class MultiFactorInfo(val displayName: String?, val uid: String?, val enrollmentTimestamp: Long)

class PhoneMultiFactorInfo(displayName: String?, uid: String?, enrollmentTimestamp: Long, val phoneNumber: String?) :
    MultiFactorInfo(displayName, uid, enrollmentTimestamp)
