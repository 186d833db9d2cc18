// Stand-in for kotlin-reflect's descriptor types (renamed descriptors.*), named by app.builtins.
package descriptors

interface ModuleDescriptor

interface PackageFragmentProvider

interface PackageSource
