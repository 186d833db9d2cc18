/*
 * Loads the game list through LiveViewModel and binds it to a RecyclerView, flagging the game
 * whose id came in the "gameId" argument as selected. initData attaches the state observer, then
 * starts the request; the success callback reads the list back from viewModel.games.
 * onGameSelected is a slot set from outside that GameTipsClick calls.
 */
package app.live.ui2

import app.live.request.getGameList
import app.live.request.LiveViewModel
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.dp
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentGameChangeBinding

class GameChangeFragment : PagerLazyFragment<FragmentGameChangeBinding>() {
    private val viewModel: LiveViewModel by lazy {
        getVM(LiveViewModel::class.java)
    }

    var onGameSelected: ((String) -> Unit)? = null
    private val gameId: String? by lazy {
        arguments?.getString("gameId")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {

    }

    override fun initData() {
        binding.stateLayout.observeState(this, viewModel.games, onSuccess = {
            val games = viewModel.games.value
            if (games != null) {
                // Only the first game with a matching id is flagged; with no match none is, and a
                // null argument matches a game whose id is also null.
                games.find { it.id == gameId }?.isSelected = true
                binding.recyclerViewRoomBg.vertical(4).divider(color(R.color.color_0A0A0A), 8.dp)
                    .bindData(games, R.layout.item_live_game_item, GameItemPayloadBinder, GameItemBinder(this))
            }
        })

        viewModel.games.launchAndSmartPost(block = { getGameList() })
    }

}
