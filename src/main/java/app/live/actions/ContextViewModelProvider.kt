/*
 * Supplies a FollowViewModel on demand from the given context, which must be a FragmentActivity,
 * or the cast throws.
 */
package app.live.actions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.live.request.FollowViewModel as UserViewModel
import com.lxj.androidktx.core.getVM

class ContextViewModelProvider(val context: Context) : () -> UserViewModel {

    override fun invoke(): UserViewModel = (context as FragmentActivity).getVM(UserViewModel::class.java)
}
