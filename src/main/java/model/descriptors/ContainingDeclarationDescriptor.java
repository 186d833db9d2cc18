/*
 * Declaration with source that redeclares getContainingDeclaration as an override.
 */
package model.descriptors;

public interface ContainingDeclarationDescriptor extends DeclarationWithSource {

    @Override
    DeclarationDescriptor getContainingDeclaration();
}
