/*
 * Finds one BuiltInsLoader implementation through java.util.ServiceLoader and shares it as a
 * single instance. Callers then ask that implementation to build a PackageFragmentProvider from
 * storage, module, class descriptor factories and platform filters.
 */
package app.builtins

import deserialization.AdditionalClassPartsProvider
import deserialization.ClassDescriptorFactory
import deserialization.PlatformDependencies
import locks.LocalCacheFactory
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentProvider
import java.util.ServiceLoader

interface BuiltInsLoader {

    companion object {
        /**
         * PUBLICATION mode lets racing threads each run the lookup, but only the first result is
         * stored. If no implementation is registered, every access throws IllegalStateException.
         */
        val instance: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            ServiceLoader.load(
                BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader
            ).firstOrNull() ?: throw IllegalStateException(
                "No BuiltInsLoader implementation was found. " +
                        "Please ensure that the META-INF/services/ is not stripped from your application " +
                        "and that the Java virtual machine is not running under a security manager"
            )
        }
    }

    fun createPackageFragmentProvider(
        storageManager: LocalCacheFactory,
        moduleDescriptor: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependencies,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        isFallback: Boolean
    ): PackageFragmentProvider
}
