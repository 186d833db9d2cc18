/*
 * EditText that wraps the platform input connection in a TInputConnection so a backspace listener
 * can be attached. Each constructor creates one wrapper, and every new keyboard connection is
 * routed through that same wrapper.
 */
package com.lxj.androidktx.widget.squarepwd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * description：密码输入框
 */

public class PwdEditText extends AppCompatEditText {

    private TInputConnection inputConnection;

    private void init() {
        inputConnection = new TInputConnection(null, true);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The wrapper is retargeted on each call, so a listener set once keeps working across
        // keyboard reconnections.
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnection;
    }

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Works at any time after construction, since every constructor creates the wrapper before
     * this can be called.
     */
    public void setBackSpaceListener(TInputConnection.BackspaceListener listener) {
        inputConnection.setBackspaceListener(listener);
    }
}
