// Stand-in for Crashlytics' ImmutableList (com.google.firebase.crashlytics.internal.model), not rebuilt here: a read-only list.
package com.google.firebase.crashlytics.internal.model

class ImmutableList<E>(items: List<E>) : List<E> by items
