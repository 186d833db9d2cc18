/*
 * Hosts an AnimView that plays one video file kept in app storage. Construction inflates the
 * layout and starts a thread that runs FileLoadTask for that file in dir. The task's callback
 * passes CpGiftTask(this, 2) to r0_2.k. playAnim starts the file, or only sets pendingPlay while a
 * play is running, so playAnim never restarts a running play.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import app.live.ui.CpGiftTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.r0_2
import com.fenvidex.liveapp.R
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ALog
import com.tencent.qgame.animplayer.util.IALog
import loader.FileLoadTask
import java.io.File

class CpGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        // Starts the video, or marks it as pending while a play is still running
        @JvmStatic
        fun playAnim(view: CpGiftView) {
            val animView = view.findViewById<AnimView>(R.id.animView)
            if (animView.isRunning()) {
                view.pendingPlay = true
            } else {
                animView.startPlay(view.file)
            }
        }
    }
    
    @JvmField
    var cachedBitmap: Bitmap? = null
    @JvmField
    var previousBitmap: Bitmap? = null
    
    /**
     * Forwards only the player's error logs, at priority 6 with the tag prefixed by CpGiftView;
     * debug and info messages are dropped.
     */
    class CpGiftLogger : IALog {
        
        override fun e(tag: String, msg: String) {
            LogUtils.log(6, "CpGiftView" + tag, msg)
        }
        
        override fun e(tag: String, msg: String, e: Throwable) {
            LogUtils.log(6, "CpGiftView" + tag, msg, e)
        }
        
        override fun d(tag: String, msg: String) {
        }
        
        override fun i(tag: String, msg: String) {
        }
    }
    
    private val videoInfo = VideoInfo("vap_video.mp4", "39fe8fb2017914936cfa968138477668")
    
    private val dir by lazy {
        // Uses the app's external files dir, and falls back to the shared external storage path
        // when that is null.
        val dir = context.getExternalFilesDir(null)?.absolutePath ?: Environment.getExternalStorageDirectory().path
        dir
    }
    private val file by lazy {
        val file = File(dir + "/" + videoInfo.fileName)
        file
    }
    
    init {
        if (!isInEditMode) {
            // These ALog settings are set on the class, not on this view, and each new CpGiftView
            // sets them again.
            ALog.isDebug = true
            ALog.log = CpGiftLogger()
            FrameLayout.inflate(context, R.layout.layout_cp_gift, this)
            val filename = videoInfo.fileName
            Thread(FileLoadTask(arrayOf(filename), {
                r0_2.k(CpGiftTask(this, 2))
            }, dir, context)).start()
        }
    }
    
    /**
     * This is declared after init, so it and the fields below are assigned only after the init
     * block, including the thread start, has finished.
     */
    val stopAnim: Runnable = CpGiftTask(this, 0)
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var pendingPlay = false
    @JvmField
    var tagText = ""
    @JvmField
    var descText = ""
    @JvmField
    var extraText = ""
}
