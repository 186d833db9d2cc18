/*
 * Visitor passed to DeclarationDescriptor.accept, with one method per declaration kind; each takes
 * the descriptor and a caller-chosen data value of type D and returns R.
 */
package model.descriptors;

public interface DescriptorVisitor<R, D> {

    R visitModuleDeclaration(ShopSendCallback descriptor, D data);

    R visitReceiverParameter(TypeVariableDescriptor descriptor, D data);

    R visitPackageFragment(kotlin.reflect.jvm.internal.impl.descriptors.g_2 descriptor, D data);

    R visitFunctionDescriptor(FunctionDescriptor descriptor, D data);

    R visitClassDescriptor(BackpackPagerFragment descriptor, D data);

    R visitValueParameterDescriptor(ValueParameterDescriptor descriptor, D data);

    R visitReceiverDescriptor(ReceiverParameterDescriptor descriptor, D data);

    R visitPackageDescriptor(PackageDescriptor descriptor, D data);

    R  visitConstructorDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.e_2 constructorDescriptor, D data);

    R visitPropertyDescriptor(PropertyDescriptor descriptor, D data);

    R visitTypeParameter(TypeParameterDescriptor descriptor, D data);

    R  visitTypeAliasDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.k_2 typeAliasDescriptor, D data);

    /**
     * The interface declares no default methods, so an implementation must supply all thirteen
     * visit methods.
     */
    R visitSyntheticDescriptor(SyntheticDescriptor syntheticPropertyReferenceDescriptor, D data);
}
