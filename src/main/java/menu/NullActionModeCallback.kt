package menu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/** Refuses the text selection menu, so the field offers no copy or paste. */
class NullActionModeCallback(private val editText: EditText) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
    override fun onDestroyActionMode(mode: ActionMode) {}
}
