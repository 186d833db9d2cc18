/*
 * Builds web-page URLs and query strings that carry the locale, stored token, device id and
 * platform, and opens such pages in the in-app WebActivity. The page properties are computed once,
 * on first access to the object, from DomainVM's host at that moment; a later domain change does
 * not update them. buildCommonParams reads the token from preferences on every call, and
 * appendCommonParams and openWebPage join its result with "?". For the "#/pages/..." routes this
 * puts the query inside the fragment, after the route.
 */
package app.live.ui3

import android.util.Log
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.DomainVM
import app.live.request.AppVM
import com.lxj.androidktx.base.WebActivity

/**
 * UrlHelper
 * Key points:
 * - H5 page URLs built once from DomainVM
 * - Utility methods: append common query parameters and open web pages
 */
object UrlHelper {
    /**
     * Each of these is fixed at object initialization, so its host is the one DomainVM reports
     * when UrlHelper is first touched.
     */
    val privacyPolicyUrl: String = DomainVM.getH5() + "#/pages/policy/privacyPolicy"

    val userAgreementUrl: String = DomainVM.getH5() + "#/pages/policy/userAgreement"

    val refundAgreementUrl: String = DomainVM.getH5() + "#/pages/policy/refundAgreement"

    val liveAgreementUrl: String = DomainVM.getH5() + "#/pages/policy/liveAgreement"

    val monitorPolicyUrl: String = DomainVM.getH5() + "#/pages/policy/monitorPolicy"

    val familyApplyUrl: String = DomainVM.getH5() + "#/pages/live/family/apply"

    val anchormanManageUrl: String = DomainVM.getH5() + "#/pages/anchormanManage/index"

    val familyManageUrl: String = DomainVM.getH5() + "#/pages/familyManage/index"

    val paymentChannelListUrl: String = DomainVM.getH5() + "#/pages/mall/paymentChannelList"

    val liveAgreementPolicyUrl: String = DomainVM.getH5() + "#/pages/policy/liveAgreement"

    val goodsUrl: String = DomainVM.getH5() + "#/pages/mall/goodId"

    val userRecommendUrl: String = DomainVM.getH5() + "#/pages/activity/userRecommend"

    /**
     * This uses the API domain, not the H5 host, joined to the path with no separator.
     */
    val recommendApiUrl: String = DomainVM.getCurrentDomain().domain + "seal-live-activity/user/recommend"

    val bigWheelUrl: String = DomainVM.getBigWheel()

    val withDrawUrl: String = DomainVM.getWithDraw()

    fun buildCommonParams(): String {
        // Values are concatenated without URL encoding; appVersion and channelId are constant.
        // With no stored token the query contains "token=&", and the same holds for an empty
        // machine_code_adjust.
        return "locale=" + com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().getLanguage() + "&authorization=" + "c2FiZXI6c2FiZXJfc2VjcmV0" + "&token=" + sp().getString("token", "") + "&platform=Android&machine_code_adjust=" + sp().getString("machine_code_adjust", "") + "&appVersion=1.6.4" + "&machineCode=" + com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId() + "&channelId=GooglePlay"
    }

    fun buildRoomGameUrl(gameId: String): String {
        // With no logged-in user the id is null, and toString() yields the literal "null".
        val userId: String = AppVM.userLiveData.value?.id.toString()
        val token: String = sp().getString("token", "").toString()
        val language: String = com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().getLanguage().toString()
        // This version comes from the installed package, unlike the fixed appVersion in
        // buildCommonParams.
        val version: String = com.blankj.utilcode.util.AppUtils.getAppVersionName().toString()

        val parameters: MutableMap<String?, String?> = mutableMapOf(
            *arrayOf<Pair<String?, String?>>(
                Pair<String?, String?>("user_id", userId),
                Pair<String?, String?>("third_token", token),
                Pair<String?, String?>("language_code", language),
                Pair<String?, String?>("version", version),
                Pair<String?, String?>("reg_mac", ""),
                Pair<String?, String?>("game_id", gameId),
                Pair<String?, String?>("pid", "")
            )
        )

        // mutableMapOf keeps insertion order, so a sample query reads
        // "user_id=42&third_token=…&version=…&reg_mac=&game_id=7&pid=". Empty values still appear
        // with their "=".
        val paramUrl: String = parameters.entries
            .map { it.key + "=" + it.value }
            .joinToString("&")

        // The room-game base is read from DomainVM on each call, not cached like the page URLs
        // above.
        val roomGameUrl = DomainVM.getRoomGame()
        val finalUrl = roomGameUrl + "?" + paramUrl

        // The query carries the user's token, so only the base URL is logged
        com.blankj.utilcode.util.LogUtils.log(Log.DEBUG, "UrlHelper", roomGameUrl)
        return finalUrl
    }

    /**
     * The url must not already contain "?", or the result would have two query separators.
     */
    fun appendCommonParams(url: String): String {
        val finalUrl = url + "?" + this.buildCommonParams()
        // The common parameters carry the token, so only the base URL is logged
        com.blankj.utilcode.util.LogUtils.log(Log.DEBUG, "UrlHelper", url)
        return finalUrl
    }

    fun openWebPage(url: String, title: String?) {
        // A null title becomes "", and the common parameters are appended here just as in
        // appendCommonParams, but without logging.
        WebActivity.start(title.orEmpty(), url + "?" + this.buildCommonParams())
    }
}
