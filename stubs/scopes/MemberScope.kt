// Stand-in for kotlin-reflect's MemberScope under a renamed package (scopes), named by model.descriptors.
package scopes

interface MemberScope
