// Stand-in for kotlinx-coroutines' R8-renamed CompletableDeferred factories (di.*): hand on to the real ones.
package di

import kotlinx.coroutines.Job

@Suppress("FunctionName")
fun <T> CompletableDeferred(): kotlinx.coroutines.CompletableDeferred<T> = kotlinx.coroutines.CompletableDeferred()

/** CompletableDeferred(parent) as R8 wrote it: the default-argument bridge (parent, mask). */
object r_2 {
    @JvmStatic
    fun a(parent: Job?, mask: Int): dj.p_2 = dj.p_2(kotlinx.coroutines.CompletableDeferred(parent))
}
