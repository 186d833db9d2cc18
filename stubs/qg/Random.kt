// Stand-in for Kotlin stdlib's R8-renamed Random companion (qg.c_2.a = Random.Default).
package qg

import kotlin.random.Random

object c_2 {
    @JvmField
    val a: Random = Random.Default
}
