// Stand-in for Firebase's LibraryVersionComponent (com.google.firebase.platforminfo), not rebuilt here: the extractor that reads a version value from a context.
package com.google.firebase.platforminfo

object LibraryVersionComponent {
    interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
