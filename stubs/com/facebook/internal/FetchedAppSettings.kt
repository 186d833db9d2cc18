// Stand-in for the Facebook SDK's FetchedAppSettings (com.facebook.internal): the restrictive-data (event deactivation) setting.
package com.facebook.internal

class FetchedAppSettings(val restrictiveDataSetting: String?)
