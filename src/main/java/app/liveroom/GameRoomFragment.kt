/*
 * Hosts a room's game panel: a list of game entries and a container that holds a RomeGameView game
 * page. The arguments read in initView are the room info, room type, JSON game list, and
 * preselected game id and ratio. They drive initData, which binds the list and, outside type-2
 * rooms, opens the preselected game at once. Ratio changes and tab visibility are announced over
 * LiveEventBus keys rather than direct calls. startGame reuses a loaded page through a JavaScript
 * call, while showGame always builds a new view; closing a game clears the container after a
 * delay.
 */
package app.liveroom

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentGameRoomBinding
import com.fenvidex.liveapp.vm.Game
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.RomeGameView

class GameRoomFragment : BaseFragment<FragmentGameRoomBinding>() {
    /**
     * Parsed in initView from the gameList argument; it stays null when that argument is absent,
     * and initData then binds no list.
     */
    var games: List<Game>? = null
    /**
     * Holds the newest view made by showGame; startGame sends its JavaScript calls here, and
     * earlier views are not tracked.
     */
    private var gameView: RomeGameView? = null
    private var liveInfo: LiveInfo? = null
    /**
     * A value of 2 turns off auto-opening, startGame, the ratio posts on close and the HideGameTab
     * post; initView overwrites the initial 3.
     */
    private var gameType: Int = 3
    private var gameId: String = ""
    private var gameRatio: Float = 0f
    /**
     * Handed to each new game view as toRecharge, so it must be set before showGame; later changes
     * do not reach views already built.
     */
    var rechargeCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.dTag("GameRoomFragment", "onViewCreated: $this")
        // Posted with an empty payload every time the view is created, so listeners learn only
        // that the page changed.
        LiveEventBus.get<Any>("GamePageChange").post("")
    }

    override fun initView() {
        liveInfo = arguments?.getSerializable("liveInfo") as? LiveInfo
        // The fallback of 1 applies only when arguments are null; with arguments present but no
        // gameType key, getInt returns 0.
        gameType = arguments?.getInt("gameType") ?: 1
        games = arguments?.getString("gameList")?.let {
            // The date format lets Game date fields in the JSON parse; a malformed list string
            // makes fromJson throw here.
            com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<List<Game>>(
                it,
                object : TypeToken<List<Game>>() {}.type
            )
        }
        gameId = arguments?.getString("gameId") ?: ""
        // As with gameType, a missing key yields 0f rather than a default ratio.
        gameRatio = arguments?.getFloat("game_ratio") ?: 0f
    }

    override fun initData() {
        // Observed with this fragment as the lifecycle owner, so delivery follows the fragment's
        // lifecycle.
        LiveEventBus.get<Any>("onChangeRoomGame")
            .observe(this, com.lxj.androidktx.livedata.a_2(this))

        val gamelist = games
        if (gamelist != null) {
            binding.rvGame.vertical(4)
                .bindData(gamelist, R.layout.item_room_game) { itemData, data, position ->
                    itemData.findView<ImageView>(R.id.image).load(
                        data.icon,
                        radius = com.blankj.utilcode.util.ConvertUtils.dp2px(8f)
                    )
                    itemData.findView<TextView>(R.id.text).text = data.name
                    // Only positions 0 to 3 get 12 dp of top padding; the else branch sets 0
                    // because item views are reused for other positions.
                    if (position in 0..3) {
                        itemData.itemView.setPadding(
                            itemData.itemView.paddingLeft,
                            com.blankj.utilcode.util.ConvertUtils.dp2px(12f),
                            itemData.itemView.paddingRight,
                            itemData.itemView.paddingBottom
                        )
                    } else {
                        itemData.itemView.setPadding(
                            itemData.itemView.paddingLeft,
                            0,
                            itemData.itemView.paddingRight,
                            itemData.itemView.paddingBottom
                        )
                    }
                    // Each click builds a handler for that row's game, which either confirms or
                    // opens it.
                    itemData.itemView.click { GameClickHandler(data, this@GameRoomFragment).invoke(it) }
                }
        }

        // Auto-opens the preselected game, for example gameType 1 with a gameId set; type 2 or an
        // empty id shows only the list.
        if (gameType != 2 && gameId.isNotEmpty()) {
            showGame(gameId, gameRatio)
        }

        LogUtils.dTag("GameRoomFragment", "gameType = ${gameType}")
    }

    fun startGame(gameId: String, gameRatio: Float) {
        // Type-2 rooms ignore the call.
        if (gameType != 2) {
            val containerView = view?.findViewById<FrameLayout>(R.id.gameContainer)

            // No children means no game is loaded, so a new view is built. If the fragment has no
            // view, containerView is null, null == 0 is false, and the else branch runs.
            if (containerView?.childCount == 0) {
                showGame(gameId, gameRatio)
            } else {
                LiveEventBus.get<Any>("ChangeGameRatio").post(gameRatio)
                gameView?.run {
                    // Loads another game into the existing page by calling start_game with JSON
                    // such as {"type":"1","game_id":"42"}; this does nothing while gameView is
                    // null.
                    agentWeb.jsAccessEntrace.quickCallJs(
                        "start_game",
                        mapOf(
                            "type" to "1",
                            "game_id" to gameId
                        ).toJson()
                    )
                }
            }
        }
    }

    fun showGame(gameId: String, gameRatio: Float) {
        // The ratio is posted for every room type, before the new view is added.
        LiveEventBus.get<Any>("ChangeGameRatio").post(gameRatio)

        val container = view?.findViewById<FrameLayout>(R.id.gameContainer)
        // Builds a new view on each call; any earlier view stays in the container until a close
        // clears it.
        gameView = RomeGameView(requireContext())

        gameView!!.liveInfo = liveInfo
        gameView!!.gId = gameId
        container?.addView(gameView)
        gameView!!.toRecharge = rechargeCallback
        
        // Closing posts the default ratio at once and again after 250 ms for non-type-2 rooms,
        // shows the game tabs again after 250 ms, then clears the container after 250 ms.
        gameView!!.onlyCloseGame = {
            if (gameType != 2) {
                // The close lambda uses the container found when showGame ran, not one looked up
                // at close time.
                LiveEventBus.get<Any>("ChangeGameRatio").post(1.420455f)
                postDelay(250, ResetRatioAction())
                postDelay(250, ShowGameTabAction)
            }

            postDelay(250, CloseGameAction(container))
        }

        // Records the time a game was opened in SimpleUser's preferences under
        // CLICK_ROOM_GAME_DATE.
        SimpleUser.sp().putString("CLICK_ROOM_GAME_DATE", TimeUtils.getNowString())
        if (gameType != 2) {
            LiveEventBus.get<Any>("HideGameTab").post("")
        }
    }

    /**
     * Clears every view from the captured container; with a null container it does nothing.
     */
    private class CloseGameAction(val container: FrameLayout?) : Function0<Unit> {
        override fun invoke() {
            container?.removeAllViews()
        }
    }

    /**
     * Reposts the default ratio; it serves as the delayed second post when a game closes.
     */
    private class ResetRatioAction : Function0<Unit> {
        override fun invoke() {
            LiveEventBus.get<Any>("ChangeGameRatio").post(1.420455f)
        }
    }
}
