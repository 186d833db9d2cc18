// Stand-in for Crashlytics' report model (com.google.firebase.crashlytics.internal.model.CrashlyticsReport), not rebuilt here: the report, its files, binary images and threads.
// The constructors are those of Crashlytics' generated value classes; the last argument is the unused marker of their compiled access constructor.
package com.google.firebase.crashlytics.internal.model

import java.nio.charset.Charset

open class CrashlyticsReport {
    companion object {
        @JvmField val UTF_8: Charset = Charsets.UTF_8
    }

    class FilesPayload {
        class File(val filename: String, val contents: ByteArray, unused: Any?)
    }

    class Session {
        class Event {
            class Application {
                class Execution {
                    class BinaryImage(val baseAddress: Long, val size: Long, val name: String, val uuid: String?, unused: Any?)

                    class Thread(val name: String?, val importance: Int, val frames: ImmutableList<*>?, unused: Any?)
                }
            }
        }
    }
}
