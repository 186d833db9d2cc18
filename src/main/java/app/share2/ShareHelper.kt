/*
 * Starts third-party sharing and sign-in from a FragmentActivity and delivers the outcome to one
 * stored callback, as null for shares and as ThirdAuthResult for logins. share and login first
 * record the platform and callback in this object's process-wide fields. They then launch an
 * external activity (request code 101 for intent shares, 100 for Google sign-in) or hand off to
 * the Twitter and Facebook SDK callbacks. The host activity must forward its onActivityResult here
 * after such a call, because the dispatch there reads the platform left by the most recent share
 * or login. A newer call replaces platform and callback for any result still pending.
 */
package app.share2

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginClient
import com.facebook.login.q_2
import com.facebook.login.r_2
import com.facebook.login.LoginManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.toJson
import com.fenvidex.liveapp.third.share.ThirdAuthResult
import com.fenvidex.liveapp.third.share.ThirdPlatform
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterLoginButton
import com.twitter.sdk.android.core.models.User
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import java.io.File
import java.net.URL
import java.util.Objects
import com.facebook.internal.DialogPresenter

object ShareHelper {

    /**
     * Created by login only when no usable Twitter session exists. It is kept so that
     * onActivityResult can pass non-101 results to it. Nothing in this object clears it, so later
     * Twitter results keep reaching the last button made.
     */
    var twitterLoginButton: TwitterLoginButton? = null
    /**
     * Shared by the Facebook share and login paths. While platform is Facebook, onActivityResult
     * forwards every result to it regardless of request code.
     */
    val callbackManager: com.facebook.CallbackManager by lazy { com.facebook.internal.CallbackManagerImpl() }
    /**
     * Holds the function from the latest share or login. A login can end without it being called,
     * as when Google sign-in throws or no Facebook profile is available.
     */
    var callback: ((ThirdAuthResult?) -> Unit)? = null
    /**
     * Chooses the branch in onActivityResult. For None, and for any platform without a branch
     * there, only the image cleanup runs.
     */
    var platform: ThirdPlatform = ThirdPlatform.None
    /**
     * Set by share. onActivityResult deletes that file and clears it when it is a non-empty path
     * not starting with "http".
     */
    var imagePath:String=""

    /**
     * 分享
     * @param act FragmentActivity
     * @param platform ThirdPlatform
     * @param text String
     * @param url String
     * @param image String
     * @param systemToast Boolean 是否systemToast吐司，默认都用布局吐司
     * @param onFinish Function1<ThirdAuthResult?, Unit>
     */
    fun share(
        act: FragmentActivity, platform: ThirdPlatform, text: String,
        url: String = "", image: String = "", systemToast: Boolean = false,
        copyUrlOnly:Boolean=false,onFinish: (ThirdAuthResult?) -> Unit
    ) {
        // These assignments come before any branch. Platforms that start nothing (CopyLink, or
        // Instagram without an image) therefore still replace the previous callback and image
        // path.
        this.platform = platform
        this.callback = onFinish
        this.imagePath = image
        when (platform) {
            ThirdPlatform.Twitter -> {
                val builder = TweetComposer.Builder(act)
                builder.text(text)
                if (image.isNotEmpty()) builder.image(Uri.fromFile(File(image)))
                // A non-empty url that java.net.URL cannot parse throws MalformedURLException out
                // of share before the composer starts or analytics are sent.
                if (url.isNotEmpty()) builder.url(URL(url))
                // The composer result returns with code 101, which onActivityResult turns into
                // callback(null) while platform is Twitter.
                act.startActivityForResult(builder.createIntent(), 101)
            }
            ThirdPlatform.Facebook -> {
                val shareDialog = com.facebook.share.widget.ShareDialog(act, com.facebook.share.widget.ShareDialog.j)
                val cm = callbackManager
                val shareCallback = FacebookShareCallback()
                // callbackManager is always created as CallbackManagerImpl by its lazy initializer, so this
                // check only guards against that initializer changing.
                if (cm !is com.facebook.internal.CallbackManagerImpl) {
                    throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                }
                // The shared callbackManager is attached only when the dialog has none.
                // FacebookShareCallback is then registered under the dialog's request code, so a
                // result forwarded through onActivityResult reaches it.
                if (shareDialog.e == null) {
                    shareDialog.e = cm
                }
                com.facebook.share.internal.ShareInternalUtility.registerSharerCallback(shareDialog.requestCode, cm, shareCallback)
                // Link content can be shown natively or through a supported dialog feature
                val dialogCompanion = com.facebook.share.widget.ShareDialog.Companion
                // The check is made for link content even when a photo is shared below.
                val canShow = if (!dialogCompanion.b(ShareLinkContent::class.java)) {
                    val feature = dialogCompanion.c(ShareLinkContent::class.java)
                    feature != null && DialogPresenter.canPresentNativeDialogWithFeature(feature)
                } else {
                    true
                }
                if (canShow) {
                    // With no image, a link post is built: url becomes the content URI only when
                    // non-empty, and text goes to the builder's g. With an image, a single photo
                    // from the local file is shared, and text and url are not included.
                    if (image.isEmpty()) {
                        shareDialog.show(ShareLinkContent(ShareLinkContent
                            .Builder()
                            .apply {
                                if (url.isNotEmpty()) {
                                    a = Uri.parse(url)
                                }
                                g = text
                            }, null))
                    } else {
                        val photo = SharePhoto
                            .Builder()
                            .apply {
                                c = Uri.fromFile(File(image))
                            }
                            .build()
                        shareDialog.show(SharePhotoContent(SharePhotoContent.Builder()
                            .apply {
                                g.add(SharePhoto.Builder().readFrom(photo).build())
                            }, null))
                    }

                } else {
                    showToast(systemToast,"Please upgrade your Facebook APP!")
                }
            }
            ThirdPlatform.Line -> {
                val intent = Intent(Intent.ACTION_SEND)
                if (image.isEmpty()) {
                    intent.setAction(Intent.ACTION_VIEW)
                    val uri = Uri.parse("line://msg/text/$text" + "  " + url)
                    intent.setData(uri)
                    try {
                        act.startActivityForResult(intent, 101)
                    } catch (e: ActivityNotFoundException) {
                        showToast(systemToast,"Line is not installed!")
                    }
                } else {
                    // With an image, the intent names a fixed activity by component and passes the
                    // file through this app's FileProvider authority, the package name plus
                    // ".fileprovider". getUriForFile throws IllegalArgumentException for a file
                    // outside that provider's configured paths.
                    val componentName = ComponentName(
                        "jp.naver.line.android",
                        "jp.naver.line.android.activity.selectchat.SelectChatActivity"
                    )
                    intent.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            act, act.getPackageName()
                                    + ".fileprovider", File(image)
                        )
                    )
                    intent.setType("image/jpeg");
                    intent.setComponent(componentName)
                    try {
                        act.startActivityForResult(intent, 101)
                    } catch (e: ActivityNotFoundException) {
                        showToast(systemToast,"Line is not installed!")
                    }

                }
            }
            ThirdPlatform.Instagram -> {
                // This path needs an image. With an empty image nothing starts and no callback
                // follows, yet the analytics below are still sent.
                if (image.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setType("image/*")
                    intent.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            act,
                            act.getPackageName() + ".fileprovider", File(image)
                        )
                    )
                    intent.setPackage("com.instagram.android")
                    // The read and write grants let the receiving app open the content URI served
                    // by this app's FileProvider.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        act.startActivityForResult(intent, 101)
                    } catch (e: ActivityNotFoundException) {
                        showToast(systemToast,"Instagram is not installed!")
                    }
                }
            }
            ThirdPlatform.Whatsapp -> {
                var intent = Intent(Intent.ACTION_SEND)
                // Without an image it sends plain text, the text then two spaces then url. With an
                // image it sends the stream only, and text and url are left out.
                intent.setType(if (image.isEmpty()) "text/plain" else "image/*")
                intent.setPackage("com.whatsapp")
                if (image.isEmpty()) {
                    intent.putExtra(Intent.EXTRA_TEXT, text + "  " + url)
                } else {
                    intent.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            act, act.getPackageName()
                                    + ".fileprovider", File(image)
                        )
                    )
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    act.startActivityForResult(intent, 101)
                } catch (e: ActivityNotFoundException) {
                    showToast(systemToast,"Whatsapp is not installed!")
                }
            }
            ThirdPlatform.Messager -> {
                var intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                // Sends only plain text (text, two spaces, url) to the package named below. A
                // missing app shows a toast, and no callback follows.
                intent.putExtra(Intent.EXTRA_TEXT, text + "  " + url)
                intent.setType("text/plain")
                intent.setPackage("com.facebook.orca")
                try {
                    act.startActivityForResult(intent, 101)
                } catch (e: ActivityNotFoundException) {
                    showToast(systemToast,"Messager is not installed!")
                }
            }
            ThirdPlatform.CopyLink -> {
                // No activity starts here, so onActivityResult never sees code 101 for CopyLink
                // and the callback is not invoked from this path.
                if(copyUrlOnly){
                    ClipboardUtils.copyText(url)
                }else{
                    ClipboardUtils.copyText(text + "  " + url)
                }
                showToast(systemToast,"Link copied!")
            }
            else -> {
            }
        }
        // These events run after every branch that returns normally, including ones that started
        // nothing or only showed a toast. Each of the three analytics SDKs gets a ShareRoom event;
        // no platform or result is attached.
        AppsFlyerLib.getInstance().logEvent(
            AndroidKTX.context,
            "ShareRoom",
            mapOf(Pair("install_channel", "GooglePlay"))
        )

        FirebaseAnalytics.getInstance(AndroidKTX.context)
            .a("ShareRoom", Bundle())

        Adjust.trackEvent(AdjustEvent("ShareRoom").apply {
            eventToken = "YOUR_ADJUST_EVENT_TOKEN"
            addCallbackParameter("install_channel", "GooglePlay")
        })
    }

    fun login(act: FragmentActivity, platform: ThirdPlatform, callback: ((ThirdAuthResult?) -> Unit)?) {
        // As in share, platform and callback are replaced first, but imagePath is left as it was.
        this.platform = platform
        this.callback = callback
        when (this.platform) {
            ThirdPlatform.Twitter -> {
                // An active session with an auth token skips the login UI and fetches the profile
                // at once. Otherwise a TwitterLoginButton is built in code and clicked to start
                // authorisation, and its result comes back through onActivityResult.
                val session = TwitterCore.getInstance()
                    .getSessionManager()
                    .getActiveSession() as TwitterSession?
                if (session == null || session.authToken == null) {
                    twitterLoginButton = TwitterLoginButton(act).apply {
                        setCallback(TwitterLoginCallback())
                    }
                    twitterLoginButton?.performClick()
                } else {
                    fetchTwitterProfile()
                }
            }
            ThirdPlatform.Facebook -> {
                val requestCodeOffset = com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login
                var response = AccessToken.getCurrentAccessToken()
                // A login is started when there is no current token or when it has expired.
                // Otherwise the existing token goes straight to handleFacebookLoginResult.
                if (response == null || response.isExpired) {
                    LogUtils.a("faceBookLogin")
                    val loginManagerCompanion = LoginManager.Companion
                    val loginManager = loginManagerCompanion.getInstance()
                    val cm = callbackManager
                    val loginCallback = FacebookLoginCallback()
                    if (cm !is com.facebook.internal.CallbackManagerImpl) {
                        throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                    }
                    // Register the login callback for the login request code
                    val requestCode = requestCodeOffset.toRequestCode()
                    cm.a.put(requestCode, r_2(loginManager, loginCallback))

                    // Start a login that asks only for read permissions
                    val readLoginManager = loginManagerCompanion.getInstance()
                    val permissions = listOf("public_profile")
                    // Any permission flagged by LoginManager.isPublishPermission makes the request throw before anything is
                    // started.
                    for (permission in permissions) {
                        if (LoginManager.isPublishPermission(permission)) {
                            throw FacebookException("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
                        }
                    }
                    val request = readLoginManager.a(com.facebook.login.LoginConfiguration(permissions))
                    readLoginManager.g(act, request)
                    // The login request code gets both the instance entry on callbackManager above
                    // and a static callback in CallbackManagerImpl.
                    com.facebook.internal.CallbackManagerImpl.registerStaticCallback(requestCodeOffset.toRequestCode(), q_2(readLoginManager))
                    val intent = readLoginManager.b(request)
                    // started stays true only when j accepts the intent and startActivityForResult
                    // does not throw ActivityNotFoundException. Otherwise the failure is passed to
                    // c with code ERROR, and the same exception is then thrown out of login to the
                    // caller.
                    var started = true
                    if (readLoginManager.j(intent)) {
                        try {
                            act.startActivityForResult(intent, requestCodeOffset.toRequestCode())
                        } catch (e: ActivityNotFoundException) {
                            started = false
                        }
                    } else {
                        started = false
                    }
                    if (!started) {
                        val exception = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
                        readLoginManager.c(act, LoginClient.Result.Code.ERROR, null, exception, false, request)
                        throw exception
                    }

                } else {
                    handleFacebookLoginResult(response)
                }
            }
            ThirdPlatform.Google -> {

                val signInOptions =
                    GoogleSignInOptions.DEFAULT_SIGN_IN
                // Build sign-in options from the defaults with one extra scope
                HashSet<Scope>()
                HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
                Objects.requireNonNull(signInOptions, "null reference")
                // GoogleSignInOptions is read field by field and passed back to its constructor.
                // scopes is a fresh HashSet copy, so DEFAULT_SIGN_IN itself is left unmodified.
                // The ID-token scope n is added only when the id-token flag is set and either no
                // account is given or scopes is non-empty.
                val scopes = HashSet(signInOptions.b)
                val serverAuthCodeRequested = signInOptions.e
                val forceCodeForRefreshToken = signInOptions.f
                val idTokenRequested = signInOptions.d
                val serverClientId = signInOptions.g
                val account = signInOptions.c
                val hostedDomain = signInOptions.h
                val extensions = GoogleSignInOptions.S0(signInOptions.i)
                val logSessionId = signInOptions.j
                scopes.add(GoogleSignInOptions.m)
                if (scopes.contains(GoogleSignInOptions.p)) {
                    val excludedScope = GoogleSignInOptions.o
                    if (scopes.contains(excludedScope)) {
                        scopes.remove(excludedScope)
                    }
                }
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.n)
                }
                val options = GoogleSignInOptions(
                    3, ArrayList(scopes), account, idTokenRequested, serverAuthCodeRequested,
                    forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId
                )
                val signInClient= com.google.android.gms.auth.api.signin.GoogleSignInClient(act,options)
                val context: Context = signInClient.applicationContext
                val signInMode = signInClient.c()
                val modeIndex = signInMode - 1
                // A mode of 0 stands for a missing sign-in mode
                if (signInMode == 0) {
                    throw NullPointerException()
                }
                val intent: Intent
                // The intent is chosen by the value from c() minus one. A value of 3 gives index 2
                // and the APPAUTH_SIGN_IN action. A value of 4 gives index 3 and the intent as
                // built. Any other non-zero value gets the NO_IMPL action.
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        val clientOptions = signInClient.apiOptions
                        x6.h_2.a.a("getNoImplementationSignInIntent()")
                        intent = x6.h_2.a(context, clientOptions)
                        intent.setAction("com.google.android.gms.auth.NO_IMPL")
                    } else {
                        intent = x6.h_2.a(context, signInClient.apiOptions)
                    }
                } else {
                    val clientOptions = signInClient.apiOptions
                    x6.h_2.a.a("getFallbackSignInIntent()")
                    intent = x6.h_2.a(context, clientOptions)
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
                }

                // 100 is the code onActivityResult requires before reading the signed-in account
                // from the returned intent.
                act.startActivityForResult(intent,  100)
            }
            else -> {
            }
        }
    }

    /**
     * Passes a new TwitterAuthCallback to the verifyCredentials call through its w method. That
     * callback turns a success into a ThirdAuthResult and a failure into callback(null).
     */
    fun fetchTwitterProfile() {
        TwitterCore.getInstance()
            .apiClient
            .accountService
            .verifyCredentials(false, false, false)
            .w(TwitterAuthCallback())
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (platform) {
            ThirdPlatform.Twitter -> {
                // 101 is the tweet composer result started by share and resolves it with null.
                // Every other code goes to the login button, which is null unless login created
                // one.
                if (requestCode == 101) {
                    callback?.invoke(null)
                } else{
                    twitterLoginButton?.onActivityResult(requestCode, resultCode, data)
                }
            }
            ThirdPlatform.Facebook -> {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
            ThirdPlatform.Google -> {
                if (requestCode == 100) {
                    try {
                        var task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        // getResult throws ApiException when sign-in failed or was cancelled. The
                        // catch below takes any Exception and leaves callback uninvoked, as does a
                        // null account. Null fields become empty strings; an account without a
                        // display name gives name "".
                        var account = task.getResult(ApiException::class. java)
                        LogUtils.json(account)
                        LogUtils.log(LogUtils.D, "ThirdShareHelper", "google${account?.toJson()}")
                        account?.let{ a ->
                            callback?.invoke(ThirdAuthResult(
                                uid = a.id ?: "",
                                name = a.displayName ?: "",
                                avatar = a.photoUrl?.toString() ?: "",
                                email = a.email ?: ""))
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            ThirdPlatform.Line -> {
                // For the intent shares only code 101 resolves the callback, always with null. The
                // result code is not examined, so a cancelled share and a completed one look the
                // same to the caller.
                if (requestCode == 101) {
                    callback?.invoke(null)
                }
            }
            ThirdPlatform.Instagram -> {
                if (requestCode == 101) {
                    callback?.invoke(null)
                }
            }
            ThirdPlatform.Whatsapp -> {
                if (requestCode == 101) {
                    callback?.invoke(null)
                }
            }
            ThirdPlatform.Messager -> {
                if (requestCode == 101) {
                    callback?.invoke(null)
                }
            }
            ThirdPlatform.CopyLink -> {
                if (requestCode == 101) {
                    callback?.invoke(null)
                }
            }
            else -> {
            }
        }
        // Runs after the dispatch for every platform and request code. A login result arriving
        // while imagePath still holds a local share image therefore deletes that file as well.
        // Values starting with "http" are never deleted.
        if(!imagePath.isNullOrEmpty()&&!imagePath.startsWith("http")){
            FileUtils.delete(FileUtils.getFileByPath(imagePath))
            imagePath=""
        }
    }

    /**
     * Converts the verified Twitter user into a ThirdAuthResult for the stored callback. idStr
     * becomes uid and name becomes name. Every "_normal" is removed from the profile image URL, so
     * an address ending photo_normal.jpg ends photo.jpg instead. A failure prints the stack trace
     * and passes null.
     */
    class TwitterAuthCallback : Callback<User>() {
        override fun success(result: Result<User>) {
            val userData = result.data
            LogUtils.json(userData)
            LogUtils.log(LogUtils.D, "ThirdShareHelper", "Twitter${userData?.toJson()}")
            LogUtils.log(19, LogUtils.getConfig().getGlobalTag(),userData?.toJson())
            callback?.invoke(ThirdAuthResult(
                uid = userData.idStr,
                name = userData.name,
                avatar = userData.profileImageUrl.replace("_normal", "")))
        }

        override fun failure(exception: TwitterException) {
            exception.printStackTrace()
            callback?.invoke(null)
        }
    }

    /**
     * Takes uid from the token, and name plus a 200 by 200 picture URI from
     * Profile.getCurrentProfile(). A missing name becomes "". When no current profile exists it
     * only logs an error and the callback is not called. When a profile exists, response must not
     * be null, or the !! throws NullPointerException.
     */
    fun handleFacebookLoginResult(response: AccessToken?) {
        LogUtils.a("onParseFacebookLoginResult $response")
        val profile = Profile.getCurrentProfile()
        if (profile != null) {
            LogUtils.json(profile)
            LogUtils.a(profile.getProfilePictureUri(200, 200).toString())
            callback?.invoke(ThirdAuthResult(
                uid = response!!.userId,
                name = profile.name ?: "",
                avatar = profile.getProfilePictureUri(200, 200).toString()
            ))

        }else{ LogUtils.e("facebook profile is null")
        }


    }

    /**
     * true uses the platform Toast with the application context from AndroidKTX; false uses
     * ToastUtils. Every "not installed" message in share and the CopyLink confirmation come
     * through here.
     */
    fun showToast(systemToast: Boolean,message:String){
        if(systemToast) {
            Toast.makeText(AndroidKTX.context,message,Toast.LENGTH_SHORT).show()
        }else{
            ToastUtils.showShort(message)
        }
    }

}
