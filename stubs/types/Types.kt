// Stand-in for kotlin-reflect's type model under a renamed package (types), named by model.descriptors.
package types

interface SimpleType

interface TypeConstructor

interface TypeSubstitution

interface TypeSubstitutor
