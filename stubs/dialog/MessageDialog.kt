// Stand-in for the message dialog of ui.message.UiMessage's library (renamed dialog.MessageDialog): an alert with a title and a message.
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class MessageDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString("title"))
            .setMessage(arguments?.getString("message"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        @JvmStatic
        fun newInstance(title: String?, message: String?) = MessageDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
            }
        }
    }
}
