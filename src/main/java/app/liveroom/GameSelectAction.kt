/*
 * Reports the chosen game's id ("" if absent), clears every isSelected flag, marks only this
 * position, then refreshes all rows with a "refresh" payload for GameAdapter's partial path.
 */
package app.liveroom

import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.vm.Game
import kotlin.jvm.internal.Ref

internal class GameSelectAction(
    private val adapterRef: Ref.ObjectRef<EasyAdapter<Game>?>,
    private val position: Int,
    private val onIdSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val game = adapterRef.element?.data?.get(position)
        onIdSelected(game?.id ?: "")
        adapterRef.element?.data?.forEach {
            it.isSelected = false
        }
        game?.isSelected = true
        adapterRef.element?.notifyItemRangeChanged(0, adapterRef.element?.data?.size?:0, "refresh")
    }
}
