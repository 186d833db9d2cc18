/*
 * Glide decoder from File to File that accepts every input and wraps the given file, unchanged, in
 * a FileFetcher resource; width, height and options are ignored.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File file, Options options) throws IOException {
        return true;
    }

    @Override
    public Resource<File> decode(
            File file, int width, int height, Options options) throws IOException {
        return new FileFetcher(file);
    }

}
