// Stand-in for kotlin-reflect's Name (renamed name.Name), named by scope.MemberScope.
package name

data class Name(val asString: String)
