/*
 * Text field that blocks long-click, selection menus and editing handles. The constructor disables
 * long-click and installs a long-click listener, a touch listener and an action-mode callback,
 * printing any failure instead of failing construction. disableInsertion lets other code reach the
 * private method that uses reflection to turn off the insertion and selection controllers of the
 * platform Editor held by a given EditText.
 */
package com.fenvidex.liveapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeEditText;

import app.live.ui.NoLongClickListener;
import menu.NullActionModeCallback;
import app.live.ui.NullMenuTouchListener;

import java.lang.reflect.Field;

public class NullMenuEditText extends ShapeEditText {
    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            setOnLongClickListener(new NoLongClickListener(this));
            setLongClickable(false);
            setOnTouchListener(new NullMenuTouchListener(this, this));
            setCustomSelectionActionModeCallback(new NullActionModeCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Lets the listeners turn off the insertion and selection handles
    public static void disableInsertion(NullMenuEditText view, EditText editText) {
        view.setInsertionDisabled(editText);
    }

    /**
     * Reads TextView's hidden mEditor field and sets two flags on android.widget.Editor. If a
     * field is missing or the editor object is null, the exception is caught and printed, and any
     * flag not yet set stays as it was.
     */
    private void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor"); 
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
