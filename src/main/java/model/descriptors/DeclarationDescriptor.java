/*
 * Annotated root declaration with original, container, name and visitor dispatch.
 */
package model.descriptors;

import annotations.Annotated;
import names.Name;

/**
 * 이름과 자신을 선언한 parent 소유한다
 */
public interface DeclarationDescriptor extends Annotated {

    DeclarationDescriptor getOriginal();

    DeclarationDescriptor getContainingDeclaration();

    Name getName();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
