// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: picks images through the system picker.
package com.lxj.androidktx.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.UriUtils

object ImagePicker {
    /** Opens the system image picker (multiple choice when [count] > 1); the result comes to [activity]'s onActivityResult with [requestCode]. */
    fun startPicker(activity: Activity, requestCode: Int, isCrop: Boolean = false, maxMultiSelectCount: Int = 1, count: Int = maxMultiSelectCount) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        if (count > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity.startActivityForResult(intent, requestCode)
    }

    /** The picked images as file paths (the URI text when it has no file). */
    fun fetchResult(data: Intent): ArrayList<String> {
        val uris = ArrayList<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        return uris.mapTo(ArrayList()) { uri ->
            if (uri.scheme == "file") uri.path ?: uri.toString()
            else runCatching { UriUtils.uri2File(uri)?.absolutePath }.getOrNull() ?: uri.toString()
        }
    }
}
