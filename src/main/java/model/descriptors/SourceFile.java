/*
 * Source file marker; NO_SOURCE_FILE is the shared instance meaning no file.
 */
package model.descriptors;

public interface SourceFile {

    SourceFile NO_SOURCE_FILE = new SourceFile() {
    };
}
