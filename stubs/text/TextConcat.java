// Stand-in for an R8 string-concatenation helper under a renamed package (text.TextConcat).
package text;

public final class TextConcat {
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
