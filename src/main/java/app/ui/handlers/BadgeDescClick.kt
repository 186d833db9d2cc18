/*
 * Opens the screen that describes a badge, passing along which one was tapped. The fragment
 * supplies the context, and `index` travels as the "index" extra in a bundle that is handed to
 * IntentExtrasHelper together with the intent.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import app.live.actions.IntentExtrasHelper
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.ui.my.GuiZuCenterDesActivity

class BadgeDescClick(
    private val fragment: GuizuPagerFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        val context = fragment.requireContext()
        val extras = arrayOf<Pair<String, Any?>>("index" to index)
        val intent = Intent(context, GuiZuCenterDesActivity::class.java)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val bundle = extras.toBundle()
        IntentExtrasHelper.startActivityWithExtras(bundle, intent, bundle, context, intent)
    }
}
