package app.live.actions;

import android.widget.EditText;

public final class EditTextHelper {
    public static String getTrimmedText(EditText editText) {
        // Turns the editable text into a String before passing it to trim.
        return kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
    }
}
