/*
 * Carries a message text and a display type, and show2 renders it: type 1 as a MessageDialog on
 * the activity's fragment manager, type 2 as nothing, and any other value as a short toast.
 */
package ui.message;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dialog.MessageDialog;

public class UiMessage {
    public String text;
    /**
     * 0 = toast
     * 1=弹窗
     */
    public int type = 0;

    /**
     * type stays 0, so show2 shows this message as a toast.
     */
    public UiMessage(String text) {
        this.text = text;
    }

    public UiMessage(int type, String text) {
        this.text = text;
        this.type = type;
    }

    public static void show2(Context context, UiMessage uiMessage) {
        if (uiMessage == null) return;
        switch (uiMessage.type) {
            case 1: {
                MessageDialog confirm = MessageDialog.newInstance(null, uiMessage.text);
                // For type 1 the context must be a FragmentActivity; any other Context fails this
                // cast.
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                confirm.show(manager, MessageDialog.class.getName());
            }
            // Ends case 1 after the dialog is shown, keeping it from falling into case 2.
            break;
            case 2: {
                break;
            }
            default: {
                Toast.makeText(context, uiMessage.text, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
