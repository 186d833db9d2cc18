/*
 * Decodes from a file path with BitmapFactory, so the sampled decode can read image files.
 */
package image.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FilePathBitmapDecoder : BitmapDecoder<String>() {
    override fun decodeBitmap(data: String, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data, options)
    }
}
