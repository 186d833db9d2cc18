package app.share2

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

/** A Facebook share ends the flow with callback(null) whatever its outcome, as the Twitter composer's does. */
class FacebookShareCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) = done()
    override fun onCancel() = done()
    override fun onError(error: FacebookException) = done()
    private fun done() {
        ShareHelper.callback?.invoke(null)
    }
}

/** A Facebook login hands its token on; a cancel or an error ends the flow with callback(null). */
class FacebookLoginCallback : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) = ShareHelper.handleFacebookLoginResult(result.accessToken)
    override fun onCancel() {
        ShareHelper.callback?.invoke(null)
    }
    override fun onError(error: FacebookException) {
        ShareHelper.callback?.invoke(null)
    }
}

/** A Twitter login with a session fetches the profile; a failure ends the flow with callback(null). */
class TwitterLoginCallback : Callback<TwitterSession>() {
    override fun success(result: Result<TwitterSession>) = ShareHelper.fetchTwitterProfile()
    override fun failure(exception: TwitterException) {
        ShareHelper.callback?.invoke(null)
    }
}
