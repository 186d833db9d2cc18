/*
 * Click action for a backpack item's use icon. It opens an XPopup confirm dialog with
 * tip_cant_user_title as the title and vip_goto_purchase as the content. The dialog's confirm is
 * handled by UseItemConfirmListener, built from the same fragment, entity and holder.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import app.popup.UseItemConfirmListener
import com.lxj.androidktx.core.string
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.BackpackDetailEntity

class UseItemClickHandler(
    private val fragment: PackContentFragment,
    private val icon: ImageView,
    private val entity: BackpackDetailEntity,
    private val holder: ViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws if the fragment is no longer attached when the icon is clicked.
        XPopup.Builder(fragment.requireContext())
            .asConfirm(
                icon.string(R.string.tip_cant_user_title),
                icon.string(R.string.vip_goto_purchase),
                null, null,
                UseItemConfirmListener(fragment, entity, holder),
                null, false
            )
            .show()
    }

}
