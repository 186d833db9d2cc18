// Stand-in for an R8 string-concatenation helper under android.support.v4.media (a_2.a = text + number).
package android.support.v4.media;

public final class a_2 {
    public static String a(String text, int value) {
        return text + value;
    }
}
