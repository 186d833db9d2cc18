// Stand-in for the SenseTime effects sample app (adapter.*), not served by any registry: one cell per item, its icon over its label, at least 48dp square; the cell's tag is its position and a click goes to listener.
package adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items;
    public int selectedIndex = -1;
    public int selectedPosition = -1;
    public View.OnClickListener listener;

    public ItemAdapter(List<T> items) { this.items = items; }

    /** The item's word under its icon (none by default). */
    protected CharSequence label(T item) { return ""; }

    /** The item's icon, [selected] or not (none by default). */
    protected Bitmap icon(T item, boolean selected) { return null; }

    @Override public int getItemCount() { return items == null ? 0 : items.size(); }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        int dp48 = (int) (48 * parent.getResources().getDisplayMetrics().density);
        cell.setMinWidth(dp48);
        cell.setMinHeight(dp48);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(dp48 / 6, 0, dp48 / 6, 0);
        return new RecyclerView.ViewHolder(cell) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean selected = position == selectedIndex || position == selectedPosition;
        TextView cell = (TextView) holder.itemView;
        cell.setText(label(items.get(position)));
        cell.setTextColor(selected ? 0xFF8561FF : 0xFF333333);
        Bitmap b = icon(items.get(position), selected);
        BitmapDrawable d = b == null ? null : new BitmapDrawable(cell.getResources(), b);
        int size = (int) (32 * cell.getResources().getDisplayMetrics().density);
        if (d != null) d.setBounds(0, 0, size, size);
        cell.setCompoundDrawables(null, d, null, null);
        holder.itemView.setTag(String.valueOf(position));
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(listener);
    }
}
