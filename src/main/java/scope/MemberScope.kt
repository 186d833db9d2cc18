/*
 * Looks up named classifiers, functions and variables, and exposes the names of each kind.
 * EmptyMemberScope answers every query with nothing.
 */
package scope

import collections.EmptyList
import collections.EmptySet
import members.ClassifierMember
import members.FunctionMember
import members.VariableMember
import name.Name

interface MemberScope {
    /**
     * Shared empty scope: all name sets are empty, single lookups return null, and function lookup
     * returns an empty list.
     */
    object EmptyMemberScope : MemberScope {
        override val classifierNames: Set<Name>
            get() = EmptySet.INSTANCE

        override val functionNames: Set<Name>
            get() = EmptySet.INSTANCE
        override fun getContributedVariable(name: Name): VariableMember? = null
        override fun getContributedClassifier(name: Name): ClassifierMember? = null
        override val variableNames: Set<Name>
            get() = EmptySet.INSTANCE
        override fun getContributedFunctions(name: Name): Collection<FunctionMember> = EmptyList.INSTANCE
    }

    val classifierNames: Set<Name>

    val functionNames: Set<Name>

    val variableNames: Set<Name>

    /**
     * Variables and classifiers resolve to at most one member or null, while functions resolve to
     * a collection.
     */
    fun getContributedVariable(name: Name): VariableMember?

    fun getContributedFunctions(name: Name): Collection<FunctionMember>

    fun getContributedClassifier(name: Name): ClassifierMember?
}
