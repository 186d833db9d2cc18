/*
 * Declaration with an enclosing classifier, exposing its type constructor and default simple type.
 */
package model.descriptors;

import types.SimpleType;
import types.TypeConstructor;

public interface ClassifierDescriptorWithParent extends ContainingDeclarationDescriptor {

    ClassifierDescriptorWithParent getParent();

    TypeConstructor getTypeConstructor();

    SimpleType getDefaultType();
}
