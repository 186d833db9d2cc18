/*
 * Holds an ordered, mutable list of GraphRequest objects as a java.util.AbstractList, passing
 * every list operation to the inner requests list. It also carries a batch id, an optional
 * callback Handler and a list of completion callbacks. Nothing here runs the requests or invokes
 * the callbacks.
 */
package app.events

import android.os.Handler
import com.facebook.GraphRequest
import java.util.AbstractList
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class RequestBatch : AbstractList<GraphRequest> {

    companion object {

        /**
         * The counter is shared by all batches in the process, so ids are unique per run: the
         * first batch gets "1", the next "2".
         */
        val batchCounter = AtomicInteger()
    
    }

    lateinit var requests: MutableList<GraphRequest>

    val batchId: String = batchCounter.incrementAndGet().toString()

    var callbackHandler: Handler? = null

    var callbacks: MutableList<Callback2> =  ArrayList()

    constructor(requests: Collection<GraphRequest>) {

        // Copies the input, so later changes to the caller's collection leave the batch unchanged.
        this.requests = ArrayList(requests)
    }

    constructor(vararg requests: GraphRequest) {

        this.requests = ArrayList(requests.asList())
    }

    interface Callback2 {
        
        fun onBatchCompleted(batch: RequestBatch)
    }

    interface ProgressCallback: Callback2 {
        
        fun onBatchProgress(batch: RequestBatch, current: Long, max: Long)
    }

    override fun add(index: Int, element: GraphRequest) {
        
        requests.add(index, element)
    }

    fun requestAt(index: Int): GraphRequest {

        return requests[index]
    }

    override fun clear() {

        requests.clear()
    }

    override operator fun get(index: Int): GraphRequest {

        return requests[index]
    }

    override operator fun set(index: Int, element: GraphRequest): GraphRequest {

        return requests.set(index, element)
    }

    override val size: Int
        get() = requests.size

    override fun removeAt(index: Int): GraphRequest {

        return requests.removeAt(index)
    }

    override fun add(element: GraphRequest): Boolean {
        
        return requests.add(element)
    }

}
