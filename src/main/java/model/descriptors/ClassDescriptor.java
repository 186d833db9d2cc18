/*
 * Describes a class declaration: its parent, visibility, substitution, parameter list and data
 * flag.
 */
package model.descriptors;

import java.util.List;

public interface ClassDescriptor extends ClassifierDescriptorWithParent,
        DeclarationWithVisibility, PairBuilder, SubstitutableDescriptor<ClassDescriptor> {

    List<TypeVariableDescriptor> getParameters();

    boolean isData();
}
