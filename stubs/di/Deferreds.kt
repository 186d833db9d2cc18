// Stand-in for kotlinx-coroutines' R8-renamed CompletableDeferred factory (di.CompletableDeferred): hands on to the real one.
// Only the billing code (app.billing) still imports it; everything else calls kotlinx.coroutines.CompletableDeferred.
package di

@Suppress("FunctionName")
fun <T> CompletableDeferred(): kotlinx.coroutines.CompletableDeferred<T> = kotlinx.coroutines.CompletableDeferred()
