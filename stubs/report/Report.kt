// Stand-in for Crashlytics' report model under the tree's placeholder name (report.*): the report, its files and binary images.
package report

import java.nio.charset.Charset

open class Report {
    companion object {
        @JvmField val CHARSET: Charset = Charsets.UTF_8
    }
}

class ReportFile(val filename: String, val contents: ByteArray, unused: Any?)

class BinaryImage(val baseAddress: Long, val size: Long, val name: String, val uuid: String?, unused: Any?)
