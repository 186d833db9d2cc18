// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the input connection wrapper PwdEditText uses to report backspace.
package com.lxj.androidktx.widget.squarepwd;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class TInputConnection extends InputConnectionWrapper {
    public interface BackspaceListener {
        /** Returns true when the backspace was handled. */
        boolean onBackspace();
    }

    private BackspaceListener backspaceListener;

    public TInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    public void setBackspaceListener(BackspaceListener listener) {
        backspaceListener = listener;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (backspaceListener != null && backspaceListener.onBackspace()) return true;
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && backspaceListener != null && backspaceListener.onBackspace()) return true;
        return super.sendKeyEvent(event);
    }
}
