// Stand-in for Crashlytics' report codec under the tree's placeholder name (codec.ReportCodec): its JSON encoder.
package codec

import encoding.DataEncoder

object ReportCodec {
    @JvmField val encoder: DataEncoder = DataEncoder.JSON
}
