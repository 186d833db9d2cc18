/*
 * Variable that can carry a constant value and be substituted into a new ValueParameterDescriptor.
 */
package model.descriptors;

import constants.ConstantValue;
import types.TypeSubstitutor;

public interface ValueParameterDescriptor extends VariableDescriptor {
    ConstantValue getValue();

    ValueParameterDescriptor substitute(TypeSubstitutor substitutor);
}
