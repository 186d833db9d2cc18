// Stand-in for kotlin-reflect's renamed descriptor types that the tree's model.descriptors files name but do not hold.
package model.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.h_2

interface PairBuilder

interface SubstitutableDescriptor<T>

interface TypeVariableDescriptor

interface ShopSendCallback

interface BackpackPagerFragment

interface PackageDescriptor

interface SyntheticDescriptor

interface ContainerDescriptor {
    fun getVisibilityOwner(): h_2
}

interface TypeRepresentation<T>

interface Visibility

interface FieldDescriptor

interface ValueDescriptor
