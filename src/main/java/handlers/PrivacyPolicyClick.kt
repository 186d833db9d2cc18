package handlers

import app.live.ui3.UrlHelper
import com.lxj.androidktx.base.WebActivity

/**
 * Click on the "privacy policy" phrase of the login tip: opens the privacy policy page under that
 * phrase as its title.
 */
class PrivacyPolicyClick(private val text: String) : () -> Unit {
    override fun invoke() {
        WebActivity.start(title = text, url = UrlHelper.privacyPolicyUrl)
    }
}
