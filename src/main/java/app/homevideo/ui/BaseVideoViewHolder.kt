/*
 * Empty holder base that bounds BaseVideoAdapter's K type parameter.
 */
package app.homevideo.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVideoViewHolder(view: View): RecyclerView.ViewHolder(view) {

}
