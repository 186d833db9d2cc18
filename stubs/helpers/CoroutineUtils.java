// Stand-in for a Kotlin stdlib facade class under a renamed name (helpers.CoroutineUtils): the base of util.collections.SetOperationsKt.
package helpers;

public class CoroutineUtils {
}
