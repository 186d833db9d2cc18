/*
 * Watches a compound button on DeleteAccountActivity and mirrors its state onto the child binding:
 * checked enables btnStep2 and colours rbKnown with red_FF3130, while unchecked disables btnStep2
 * at 0.5 alpha and turns rbKnown grey.
 */
package app.ui.handlers

import android.graphics.Color
import android.widget.CompoundButton
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.DeleteAccountActivity

class DeleteAccountCheckListener(private val activity: DeleteAccountActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.childBinding.btnStep2.enable()
            activity.childBinding.rbKnown.setTextColor(activity.color(R.color.red_FF3130))
        } else {
            activity.childBinding.btnStep2.disable(disableAlpha = .5f)
            activity.childBinding.rbKnown.setTextColor(Color.parseColor("#FF8C8C8C"))
        }
    }
}
