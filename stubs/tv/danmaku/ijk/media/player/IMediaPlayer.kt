// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), gift video player: decodes nothing; prepareAsync reports
// prepared, start reports completion, both on the main looper.
package tv.danmaku.ijk.media.player

import android.os.Handler
import android.os.Looper
import android.view.Surface

/**
 * Declares the player calls and the three listener types that a player calls back.
 */
interface IMediaPlayer {
    fun setDataSource(path: String?)
    fun prepareAsync()
    fun start()
    fun stop()
    fun pause()
    fun reset()
    fun release()
    fun getDuration(): Long
    fun isPlaying(): Boolean
    fun setVolume(left: Float, right: Float)
    fun setSurface(surface: Surface?)
    fun setOnPreparedListener(l: OnPreparedListener?)
    fun setOnCompletionListener(l: OnCompletionListener?)
    fun setOnErrorListener(l: OnErrorListener?)

    fun interface OnPreparedListener { fun onPrepared(mp: IMediaPlayer) }
    fun interface OnCompletionListener { fun onCompletion(mp: IMediaPlayer) }
    fun interface OnErrorListener { fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean }
}

class AndroidMediaPlayer : IMediaPlayer {
    private val main = Handler(Looper.getMainLooper())
    private var prepared: IMediaPlayer.OnPreparedListener? = null
    private var completion: IMediaPlayer.OnCompletionListener? = null
    private var error: IMediaPlayer.OnErrorListener? = null
    private var playing = false
    var dataSource: String? = null; private set
    var surface: Surface? = null; private set
    var volume = 1f; private set

    override fun setDataSource(path: String?) { dataSource = path }
    override fun prepareAsync() { main.post { if (dataSource != null) prepared?.onPrepared(this) } }

    override fun start() {
        if (playing || dataSource == null) return
        playing = true
        // Completion is posted straight away, unlike ijkplayer, which reports it when playback
        // ends.
        main.post { if (playing) { playing = false; completion?.onCompletion(this) } }
    }

    override fun stop() { playing = false }
    override fun pause() { playing = false }
    override fun reset() { playing = false; dataSource = null; main.removeCallbacksAndMessages(null) }
    override fun release() { reset(); prepared = null; completion = null; error = null }
    /**
     * Always 0, unlike ijkplayer, which gives the media's length in milliseconds.
     */
    override fun getDuration() = 0L
    override fun isPlaying() = playing
    override fun setVolume(left: Float, right: Float) { volume = left }
    override fun setSurface(surface: Surface?) { this.surface = surface }
    override fun setOnPreparedListener(l: IMediaPlayer.OnPreparedListener?) { prepared = l }
    override fun setOnCompletionListener(l: IMediaPlayer.OnCompletionListener?) { completion = l }
    override fun setOnErrorListener(l: IMediaPlayer.OnErrorListener?) { error = l }
}
