// Stand-in for Kotlin's Intrinsics under a placeholder/R8-renamed name (runtime.Intrinsics; f = checkNotNullParameter).
package runtime;

public final class Intrinsics {
    public static void f(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
}
