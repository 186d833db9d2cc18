/*
 * Declaration that exposes a Visibility value.
 */
package model.descriptors;

public interface DeclarationWithVisibility extends DeclarationDescriptor {

    Visibility getVisibility();
}
