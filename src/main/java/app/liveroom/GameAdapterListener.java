/*
 * Reacts when the horizontal game list settles on a new item. It turns the list position into an
 * index into the game data and posts a GameSelectAction onto the fragment, carrying the game
 * adapter holder, that index and the onGameId callback. Both adapters are read from shared Ref
 * holders when the callback fires, so the action uses whatever the enclosing code stored there
 * last.
 */
package app.liveroom;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.core.FragmentExtKt;
import com.valvoria.horizontalviewlib.HorizontalView;

/**
 * Item change listener of the anchor's game list.
 */
public final class GameAdapterListener implements HorizontalView.OnItemChangedListener {
    /**
     * Holder for the infinite-scroll wrapper. It is read on each change, so it can still be null
     * when the first callback arrives.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef infiniteAdapter;
    public final AnchorFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef gameAdapter;
    public final kotlin.jvm.functions.Function1 onGameId;

    public GameAdapterListener(kotlin.jvm.internal.Ref.ObjectRef infiniteAdapter, AnchorFragment fragment, kotlin.jvm.internal.Ref.ObjectRef gameAdapter, kotlin.jvm.functions.Function1 onGameId) {
        this.infiniteAdapter = infiniteAdapter;
        this.fragment = fragment;
        this.gameAdapter = gameAdapter;
        this.onGameId = onGameId;
    }

    @Override // com.valvoria.horizontalviewlib.HorizontalView.OnItemChangedListener
    public final void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Ref.ObjectRef infiniteAdapter = this.infiniteAdapter;
        AnchorFragment fragment = this.fragment;
        kotlin.jvm.internal.Ref.ObjectRef gameAdapter = this.gameAdapter;
        kotlin.jvm.functions.Function1 onGameId = this.onGameId;
        int i = AnchorFragment.DEFAULT_MODE;
        com.valvoria.horizontalviewlib.InfiniteScrollAdapter adapter = (com.valvoria.horizontalviewlib.InfiniteScrollAdapter) infiniteAdapter.element;
        // The wrapper's position is converted with getRealPosition into an index into the
        // underlying list. With no wrapper stored yet, index 0 is used.
        int realPosition = adapter != null ? adapter.getRealPosition(position) : 0;
        // The selection is posted onto the fragment rather than handled inside the scroll
        // callback.
        FragmentExtKt.post(fragment, new GameSelectAction(gameAdapter, realPosition, onGameId));
    }
}
