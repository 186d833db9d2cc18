package app.popup

import android.content.Intent
import com.lxj.easyadapter.ViewHolder
import app.ui.handlers.PackContentFragment
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.fenvidex.liveapp.ui.my.ShopActivity
import com.fenvidex.liveapp.vm.BackpackDetailEntity

/** An expired backpack item cannot be used: the confirm button opens the shop to buy it again. */
class UseItemConfirmListener(
    private val fragment: PackContentFragment,
    entity: BackpackDetailEntity,
    holder: ViewHolder,
) : OnConfirmListener {
    override fun onConfirm() {
        fragment.startActivity(Intent(fragment.requireContext(), ShopActivity::class.java))
    }
}
