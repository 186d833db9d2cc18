// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor under the tree's placeholder name (platform.VersionComponent; d = extract).
package platform

object VersionComponent {
    interface Extractor {
        fun d(obj: Any): String
    }
}
