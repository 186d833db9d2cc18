/*
 * Acts as a byte-counting sink. Write calls never store data; they add their byte count to the
 * RequestProgress of whichever GraphRequest setCurrentRequest last selected, and to a stream-wide
 * bytesWritten total. Callers must set the current request before writing, or nothing is counted.
 */
package app.events

import android.os.Handler
import com.facebook.GraphRequest
import java.io.OutputStream
import java.util.HashMap

class ProgressOutputStream: OutputStream, RequestOutputCallback {

    @JvmField
    val callbackHandler: Handler

    @JvmField
    val progressMap: MutableMap<GraphRequest?, RequestProgress>

    @JvmField
    var currentRequest: GraphRequest? = null

    @JvmField
    var currentProgress: RequestProgress? = null

    @JvmField
    var bytesWritten: Int

    constructor(callbackHandler: Handler) {

        this.progressMap = HashMap()
        this.bytesWritten = 0

        this.callbackHandler = callbackHandler
    }

    override fun setCurrentRequest(currentRequest: GraphRequest?) {
        this.currentRequest = currentRequest
        // Switching back to an earlier request resumes its stored progress instead of starting a
        // new one.
        this.currentProgress = if (currentRequest != null) progressMap[currentRequest] else null
    }

    // Only counts bytes per request; the data itself is discarded.
    fun addProgress(size: Long) {
        // With no current request the bytes are dropped, and bytesWritten does not change either.
        val request = currentRequest ?: return

        if (currentProgress == null) {
            val progress = RequestProgress(callbackHandler, request)
            currentProgress = progress
            progressMap[request] = progress
        }
        val progress = currentProgress
        if (progress != null) {
            progress.progress += size
        }
        bytesWritten += size.toInt()
    }

    override fun write(buffer: ByteArray) {

        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {

        // Only length counts: write(buf, 10, 20) adds 20, whatever buf's size.
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {

        addProgress(1)
    }

}
