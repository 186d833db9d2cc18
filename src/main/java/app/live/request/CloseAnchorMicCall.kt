/*
 * Closes the current connected-mic session by sending connMikeId to the close endpoint as a GET on
 * OkExt's shared client. The reply is parsed as BaseResponse<Boolean>. Afterwards it resets
 * MicManager's session fields and dismisses the loading dialog whatever the outcome.
 * MicManager.connMikeId must be set before call(), since it is read with !!. The opt-in allows the
 * three-argument invokeOnCompletion overload that attaches the cancel handler.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream

object CloseAnchorMicCall {
    suspend fun call(): Boolean? {
        // Throws NullPointerException before any request if no connection id is stored, for
        // example on a second call, because the first clears it at the end.
        val enqueuedRequestWrapper = "demo-app-user/connmike/closeConnMike".http().params(mapOf("connMikeId" to MicManager.connMikeId!!))
        val request = enqueuedRequestWrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<*>?>()
        // 网络判断
        if (!NetworkUtils.isConnected()) {
            val errorMsg = "Network is not available!"
            deferred.complete(null)
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                com.lxj.androidktx.okhttp.c_2.a(errorMsg, globalFailHandler)
            }
        } else {
            val quickBuild = com.lxj.androidktx.okhttp.b_2.a(enqueuedRequestWrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            val okCall = OkExt.okHttpClient.newCall(quickBuild)
            OkExt.requestCache.put(enqueuedRequestWrapper.tag(), okCall)
            val requestUtilsKtCancelHandler = CloseAnchorMicCancelHandler(deferred, enqueuedRequestWrapper, okCall)
            // onCancelling=false runs the handler only once the deferred is final, and
            // invokeImmediately=true runs it at once if it already is.
            deferred.invokeOnCompletion(false, true, requestUtilsKtCancelHandler)
            try {
                try {
                    val response = okCall.execute()
                    if (response.isSuccessful && response.body() != null) {
                        when (BaseResponse::class.java) {
                            String::class.java -> {
                                deferred.complete(response.body()!!.string() as BaseResponse<*>)
                            }

                            File::class.java -> {
                                val file = File(enqueuedRequestWrapper.savePath)
                                if (!file.exists()) file.createNewFile()
                                response.body()!!.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<*>)
                            }

                            else -> {
                                val json = response.body()!!.string()
                                val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                                if (OkExt.lenientJson) builder.setLenient()
                                val t: BaseResponse<*> = builder.create().fromJson(json, BooleanResponseType().type)
                                deferred.complete(t)
                            }
                        }
                    } else {
                        // Closes the whole response, body included, then reports failure to the
                        // global handler with null.
                        response.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                }
            } finally {
                OkExt.requestCache.remove(enqueuedRequestWrapper.tag())
            }
        }
        // Each branch above has already completed the deferred, so await returns without
        // suspending; it yields null on any failure.
        val await = deferred.await()
        val data: Boolean? = await?.data as Boolean?
        MicManager.micSessionId = null
        MicManager.connMikeId = null
        MicManager.micToken=null
        LoadingDialogHelper.dismiss()
        return data
    }

    /**
     * Completion callback that acts only when the deferred ended cancelled, dropping the request
     * from OkExt.requestCache and cancelling the OkHttp call; a normal completion does nothing.
     */
    class CloseAnchorMicCancelHandler(
        deferred: CompletableDeferred<*>,
        wrapper: RequestWrapper,
        okCall: Call
    ) : Function1<Throwable?, kotlin.Unit> {
        private val deferred: CompletableDeferred<*>
        private val wrapper: RequestWrapper
        private val okCall: Call

        init {
            this.deferred = deferred
            this.wrapper = wrapper
            this.okCall = okCall
        }

        override fun invoke(p0: Throwable?): kotlin.Unit {

            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                okCall.cancel()
            }

        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, so Gson reads data as a
     * Boolean.
     */
    class BooleanResponseType : TypeToken<BaseResponse<Boolean>>()

}
