/*
 * Keeps four per-user flags for muting gift sounds and banning effects as observable values backed
 * by shared preferences. They are loaded when the object is created and again on every change of
 * the current user. Only the two user-side flags have setters, and each setter publishes the new
 * value and then stores it under the same key used for loading.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.core.putBoolean
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData

/**
 * Keys are built from the current user's id, and the values are read again whenever the user
 * changes. With no user the id part reads "null".
 */
object UserPrefsVM:ViewModel() {

    val anchorGiftVoiceMute = StateLiveData<Boolean>()
    val userGiftVoiceMute = StateLiveData<Boolean>()

    val anchorEffectBan = StateLiveData<Boolean>()
    val userEffectBan = StateLiveData<Boolean>()


    init {
        load()
        AppVM.userLiveData.observeForever { load() }
    }

    private fun load() {
        // The anchor gift sound defaults to muted (true), while the other three flags default to
        // false.
        anchorGiftVoiceMute.value = sp().getBoolean("anchor-gift-voice-mute-${AppVM.userLiveData.value?.id}", true)
        userGiftVoiceMute.value = sp().getBoolean("user-gift-voice-mute-${AppVM.userLiveData.value?.id}", false)
        anchorEffectBan.value = sp().getBoolean("anchor-effect-ban-${AppVM.userLiveData.value?.id}", false)
        userEffectBan.value = sp().getBoolean("user-effect-ban-${AppVM.userLiveData.value?.id}", false)
    }

    fun setUserEffectBan(bool:Boolean) {
        userEffectBan.postValueAndSuccess(bool)
        sp().putBoolean("user-effect-ban-${AppVM.userLiveData.value?.id}", bool)
    }

    fun setUserGiftVoiceMute(bool:Boolean) {
        userGiftVoiceMute.postValueAndSuccess(bool)
        sp().putBoolean("user-gift-voice-mute-${AppVM.userLiveData.value?.id}", bool)
    }


}
