/*
 * Throws NullPointerException if the first bundle is null. Otherwise it copies the second bundle
 * into one intent and starts the other intent.
 */
package app.live.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

public final class IntentExtrasHelper {
    public static void startActivityWithExtras(Bundle bundle, Intent intent, Bundle bundle2, Context context, Intent intent2) {
        Objects.requireNonNull(bundle);
        intent.putExtras(bundle2);
        context.startActivity(intent2);
    }
}
