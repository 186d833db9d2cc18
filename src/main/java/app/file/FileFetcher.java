/*
 * Wraps a File as a Glide Resource, handing the same file back from get() with a fixed size of 1
 * and doing no work on recycle.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

/** Holds a {@link File} as its data. */
public class FileFetcher implements Resource<File> {

    public final File file;

    public FileFetcher(File file) {
        // Null is rejected here with that message, so get() never yields null.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle()
    {
    }
}
