/*
 * Marker subtype of i_2 that adds no members of its own.
 */
package model.descriptors;

public interface TypeParameterDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.i_2 {
}
