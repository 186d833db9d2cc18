// Stand-in for a Google measurement FlagsImpl (renamed app.flags.ContextSource) that ContextHolder supplies; nothing reads it.
package app.flags;

public final class ContextSource {
}
