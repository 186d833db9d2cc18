/*
 * Ends the current PK round by POSTing MicManager.pkId as text to the close-PK endpoint on OkExt's
 * shared client, then dismisses the loading dialog. The request is tracked in OkExt.requestCache
 * while it runs. Its outcome travels through a CompletableDeferred that each branch completes,
 * with null on no network, HTTP failure or exception. The response is parsed into
 * BaseResponse<Any>, but call() returns nothing, so callers learn of failure only through
 * OkExt.globalFailHandler.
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

object ClosePkCall {
    suspend fun call() {
        val enqueuedRequestWrapper =
            "demo-app-user/pk/closePk".http().params(
                MapUtils.pairToMap("pkId", MicManager.pkId.toString()),
                true
            )
        // A POST request; the same wrapper also supplies the tag used below as the requestCache
        // key.
        val request = enqueuedRequestWrapper.buildPostRequest()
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
            // Registered before execute() so that a cancel of the deferred can find and cancel
            // this call; the finally below removes it again.
            OkExt.requestCache.put(enqueuedRequestWrapper.tag(), okCall)
            val closePkCancelHandler = ClosePkCancelHandler(deferred, enqueuedRequestWrapper, okCall)
            deferred.invokeOnCompletion(false, true, closePkCancelHandler)
            try {
                try {
                    val response = okCall.execute()
                    // Success needs both a 2xx status and a non-null body; anything else is
                    // handled as a failure.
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
                                // ObjectResponseType lets Gson fill data with whatever JSON the
                                // server sends, as maps, lists, strings, numbers or booleans.
                                val t: BaseResponse<*> = builder.create().fromJson(json, ObjectResponseType().type)
                                deferred.complete(t)
                            }
                        }
                    } else {
                        response.body()?.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                } catch (e: Exception) {
                    // Any exception from execute or parsing is printed, the result becomes null
                    // and the global handler receives the exception.
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                }
            } finally {
                OkExt.requestCache.remove(enqueuedRequestWrapper.tag())
            }
        }
        val await = deferred.await()
        await?.data

        // Dismissed after the request has finished, whether it succeeded or not.
        LoadingDialogHelper.dismiss()
    }

    class ClosePkCancelHandler(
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

        /**
         * Only a cancelled deferred triggers cleanup; normal completion, including completion with
         * null, leaves the cache and the call alone.
         */
        override fun invoke(p0: Throwable?): kotlin.Unit {

            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                okCall.cancel()
            }

        }
    }

    /**
     * Gson type token for BaseResponse with data of any JSON type.
     */
    class ObjectResponseType : TypeToken<BaseResponse<Any>>()

}
