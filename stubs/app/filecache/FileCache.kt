// Stand-in for a renamed library file cache (app.filecache): the waiting slave and its master.
package app.filecache

import java.io.File

class FileCache {
    class Slave {
        @JvmField var master: Master? = null
        @JvmField var file: File? = null
        @JvmField var callback: Runnable? = null
    }
}

class Master
