// Stand-in for Firebase's LibraryVersionComponent internals under the tree's placeholder name (version.LibraryVersion): the extractor that reads a value from a context.
package version

object LibraryVersion {
    interface ValueExtractor {
        fun describeDeviceType(context: Any): String
    }
}
