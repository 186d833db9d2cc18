/*
 * Property declaration contract exposing getter, setter, backing and delegate fields, accessors,
 * the original property, and substitution.
 */
package model.descriptors;

import java.util.Collection;
import java.util.List;

import types.TypeSubstitutor;

public interface PropertyDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.b_2,
        kotlin.reflect.jvm.internal.impl.descriptors.l_2 {
    TypeParameterDescriptor getGetter();

    ReceiverParameterDescriptor getSetter();

    PropertyDescriptor getOriginalProperty();

    FieldDescriptor getBackingField();

    List<kotlin.reflect.jvm.internal.impl.descriptors.i_2> getAccessors();

    FieldDescriptor getDelegateField();

    @Override
    Collection<? extends PropertyDescriptor> e();

    /**
     * The substituted result stays typed as PropertyDescriptor, so callers need no cast.
     */
    PropertyDescriptor substitute(TypeSubstitutor substitutor);
}
