// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.zxing), not served by any registry: the scanner view, with no camera behind it.
package cn.bingoogolapple.qrcode.zxing

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ZXingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
