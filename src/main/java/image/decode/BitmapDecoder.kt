/*
 * Decodes an image in up to two passes through the subclass's decodeBitmap: a bounds-only pass
 * reads the size, a power-of-two sample size is chosen, and a second pass decodes the pixels.
 * Subclasses supply only the source.
 */
package image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BitmapDecoder<T> {
    abstract fun decodeBitmap(obj: T, options: BitmapFactory.Options): Bitmap?

    fun decodeSampled(obj: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = when {
            // Without both a positive width and height, no bounds pass runs, and the first decode
            // is returned at full size.
            reqWidth > 0 && reqHeight > 0 -> true
            else -> false
        }
        // RGB_565 uses two bytes per pixel and keeps no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = decodeBitmap(obj, options)
        if (!options.inJustDecodeBounds) {
            return bitmap
        }
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        // 如果得到的options的宽高 超出了 我们指定的宽高
        var inSampleSize = 1
        if (reqHeight > 0 && reqWidth > 0 && (outHeight > reqHeight || outWidth > reqWidth)) {
            // 宽高的 缩放值
            val halfHeight: Int = (outHeight / 2)
            val halfWidth: Int = (outWidth / 2)
            // For example, 4000x3000 with a request of 1000x750 gives halves of 2000x1500, so the
            // size steps to 2, then 4, and stops, which decodes at 1000x750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                // 缩放比，2的指数
                inSampleSize *= 2
            }
        }
        options.inSampleSize = inSampleSize
        //然后把options.inJustDecodeBound设回false，如下进行真正的Decode操作
        options.inJustDecodeBounds = false
        // The same options are reused, so RGB_565 and the sample size both apply to this real
        // decode.
        return decodeBitmap(obj, options)
    }
}
