/*
 * Touch listener that calls NullMenuEditText.disableInsertion for its stored pair of fields at the
 * start of each gesture. It then returns false, so the touch still reaches the view's normal
 * handling.
 */
package app.live.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.fenvidex.liveapp.widget.NullMenuEditText;

public class NullMenuTouchListener implements View.OnTouchListener {
    public final NullMenuEditText editText;
    public final EditText input;

    public NullMenuTouchListener(NullMenuEditText editText, EditText input) {
        this.editText = editText;
        this.input = input;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            NullMenuEditText.disableInsertion(editText, input);
        }
        return false;
    }
}
