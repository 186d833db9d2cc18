// Stand-in for Google Play services base (com.google.android.gms.common.api): Scope and ApiException.
package com.google.android.gms.common.api

data class Scope(val scopeUri: String)

class ApiException(val statusCode: Int) : Exception("$statusCode: ")
