package app.liveroom;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.core.FragmentExtKt;
import com.valvoria.horizontalviewlib.HorizontalView;

/**
 * Item change listener of the anchor's game list.
 */
public final class GameAdapterListener implements HorizontalView.b_2 {
    public final ng.v_2 infiniteAdapter;
    public final AnchorFragment fragment;
    public final ng.v_2 gameAdapter;
    public final mg.l_2 onGameId;

    public GameAdapterListener(ng.v_2 infiniteAdapter, AnchorFragment fragment, ng.v_2 gameAdapter, mg.l_2 onGameId) {
        this.infiniteAdapter = infiniteAdapter;
        this.fragment = fragment;
        this.gameAdapter = gameAdapter;
        this.onGameId = onGameId;
    }

    @Override // com.valvoria.horizontalviewlib.HorizontalView.b_2
    public final void a(RecyclerView.ViewHolder holder, int position) {
        ng.v_2 infiniteAdapter = this.infiniteAdapter;
        AnchorFragment fragment = this.fragment;
        ng.v_2 gameAdapter = this.gameAdapter;
        mg.l_2 onGameId = this.onGameId;
        int i = AnchorFragment.DEFAULT_MODE;
        com.valvoria.horizontalviewlib.d_2 adapter = (com.valvoria.horizontalviewlib.d_2) infiniteAdapter.a;
        int realPosition = adapter != null ? adapter.c(position) : 0;
        FragmentExtKt.post(fragment, new GameSelectAction(gameAdapter, realPosition, onGameId));
    }
}
