// Stand-in for Kotlin stdlib's internal EmptySet and EmptyList (renamed collections.*).
package collections

object EmptySet {
    @JvmField val INSTANCE: Set<Nothing> = emptySet()
}

object EmptyList {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}
