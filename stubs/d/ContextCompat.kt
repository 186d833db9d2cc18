// Stand-in for androidx core's R8-renamed ContextCompat (d.a_2.b = getDrawable).
package d

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun b(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
