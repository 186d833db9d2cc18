/*
 * Hands the whole byte array to BitmapFactory, so the sampled decode works on encoded images held
 * in memory.
 */
package image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {
    override fun decodeBitmap(data: ByteArray, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }

}
