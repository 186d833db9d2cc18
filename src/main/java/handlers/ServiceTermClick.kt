package handlers

import app.live.ui3.UrlHelper
import com.lxj.androidktx.base.WebActivity

/**
 * Click on the "terms of service" phrase of the login tip: opens the user agreement page under
 * that phrase as its title.
 */
class ServiceTermClick(private val text: String) : () -> Unit {
    override fun invoke() {
        WebActivity.start(title = text, url = UrlHelper.userAgreementUrl)
    }
}
