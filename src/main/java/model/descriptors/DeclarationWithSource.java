/*
 * Declaration that can report the source element it came from.
 */
package model.descriptors;

public interface DeclarationWithSource extends DeclarationDescriptor {

    SourceElement getSource();
}
