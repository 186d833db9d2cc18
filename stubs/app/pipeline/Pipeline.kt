// Stand-in for a renamed library's file-ready listener (app.pipeline).
package app.pipeline

import java.io.File

class Pipeline {
    fun interface Listener {
        fun onFileReady(file: File)
    }
}
