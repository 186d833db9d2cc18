/*
 * Source location of a declaration; NO_SOURCE means none and reports NO_SOURCE_FILE as its file.
 */
package model.descriptors;

public interface SourceElement {
    SourceElement NO_SOURCE = new SourceElement() {
        @Override
        public SourceFile getContainingFile() {
            return SourceFile.NO_SOURCE_FILE;
        }

        @Override
        public String toString() {
            // Readable label for logs and debugging.
            return "NO_SOURCE";
        }
    };

    SourceFile getContainingFile();
}
