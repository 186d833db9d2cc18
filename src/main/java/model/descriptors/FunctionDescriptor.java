package model.descriptors;

import java.util.Collection;
import java.util.List;

import scopes.MemberScope;
import types.SimpleType;
import types.TypeSubstitution;

/**
 * Callable declaration contract that also extends ContainerDescriptor and ClassDescriptor, so one
 * descriptor answers class queries such as parameters, visibility and default type alongside
 * function ones: value parameters, return type, overridden descriptors, a substituted return type,
 * and flags for suspend, inline, external, expect and actual declarations.
 */
public interface FunctionDescriptor extends ContainerDescriptor, ClassDescriptor {

    FunctionDescriptor getOriginal2();

    /**
     * Returns a FunctionDescriptor; how much it shares with this one is left to the
     * implementation.
     */
    FunctionDescriptor copy();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    @Override
    SimpleType getDefaultType();

    MemberScope getDefaultType2();

    kotlin.reflect.jvm.internal.impl.descriptors.c_2 getPrimaryOverridden();

    kotlin.reflect.jvm.internal.impl.descriptors.d_2 getCompanionObject();

    @Override
    kotlin.reflect.jvm.internal.impl.descriptors.h_2 getVisibilityOwner();

    MemberScope getDispatchReceiver();

    ValueParameterDescriptor getExtensionReceiver();

    Collection<FunctionDescriptor> getOverriddenDescriptors();

    TypeRepresentation<SimpleType> getTypeParameters();

    /**
     * Narrows the inherited ClassDescriptor method so both views return the same list type.
     */
    @Override
    List<TypeVariableDescriptor> getParameters();

    Collection<kotlin.reflect.jvm.internal.impl.descriptors.c_2> getOverridden();

    List<ValueParameterDescriptor> getValueParameters();

    MemberScope getReturnType();

    boolean isSuspend();

    /**
     * Takes a TypeSubstitution and yields a MemberScope, the same type getReturnType returns.
     */
    MemberScope getSubstitutedReturnType(TypeSubstitution substitutor);

    boolean isActualDeclaration();

    boolean isExternal();

    boolean isExpect();

    @Override
    Visibility getVisibility();

    boolean isInline();
}
