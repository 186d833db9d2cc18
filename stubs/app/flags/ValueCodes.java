// Stand-in for a Google measurement protobuf enum verifier (renamed app.flags.ValueCodes): each number names its value, 0 none.
package app.flags;

public final class ValueCodes {
    public static int forNumber(int number) {
        return number;
    }
}
