/*
 * Marker type: a PackageSource that adds no members of its own.
 */
package app.builtins

import descriptors.PackageSource

interface BuiltInsSource :PackageSource
