/*
 * Plays full-screen gift animations one at a time from a FIFO queue into a ViewGroup the caller
 * supplies. Each item's playMode picks an SVGA, alpha-masked MP4 or animated WebP view. enqueue
 * appends the item and calls playNext, which starts the head item only while the playing flag is
 * false. The finish paths shown here (animation end, decode error, missing file, unknown mode) all
 * lead to onItemFinished, which clears the flag and pulls the next item. The queue, the flag and
 * the mute setting are shared by every item, and the owner's ON_DESTROY empties the queue.
 */
package com.fenvidex.liveapp.tool.giftplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.SoundPool
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.github.penfeizhou.animation.loader.FileLoader
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.toJson
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenvidex.liveapp.agora.ChatMsgData
import me.GlCoords
import gift.GiftCompletionHandler
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.util.LinkedList
import tv.danmaku.ijk.media.player.AndroidMediaPlayer

class GiftPlayManager : LifecycleObserver {
    /**
     * True from the moment an item starts until onItemFinished runs; playNext returns early while
     * it is set, which keeps gifts from overlapping.
     */
    private var playing: Boolean = false
    var listener: PlayListener? = null
    private val tag: String = "GiftPlayManager"

    private val queue: LinkedList<PlayItem> = LinkedList()
    /**
     * Bound to the main looper, so delayed and deferred finish calls run only after the current
     * playNext call has returned.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read when each item starts, so the isMute of the latest enqueue applies to every item that
     * starts after it, including items queued earlier.
     */
    private var mute = true

    init {
        SVGAParser.shareParser().init(AndroidKTX.context, com.opensource.svgaplayer.SVGACache.Type.DEFAULT)
        // 初始化音效播放用的SoundPool
        if (SVGASoundManager.b == null) {
            // Built only while SVGASoundManager.b is null, so a second manager leaves the stored
            // pool in place; it allows 20 simultaneous streams with media usage.
            val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
            val pool = SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(20).build()
            SVGASoundManager.b = pool
            SVGASoundManager.b?.setOnLoadCompleteListener(vc.i_2.a)
        }
    }

    /**
     * playNext sends onPlayStart (also for a missing file) and onItemFinished sends onPlayEnd;
     * items with playMode <= 0 get neither callback.
     */
    interface PlayListener {
        fun onPlayStart(item: PlayItem)
        fun onPlayEnd(item: PlayItem)
    }

    /**
     * playMode selects the branch in playNext; alphaChannelPosition is only read for playMode 2.
     */
    @Keep
    data class PlayItem(
        //礼物ID
        var id: Long,
        //礼物本地原文件地址
        var path: String,
        //播放模式  0:----- 1:svga, 2:mp4视频左右拼接模式  3：webp
        var playMode: Int,
        //播放mp4时的channel位置  0:----- 1:左, 2:右, 3:上, 4:下
        var alphaChannelPosition: Int,
        //扩展字段，可选择传入callback的id
        var tag: String? = null,
        //isCp为T则cpInfo有数据
        var isCp: Boolean = false,
        var cpInfo: CpInfo? = null,
        var chatMsgData: ChatMsgData? = null,
    )

    /**
     * Queues the item and starts it at once if nothing is playing.
     */
    fun enqueue(
        owner: LifecycleOwner,
        context: Context,
        item: PlayItem,
        group: ViewGroup,
        isMute: Boolean,
    ) {
        playItemToTopQueue(owner, context, item, group, isMute)
    }

    @Keep
    data class CpInfo(
        val fromUserAvatar: String,
        val fromUserName: String,
        val toUserAvatar: String,
        val toUserName: String,
        val giftCount: Int,
    )


    /**
     * Despite the name, the item goes to the tail, so gifts play in arrival order. Removing and
     * then re-adding the observer keeps this manager registered once on the owner, however many
     * times enqueue is called.
     */
    private fun playItemToTopQueue(
        owner: LifecycleOwner,
        context: Context,
        item: PlayItem,
        group: ViewGroup,
        isMute: Boolean,
    ) {
        mute = isMute
        owner.lifecycle.removeObserver(this@GiftPlayManager)
        owner.lifecycle.addObserver(this@GiftPlayManager)
        // 加到队列尾
        queue.add(item)
        playNext(owner, context, group)
    }

    fun playNext(owner: LifecycleOwner, context: Context, group: ViewGroup) {
        // 如果正在播放中，直接返回
        if (playing) {
            LogUtils.log(Log.DEBUG, tag, "礼物正在播放中，直接return")
            return
        }
        // 从队列中取出数据
        val data = queue.poll() ?: return
        LogUtils.log(Log.DEBUG, tag, "gift: ${data.toJson()}  data.giftId: ${data.id}  isMute: $mute")
        // Clearing the group before each item means only one gift view is attached at a time.
        group.removeAllViews()
        // A missing file still counts as played: the listener gets onPlayStart, the slot stays
        // busy for 2000 ms, and then onItemFinished sends onPlayEnd and moves on.
        if (!FileUtils.isFileExists(data.path)) {
            LogUtils.log(Log.ERROR, tag, "gift不存在：${data.toJson()}")
            listener?.onPlayStart(data)
            playing = true
            val runnable = Runnable {
                onItemFinished(owner, context, group, data)
            }
            handler.postDelayed(runnable, 2000)
            return
        }
        // Zero or negative modes are dropped without callbacks and the next item is tried at once;
        // playing is still false here, so the recursive call is not blocked.
        if (data.playMode <= 0) {
            Log.e(tag, "礼物的playMode错误 ${data.path}")
            playNext(owner, context, group)
            return
        }
        when (data.playMode) {
            1 -> {
                // 使用svga播放
                val svgaView = SVGAImageView(context)
                svgaView.scaleType = ImageView.ScaleType.FIT_CENTER
                // With a single loop, onFinished fires after one pass and ends the item.
                svgaView.setLoops(1)
                // onComplete applies the mute volume before startAnimation; a decode error
                // finishes the item so the queue does not stall.
                val inputStream: InputStream = FileInputStream(File(data.path))
                SVGAParser.shareParser()
                    .decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            onItemFinished(owner, context, group, data)
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            SVGASoundManager.setVolume(if (mute) 0f else 1f, videoItem)
                            svgaView.setVideoItem(videoItem)
                            svgaView.startAnimation()
                        }
                    }, false, null, "")
                // The end of the animation ends the item. The other callbacks are left empty.
                svgaView.setCallback(object : com.opensource.svgaplayer.SVGACallback {
                    override fun onFinished() {
                        onItemFinished(owner, context, group, data)
                    }

                    override fun onStep(i: Int, d: Double) {

                    }

                    override fun onRepeat() {

                    }

                    override fun onPause() {

                    }

                })
                group.addView(svgaView, FrameLayout.LayoutParams(-1, -1))
            }
            2 -> {
                // 使用mp4播放
                val view = Mp4GiftPlayView2(context)
                view.setMute(mute)
                // These defaults are set first. Positions 1 and 3 then call setters, and position
                // 5 overrides all three flags and flips the renderer's texture coordinates.
                view.mMaskLeft = true //默认是左边可见，右边是透明的
                view.isMask = false //默认使用默认的两个图
                view.mMaskIsTop = false //默认下面可见，上面是透明的
                view.mMaskTopLeft = false //是否开启上面
                if (data.alphaChannelPosition == 1) {
                    //左边
                    view.setVideoMaskIsLeft(false)
                }
                if (data.alphaChannelPosition == 3) {
                    //上边
                    view.setVideoMaskIsTop(false)
                }
                if (data.alphaChannelPosition == 5) {
                    view.mMaskTopLeft = false
                    view.mMaskLeft = false
                    view.isMask = true
                    // Applied only when the view already has a renderer. The buffer is rewound,
                    // refilled and reset to position 0 so reads start at the new coordinates.
                    val renderer = view.mSurfaceRender
                    if (renderer != null) {
                        renderer.setScale(-1.0f)
                        (renderer.textureBuffer as Buffer).rewind()
                        (renderer.textureBuffer.put(GlCoords.textureCoords(9, false, true)) as Buffer).position(0)
                    }
                }
                group.addView(view, FrameLayout.LayoutParams(-1, -1))
                // 准备播放器和纹理并开始播放
                val path = data.path
                view.mSourcePath = path
                if (path.isEmpty()) {
                    throw IllegalStateException("Video path is null")
                }
                // Reuses the view's player, reset to idle so a new source can be set, or else
                // creates one that starts itself once prepared and passes completion to the view.
                var player = view.player
                if (player == null) {
                    player = AndroidMediaPlayer()
                    view.player = player
                    player.setOnPreparedListener { it.start() }
                    player.setOnErrorListener { _, _, _ -> false }
                    player.setOnCompletionListener(view)
                } else {
                    player.reset()
                }
                // The previous texture and surface are released and nulled, so the check below
                // always creates a fresh GL texture and Surface for this item.
                val surfaceTexture = view.mSurfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                    view.mSurfaceTexture = null
                }
                val surface = view.mSurface
                if (surface != null) {
                    surface.release()
                    view.mSurface = null
                }
                if (view.mSurface == null) {
                    // These GL calls act on whatever GL context is current on the calling thread;
                    // the texture is bound to the external OES target that SurfaceTexture uses.
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                    GLES20.glGenTextures(1, view.mTextureId, 0)
                    view.checkGlError("Texture generate")
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, view.mTextureId[0])
                    view.checkGlError("Texture bind")
                    val texture = SurfaceTexture(view.mTextureId[0])
                    view.mSurfaceTexture = texture
                    texture.setOnFrameAvailableListener(view)
                    view.mSurface = Surface(texture)
                }
                player.setSurface(view.mSurface)
                try {
                    if (!TextUtils.isEmpty(view.mSourcePath)) {
                        player.setDataSource(view.mSourcePath)
                        // prepareAsync returns at once; the prepared listener set above calls
                        // start, so playback begins later.
                        player.prepareAsync()
                        view.isPrepared = false
                    } else {
                        view.resources.openRawResourceFd(0).close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    handler.post { onItemFinished(owner, context, group, data) }
                }
                view.setOnCompletionListener(GiftCompletionHandler(this, owner, context, group, data))
            }
            3 -> {
                //使用webp播放
                val view = WebpGiftPlayView(context)
                val webpDrawable = WebPDrawable(FileLoader(data.path))
                // With auto-play off, nothing plays until start below, after the end callback is
                // registered.
                webpDrawable.setAutoPlay(false)
                // 只播放一次
                webpDrawable.setLoopLimit(1)
                webpDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        onItemFinished(owner, context, group, data)
                    }
                })
                view.setImageDrawable(webpDrawable)
                webpDrawable.start()
                group.addView(view, FrameLayout.LayoutParams(-1, -1))
            }
            else -> {
                // Modes above 3 finish through a post. A direct call would clear playing, and the
                // assignment below would then leave it stuck at true.
                handler.post { onItemFinished(owner, context, group, data) }

            }
        }
        // Set only after the view is built; the posted or asynchronous finish callbacks clear it
        // later.
        playing = true
        listener?.onPlayStart(data)
    }

    /**
     * Clears the flag before notifying, so the listener or playNext can start another item. When
     * the queue is empty, the last gift view is removed from the group.
     */
    fun onItemFinished(
        owner: LifecycleOwner,
        context: Context,
        group: ViewGroup,
        data: PlayItem,
    ) {
        playing = false
        listener?.onPlayEnd(data)
        if (queue.isNotEmpty()) {
            playNext(owner, context, group)
        } else {
            group.removeAllViews()
            LogUtils.log(Log.DEBUG, tag, "大礼物播放完毕")
        }
    }

    /**
     * Unlike release, leaves queued items in place, so a later playNext call picks them up.
     */
    fun reset() {
        playing = false
        listener = null
    }

    /**
     * Empties the queue and drops the listener, so any finish that arrives later finds nothing to
     * play and notifies no one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        playing = false
        queue.clear()
        listener = null
    }
}
