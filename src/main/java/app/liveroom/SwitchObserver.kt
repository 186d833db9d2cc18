/*
 * LiveData observer whose mode is fixed by the secondary constructor that builds it. Only that
 * mode's fields are assigned, so the other mode's lateinit fields stay unset. In game mode, a
 * non-empty list marks its first game selected and wraps the list in a GameAdapter and an
 * InfiniteScrollAdapter. It stores both in the caller's Refs, sets the picker's adapter and
 * reports the first game's id. In list mode, it switches the state layout between empty and
 * content, sends range notifications to the recycler adapter, and then calls the done callback.
 */
package app.liveroom

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.live.request.ListDataHolder
import app.live.request.PagedListViewModel
import com.blankj.utilcode.util.LogUtils
import com.lxj.easyadapter.EasyAdapter
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.vm.Game
import com.fenvidex.liveapp.vm.ListDataChange
import com.valvoria.horizontalviewlib.HorizontalView
import com.valvoria.horizontalviewlib.InfiniteScrollAdapter
import kotlin.jvm.internal.Ref

/**
 * Observer shared by the game picker (kind 0) and the paged list data (kind 1).
 */
class SwitchObserver private constructor(
    private val kind: Int,
) : Observer<Any?> {

    /**
     * Held in Refs so the caller can read the adapters this observer creates.
     */
    private lateinit var gameAdapter: Ref.ObjectRef<EasyAdapter<Game>?>
    /**
     * Receives the id of the game selected when a list arrives.
     */
    private lateinit var onGameId: (id: String) -> Unit
    private lateinit var infiniteAdapter: Ref.ObjectRef<InfiniteScrollAdapter<Game>?>
    private lateinit var gamePicker: HorizontalView

    /**
     * Read for its log tag and for the current size of listData.
     */
    private lateinit var vm: PagedListViewModel<*>
    private var stateLayout: StateLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Called at the end of every list-mode update, including empty ones and ones whose change
     * action needs no notification.
     */
    private var dataDone: (() -> Unit)? = null

    /**
     * Game-mode constructor; kind is 0.
     */
    constructor(
        gameAdapter: Ref.ObjectRef<EasyAdapter<Game>?>,
        onGameId: (id: String) -> Unit,
        infiniteAdapter: Ref.ObjectRef<InfiniteScrollAdapter<Game>?>,
        gamePicker: HorizontalView,
    ) : this(0) {
        this.gameAdapter = gameAdapter
        this.onGameId = onGameId
        this.infiniteAdapter = infiniteAdapter
        this.gamePicker = gamePicker
    }

    /**
     * List-mode constructor; kind is 1. Null views or a null callback are skipped through safe
     * calls.
     */
    constructor(
        vm: PagedListViewModel<*>,
        stateLayout: StateLayout?,
        recyclerView: RecyclerView?,
        onDone: (() -> Unit)?,
    ) : this(1) {
        this.vm = vm
        this.stateLayout = stateLayout
        this.recyclerView = recyclerView
        this.dataDone = onDone
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any?) {
        // The primary constructor is private, so kind is only ever 0 or 1, and 1 takes the else
        // branch.
        when (kind) {
            0 -> {
                // A null value returns at once, and an empty list changes nothing, so the adapters
                // set earlier stay in place.
                val list = it as MutableList<Game>? ?: return
                if (list.isNotEmpty()) {
                    val first = list.get(index = 0)
                    // Marking the first game and reporting its id makes the picker start on item
                    // 0.
                    first.isSelected = true
                    gameAdapter.element = GameAdapter(list, gamePicker)
                    onGameId(first.id)
                    // The infinite adapter wraps the same EasyAdapter instance that was just
                    // stored in gameAdapter.
                    infiniteAdapter.element = InfiniteScrollAdapter(gameAdapter.element as EasyAdapter<Game>)
                    gamePicker.setAdapter(infiniteAdapter.element)
                }
            }
            else -> {
                LogUtils.log(LogUtils.D, vm.tag, "observe listData list.size= ${vm.listData.value?.items?.size}")
                // A null value or a value of another type makes this cast throw.
                val holder = it as ListDataHolder<*>
                if (holder.items.isEmpty()) {
                    stateLayout?.showEmpty()
                } else {
                    stateLayout?.showContent()
                }
                // Change marks count items from start as changed. Insert and Remove also refresh
                // later positions so they rebind.
                when (holder.changeAction) {
                    ListDataChange.Change -> recyclerView?.adapter?.notifyItemRangeChanged(
                        holder.changeRange.start,
                        holder.changeRange.count
                    )
                    // Example: start 20, count 10, list now 30 items. This notifies positions 20
                    // to 29 as inserted, then marks 30 items from position 20 as changed. listData
                    // must hold a value, because of the !!.
                    ListDataChange.Insert -> {
                        recyclerView?.adapter?.notifyItemRangeInserted(
                            holder.changeRange.start,
                            holder.changeRange.count
                        )
                        recyclerView?.adapter?.notifyItemRangeChanged(
                            holder.changeRange.start,
                            vm.listData.value!!.items.size
                        )
                    }
                    // Same pattern as Insert: the removed range, then a change notice from start
                    // that uses the list's current size as the count.
                    ListDataChange.Remove -> {
                        recyclerView?.adapter?.notifyItemRangeRemoved(
                            holder.changeRange.start,
                            holder.changeRange.count
                        )
                        recyclerView?.adapter?.notifyItemRangeChanged(
                            holder.changeRange.start,
                            vm.listData.value!!.items.size
                        )
                    }
                    else -> {
                    }
                }
                // Runs after the state layout update and any adapter notifications.
                dataDone?.invoke()
            }
        }
    }
}
