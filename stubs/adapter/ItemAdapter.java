// Stand-in for the SenseTime effects sample app (adapter.*), not served by any registry: one image cell per item; the cell's tag is its position and a click goes to listener.
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items;
    public int selectedIndex = -1;
    public int selectedPosition = -1;
    public View.OnClickListener listener;

    public ItemAdapter(List<T> items) { this.items = items; }

    @Override public int getItemCount() { return items == null ? 0 : items.size(); }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(String.valueOf(position));
        holder.itemView.setSelected(position == selectedIndex || position == selectedPosition);
        holder.itemView.setOnClickListener(listener);
    }
}
