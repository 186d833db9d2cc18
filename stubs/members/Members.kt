// Stand-in for kotlin-reflect's member descriptors (renamed members.*), named by scope.MemberScope.
package members

interface ClassifierMember

interface FunctionMember

interface VariableMember
