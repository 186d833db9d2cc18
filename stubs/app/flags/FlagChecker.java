// Stand-in for a Google measurement protobuf enum verifier (renamed app.flags.FlagChecker): each number names its value, 0 none.
package app.flags;

public final class FlagChecker {
    public static int check(int number) {
        return number;
    }
}
