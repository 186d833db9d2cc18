// Stand-in for kotlin-reflect's deserialization types (renamed deserialization.*), named by app.builtins.BuiltInsLoader.
package deserialization

interface AdditionalClassPartsProvider

interface ClassDescriptorFactory

interface PlatformDependencies
