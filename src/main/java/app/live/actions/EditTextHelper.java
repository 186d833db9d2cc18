package app.live.actions;

import android.widget.EditText;

public final class EditTextHelper {
    public static String getTrimmedText(EditText editText) {
        // Turns the editable text into a String before passing it to o0.
        return cj.o_2.o0(editText.getText().toString()).toString();
    }
}
