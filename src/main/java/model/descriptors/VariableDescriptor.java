/*
 * Marker interface narrowing ValueDescriptor to variables, adding no members.
 */
package model.descriptors;

public interface VariableDescriptor extends ValueDescriptor {

}
