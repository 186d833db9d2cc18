package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import app.live.request.MapUtils
import app.live.request.PagedListViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.core.string
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * The type argument tells PagedListViewModel that each page holds FamilyMemberEntity rows, and
 * load delivers them through processData.
 */
class FamilyVM : PagedListViewModel<FamilyVM.FamilyMemberEntity>(){

    @Keep
    data class FamilyLevelEntity(
        val level: Int,
        val startLevel: Long,
        val endLevel: Long,
        val name: String,
        val currentLevel: Int,
        val currentDetailIcon: Int,
        val nextDetailIcon: Int,
        val progressIcon: Int,
        val weightRito: Float,
        val showBlankView: Boolean,
        val contentColor: Int,
        val bgColor: Int
    )

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
     * defaults for any key missing from the JSON.
     */
    @Keep
    data class FamilyMemberEntity(
        var avatar: String = "",

        var id: String = "",
        var userId: String = "",

        var isGoodNumber: Boolean = false,
        var isAgent: Boolean = false,

        var name: String = "",
        var nobilityGrade: Int = 0,
        var empirical: Long = 0,

        var userDan: Int = 0,
        var sex: Int = 0,
        var anchormanGrade: Int = 0,
        var anchormanDan: Int = 0,
        var userGrade: Int = 0,
        var userDecorationsVO: UserDecorationsVO? = null,

    ) {
        /**
         * Only sex == 1 counts as male; 0, 2 or any other value gets the female icon.
         */
        fun getSexIcon2(): Int {
            return if (sex == 1) R.drawable.ic_live_male_green else R.drawable.ic_live_female_green
        }
        /**
         * Clamps negative grades to 0, so -1 shows as 0 while 7 stays 7.
         */
        fun getDisplayAnchorGrade(): Int {
            return if (anchormanGrade < 0) 0 else anchormanGrade
        }

        fun getDisplayUserGrade(): Int {
            return if (userGrade < 0)  0 else userGrade
        }

        /**
         * Reads the label through the application context held by AndroidKTX each time it is
         * accessed, so it follows the current locale; any sex other than 1 reads as female.
         */
        val displaySex: String get() = if (sex == 1) AndroidKTX.context.string(R.string.male) else AndroidKTX.context.string(R.string.female)
        val sexIcon: Int get() = if (sex == 1) R.drawable.bg_male else R.drawable.bg_female


    }
    /**
     * Statuses outside 0 to 2 return 0, which is not a valid resource id, so callers must treat 0
     * as no icon.
     */
    fun getStatusIcon(status: Int): Int {
        return when (status) {
            0 -> R.drawable.ic_status_pending
            1 -> R.drawable.ic_status_approved
            2 -> R.drawable.ic_status_rejected
            else -> 0
        }
    }

    companion object {
        /**
         * Splits the two-digit code: the tens digit picks the family_lvN string and the units
         * digit the roman tier, so 32 gives family_lv3 plus " II". Any code outside the fifteen
         * listed, such as 0 or 14, falls back to family_lv1 " I".
         */
        fun getFamilyLevelName(level: Int): String {
            return when (level) {
                11 -> {
                    AndroidKTX.context.getString(R.string.family_lv1) + " I"
                }

                12 -> {
                    AndroidKTX.context.getString(R.string.family_lv1) + " II"
                }

                13 -> {
                    AndroidKTX.context.getString(R.string.family_lv1) + " III"
                }

                21 -> {
                    AndroidKTX.context.getString(R.string.family_lv2) + " I"
                }

                22 -> {
                    AndroidKTX.context.getString(R.string.family_lv2) + " II"
                }

                23 -> {
                    AndroidKTX.context.getString(R.string.family_lv2) + " III"
                }

                31 -> {
                    AndroidKTX.context.getString(R.string.family_lv3) + " I"
                }

                32 -> {
                    AndroidKTX.context.getString(R.string.family_lv3) + " II"
                }

                33 -> {
                    AndroidKTX.context.getString(R.string.family_lv3) + " III"
                }

                41 -> {
                    AndroidKTX.context.getString(R.string.family_lv4) + " I"
                }

                42 -> {
                    AndroidKTX.context.getString(R.string.family_lv4) + " II"
                }

                43 -> {
                    AndroidKTX.context.getString(R.string.family_lv4) + " III"
                }

                51 -> {
                    AndroidKTX.context.getString(R.string.family_lv5) + " I"
                }

                52 -> {
                    AndroidKTX.context.getString(R.string.family_lv5) + " II"
                }

                53 -> {
                    AndroidKTX.context.getString(R.string.family_lv5) + " III"
                }

                else -> {
                    AndroidKTX.context.getString(R.string.family_lv1) + " I"
                }
            }
        }

        /**
         * Returns the tens-digit group for valid codes, so 42 gives 4; unknown codes give 1, the
         * same fallback getFamilyLevelName uses. The result falls in the 1 to 5 range that
         * getLevelIcon and getLevelBadge take.
         */
        fun getFamilyLevelGroup(level: Int): Int {
            return when (level) {
                in 11..13 -> 1;
                in 21..23 -> 2;
                in 31..33 -> 3;
                in 41..43 -> 4;
                in 51..53 -> 5;
                else -> 1;
            }

        }

        /**
         * Takes a group from 1 to 5, not a two-digit level code; passing 23 directly would hit the
         * fallback and show the group 1 icon.
         */
        fun getLevelIcon(level: Int): Int {
            return when (level) {
                1 -> R.drawable.ic_small_family_1
                2 -> R.drawable.ic_small_family_2
                3 -> R.drawable.ic_small_family_3
                4 -> R.drawable.ic_small_family_4
                5 -> R.drawable.ic_small_family_5
                else -> R.drawable.ic_small_family_1
            }
        }

        /**
         * Uses the same group-to-drawable mapping as getLevelIcon, with group 1's badge for
         * anything outside 1 to 5.
         */
        fun getLevelBadge(level: Int): Int {
            return when (level) {
                1 -> R.drawable.ic_small_family_badge_1
                2 -> R.drawable.ic_small_family_badge_2
                3 -> R.drawable.ic_small_family_badge_3
                4 -> R.drawable.ic_small_family_badge_4
                5 -> R.drawable.ic_small_family_badge_5
                else -> R.drawable.ic_small_family_badge_1
            }
        }

    }

    /**
     * These lists start as an empty ArrayList so observers read a non-null list before any data
     * arrives; searchResults starts with no value.
     */
    val memberList = StateLiveData<List<FamilyMemberEntity>>().apply { value = ArrayList() }
    val anchormanList = StateLiveData<List<FamilyMemberEntity>>().apply { value = ArrayList() }
    val searchResults: StateLiveData<List<FamilyMemberEntity>> = StateLiveData()
    val familyInfo = StateLiveData<FamilyInfo>()
    /**
     * load sends this as the patriarchId query parameter, so it must be set first; while it is
     * empty the request goes out with an empty value.
     */
    var patriarchId = ""

    /**
     * Fetches the family of userId for familyInfo; the lambda's last expression, the parsed data
     * or null, is the value handed to launchAndSmartPost.
     */
    fun getFamilyInfo(userId: String) {

        familyInfo.launchAndSmartPost {

            val wrapper = "seal-live-userext/family/selectUserFamily".http()
                .params(MapUtils.pairToMap("userId", userId))
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<FamilyInfo>?>()
            // Offline, the deferred completes with null at once and no call is made, so the block
            // yields null.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val finalRequest = b_2.a(wrapper, a_2.a(request, request))
                val call = OkExt.okHttpClient.newCall(finalRequest)
                // The call is stored under the wrapper tag only while it is in flight; the finally
                // block below removes it however execution ends.
                OkExt.requestCache.put(wrapper.tag(), call)
                // Drop the cached call and cancel it when the caller cancels
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    try {
                        // execute blocks the current thread until the response arrives or the call
                        // fails.
                        val httpResponse = call.execute()
                        if (httpResponse.isSuccessful && httpResponse.body() != null) {
                            // Comparing the target type with String and File chooses between
                            // returning the raw body, writing it to wrapper.savePath, or parsing
                            // it as JSON.
                            if (BaseResponse::class.java == String::class.java) {
                                deferred.complete(httpResponse.body()!!.string() as BaseResponse<FamilyInfo>)
                            } else if (BaseResponse::class.java == File::class.java) {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                httpResponse.body()!!.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<FamilyInfo>)
                            } else {
                                val json = httpResponse.body()!!.string()
                                val dateFormat = OkExt.dateFormat
                                val lenientJson = OkExt.lenientJson
                                // A new Gson is built for each response from OkExt's date format
                                // and lenient flag, so a change to those settings applies from the
                                // next request.
                                val builder = GsonBuilder().setDateFormat(dateFormat)
                                if (lenientJson) {
                                    builder.setLenient()
                                }
                                // The anonymous TypeToken subclass keeps the full generic type, so
                                // Gson builds a FamilyInfo inside the BaseResponse rather than a
                                // generic map.
                                deferred.complete(
                                    builder.create().fromJson<BaseResponse<FamilyInfo>>(
                                        json, object : TypeToken<BaseResponse<FamilyInfo>>() {}.type
                                    )
                                )
                            }
                        } else {
                            // A non-2xx or bodyless response closes any body to release the
                            // connection, completes with null and calls the global fail handler
                            // with no exception.
                            httpResponse.body()?.close()
                            deferred.complete(null)
                            OkExt.globalFailHandler?.invoke(null)
                        }
                    } catch (e: Exception) {
                        // Network and parsing errors land here: the deferred completes with null
                        // and the global fail handler receives the exception.
                        e.printStackTrace()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(e)
                    }
                } finally {
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }
            val result = deferred.await()

            // This is null when the device is offline, the request or parsing failed, or the
            // response carried no data.
            result?.data
        }
    }

    /**
     * Requests page pageIndex, 10 rows per page, of the anchormen under patriarchId and passes
     * that page's data to the inherited processData.
     */
    override fun load() {
        // Runs on Dispatchers.Default in this ViewModel's scope, so once the ViewModel is cleared
        // the running request posts nothing into it.
        viewModelScope.launch(Dispatchers.Default) {

            val wrapper = "seal-live-userext/family/selectUserFamilyAnchormanList".http()
                .params(hashMapOf("patriarchId" to patriarchId, "current" to pageIndex, "size" to 10))
            val request = wrapper.buildGetRequest()
            val deferred = CompletableDeferred<BaseResponse<ListWrapper<FamilyMemberEntity>>?>()
            // Uses the same offline, caching, execution and parsing path as getFamilyInfo, typed
            // here to a ListWrapper of members.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val finalRequest = b_2.a(wrapper, a_2.a(request, request))
                val call = OkExt.okHttpClient.newCall(finalRequest)
                OkExt.requestCache.put(wrapper.tag(), call)
                // Drop the cached call and cancel it when the caller cancels
                deferred.invokeOnCompletion {
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    try {
                        val httpResponse = call.execute()
                        if (httpResponse.isSuccessful && httpResponse.body() != null) {
                            if (BaseResponse::class.java == String::class.java) {
                                deferred.complete(httpResponse.body()!!.string() as BaseResponse<ListWrapper<FamilyMemberEntity>>)
                            } else if (BaseResponse::class.java == File::class.java) {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                httpResponse.body()!!.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<ListWrapper<FamilyMemberEntity>>)
                            } else {
                                val json = httpResponse.body()!!.string()
                                val dateFormat = OkExt.dateFormat
                                val lenientJson = OkExt.lenientJson
                                val builder = GsonBuilder().setDateFormat(dateFormat)
                                if (lenientJson) {
                                    builder.setLenient()
                                }
                                deferred.complete(
                                    builder.create().fromJson<BaseResponse<ListWrapper<FamilyMemberEntity>>>(
                                        json, object : TypeToken<BaseResponse<ListWrapper<FamilyMemberEntity>>>() {}.type
                                    )
                                )
                            }
                        } else {
                            httpResponse.body()?.close()
                            deferred.complete(null)
                            OkExt.globalFailHandler?.invoke(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(e)
                    }
                } finally {
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }
            val result = deferred.await()
            // On any failure the result is null, so processData receives null instead of a page.
            if (isActive) processData(result?.data)
        }

    }


    /**
     * No parameter has a default, so there is no no-arg constructor; Gson then creates instances
     * without running the constructor, and fields absent from the JSON stay null despite their
     * non-null types.
     */
    @Keep
    data class FamilyInfo(
        var currentLevelExp: String,
        var empirical: String,
        var anchormanList: List<FamilyMemberEntity>,
        var approvalStatus: Int,
        var approvalSubmitTime: String,
        var approvalTime: String,
        var approvalUserId: Int,
        var familyGrade: Int,
        var familyImg: String,
        var familyIntorduce: String,
        var familyNickname: String,
        var id: String,
        var patriarchId: String,
        var rejectReason: String,
    )

}
