// Stand-in for Kotlin stdlib's R8-renamed AbstractPlatformRandom (qg.a_2): a Random over a java.util.Random, d = nextInt(from, until), e = the java Random.
package qg

abstract class a_2 : kotlin.random.Random() {
    abstract fun d(from: Int, until: Int): Int
    abstract fun e(): java.util.Random

    override fun nextBits(bitCount: Int): Int = (e().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
    override fun nextInt(from: Int, until: Int): Int = d(from, until)
}
