package observer

import androidx.lifecycle.Observer
import com.fenvidex.liveapp.ui.my.FeedbackActivity
import com.fenvidex.liveapp.vm.ServiceContact

/** Shows the customer-service contacts (WhatsApp, LINE) on the feedback screen. */
class ActivityDataObserver(private val activity: FeedbackActivity) : Observer<ServiceContact?> {
    override fun onChanged(value: ServiceContact?) {
        value ?: return
        activity.childBinding.tvOfficialContact.text = "WA: ${value.whatapp}\nLINE：${value.line}"
    }
}
