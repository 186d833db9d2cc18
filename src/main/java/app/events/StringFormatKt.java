/*
 * Formats str with the first i2 entries of objArr, padded with nulls when i2 exceeds the array's
 * length.
 */
package app.events;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StringFormatKt {
    public static final String format(Object[] objArr, int i2, String str, String str2) {
        String format = String.format(str, Arrays.copyOf(objArr, i2));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }
}
