package loader

import android.content.Context
import java.io.File

/** Copies the bundled (assets) files [names] into [dir] where missing, then runs [onDone]. */
class FileLoadTask(
    private val names: Array<String>,
    private val onDone: () -> Unit,
    private val dir: String,
    private val context: Context,
) : Runnable {
    override fun run() {
        names.forEach { name ->
            val target = File(dir, name)
            if (!target.exists()) runCatching {
                target.parentFile?.mkdirs()
                context.assets.open(name).use { input -> target.outputStream().use { input.copyTo(it) } }
            }.onFailure { target.delete() }
        }
        onDone()
    }
}
