/*
 * Serializable base for a result that exposes a value and a success flag.
 */
package app.flags;

import java.io.Serializable;

public abstract class Result2 implements Serializable {
    public abstract Object getValue();

    public abstract boolean isSuccess();
}
