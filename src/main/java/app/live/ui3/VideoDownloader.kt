/*
 * Downloads a video by id to id.mp4 in the download directory. Ids being downloaded are kept in a
 * shared-preferences string set, so a second request for the same id is refused until the first
 * finishes. download marks the id and runs an OkHttp GET through OkExt's client and request cache.
 * It writes the body to the save path and hands the file to an HttpCallback; both the failure and
 * the success path clear the id. The two build methods produce MediaStore ContentValues for a
 * file, and one of them adds a DCIM relative path on Android Q and later.
 */
package app.live.ui3

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.live.request.GiftLoader
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.r0_2
import com.blankj.utilcode.util.LogUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.putStringSet
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.HttpCallback
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.DirManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object VideoDownloader {

    /**
     * Returns the stored set cast to HashSet. Callers must not change it in place, which is why
     * updates work on a clone.
     */
    fun getDownloadingIds() = sp().getStringSet("downloading-video-ids", HashSet<String>())!! as HashSet<String>

    init {
        // Downloads do not outlive the process, so ids left from an earlier run are dropped.
        sp().putStringSet("downloading-video-ids", HashSet<String>())
    }

    /**
     * Read, change and write happen under the object's monitor, so concurrent completions cannot
     * overwrite each other's update. The clone leaves the set returned by shared preferences
     * unmodified, as Android requires, and gives putStringSet a fresh set to store.
     */
    @Synchronized
    fun updateDownloadingIds(id: String, isDownloading: Boolean) {
        val ids = getDownloadingIds().clone() as HashSet<String>
        if (isDownloading) {
            ids.add(id)
        } else {
            ids.remove(id)
        }
        sp().putStringSet("downloading-video-ids", ids)
    }

    fun download(id: Long, url: String) {
        NumberFormats.showToast(this, "Downloading")
        // The toast above shows even when the download is refused here. URLs not starting with
        // http are refused, while https passes. Ids already in the set are refused too, compared
        // as strings.
        if (!url.startsWith("http") || getDownloadingIds().contains(id.toString())) {
            LogUtils.log(LogUtils.E, GiftLoader.TAG, "$id 已经在下载中了")
            return
        }

        val startTime = System.currentTimeMillis()
        // A given id always maps to the same file, so downloading it again overwrites that file.
        val videoPath = "${DirManager.downloadDir}/$id.mp4"
        LogUtils.log(LogUtils.E, "DownloadVideo", "start download gift id: $id name: $id  url：${url}")

        // The id is marked before the request starts. Every completion path below clears it;
        // otherwise it would stay blocked until init resets the set in a later process.
        updateDownloadingIds(id.toString(), true)

        val wrapper: RequestWrapper = url.http(baseUrlTag = "_OkExtNoBaseUrl_").savePath(videoPath)
        val callback = object : HttpCallback<File> {
            override fun onFail(e: IOException) {
                super.onFail(e)
                e.printStackTrace()
                // Deletes any partial file at the save path before the id is unmarked.
                FileUtils.delete(File(videoPath))
                LogUtils.log(LogUtils.E, "DownloadVideo", "download gift failed, id: $id  cost time: ${System.currentTimeMillis() - startTime}")
                updateDownloadingIds(id.toString(), false)
            }

            override fun onSuccess(t: File) {
                try {
                    // Only an existing, non-empty file is passed on, and an empty one is deleted.
                    // The finally block unmarks the id even if the hand-off throws.
                    if (t.exists() && t.length() > 0) {
                        r0_2.k(com.lxj.androidktx.qrcode.a_2(t, this))
                    } else {
                        FileUtils.delete(t)
                        LogUtils.log(LogUtils.E, "DownloadVideo", "download gift failed, id: $id name = $id cost time: ${System.currentTimeMillis() - startTime}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    updateDownloadingIds(id.toString(), false)
                }
            }
        }
        val request = wrapper.buildGetRequest()
        // runs the GET request and stores the response body at the save path
        if (!NetworkUtils.isConnected()) {
            callback.onFail(IOException("Network is not available!"))
        } else {
            val finalRequest = com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            val call = OkExt.okHttpClient.newCall(finalRequest)
            // The call is cached under the wrapper's tag while in flight and removed again on both
            // failure and response.
            OkExt.requestCache.put(wrapper.tag(), call)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    OkExt.requestCache.remove(wrapper.tag())
                    callback.onFail(e)
                    // The global fail handler runs after the local callback has cleaned up.
                    OkExt.globalFailHandler?.invoke(e)
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    OkExt.requestCache.remove(wrapper.tag())
                    if (response.isSuccessful && response.body() != null) {
                        if (File::class.java == String::class.java) {
                            val s = response.body()!!.string()
                            callback.onSuccess(s as File)
                        } else if (File::class.java == File::class.java) {
                            val file = File(wrapper.savePath)
                            // Creates the file if needed and copies the body stream into it; use
                            // closes both streams. A copy error reports failure and returns, so
                            // onSuccess is never reached for that file.
                            try {
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                response.body()!!.byteStream().use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                            } catch (e: IOException) {
                                callback.onFail(e)
                                return
                            }
                            callback.onSuccess(file)
                        } else {
                            val s = response.body()!!.string()
                            val dateFormat = OkExt.dateFormat
                            val lenientJson = OkExt.lenientJson
                            val builder = GsonBuilder().setDateFormat(dateFormat)
                            if (lenientJson) {
                                builder.setLenient()
                            }
                            callback.onSuccess(builder.create().fromJson<File>(s, object : com.google.gson.reflect.TypeToken<File>() {}.type))
                        }
                    } else {
                        // Responses that are unsuccessful or have no body are closed and reported
                        // with the request URL and HTTP code.
                        response.close()
                        callback.onFail(IOException("request to ${request.url()} is fail; http code: ${response.code()}!"))
                    }
                }
            })
        }
    }

    /**
     * All three date columns get the same timeStamp, and DATA carries the file's absolute path.
     */
    fun buildLegacyMediaValues(file: File, timeStamp: Long): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, file.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, timeStamp)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeStamp)
        values.put(MediaStore.Video.Media.DATE_ADDED, timeStamp)
        values.put(MediaStore.Video.Media.DATA, file.absolutePath)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        return values
    }

    fun buildMediaValues(file: File, timeStamp: Long): ContentValues {
        val values = ContentValues()
        // RELATIVE_PATH is only written from Android Q onward, so older versions get the same
        // values as buildLegacyMediaValues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + AndroidKTX.context.packageName)
        }
        values.put(MediaStore.Video.Media.TITLE, file.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, timeStamp)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeStamp)
        values.put(MediaStore.Video.Media.DATE_ADDED, timeStamp)
        values.put(MediaStore.Video.Media.DATA, file.absolutePath)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        return values
    }
}
