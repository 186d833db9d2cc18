// Stand-in for the Facebook SDK's DialogPresenter (com.facebook.internal): no Facebook app here.
package com.facebook.internal

object DialogPresenter {
    @JvmStatic fun canPresentNativeDialogWithFeature(feature: Any?) = false
}
