// Stand-in for Crashlytics' report codec under the tree's placeholder name (codec.ReportCodec): its JSON encoder.
package codec

import com.google.firebase.encoders.DataEncoder

object ReportCodec {
    @JvmField val encoder: DataEncoder = DataEncoder.JSON
}
