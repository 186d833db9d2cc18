/*
 * A mutable slot for one Cursor, null until assigned; neither constructor sets it.
 */
package app.dynamite;

import android.database.Cursor;

import app.providers.ValueProviders;

/**
 * Holds a {@link Cursor}.
 */
public final class CursorHolder {
    public CursorHolder() {}

    public CursorHolder(ValueProviders providers) {}

    public Cursor cursor;
}
