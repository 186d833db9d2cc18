/*
 * Long-click listener that consumes every long press and ignores the NullMenuEditText passed to
 * its constructor.
 */
package app.live.ui;

import android.view.View;

import com.fenvidex.liveapp.widget.NullMenuEditText;

public class NoLongClickListener implements View.OnLongClickListener {

    public NoLongClickListener(NullMenuEditText editText) {
    }

    @Override
    public boolean onLongClick(View v) {
        // 返回 true 来消费长按事件
        return true;
    }
}
