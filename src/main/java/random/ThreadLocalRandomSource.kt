/*
 * Returns random ints in the range from inclusive to until exclusive, and a Random instance, both
 * taken from the calling thread's ThreadLocalRandom.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : qg.a_2() {

    override fun d(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun e(): Random = ThreadLocalRandom.current()
}
