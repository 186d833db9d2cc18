// Stand-in for the magic-filter library's texture video encoder (encoder.*), not served by any registry: records nothing.
package encoder;

public class TextureMovieEncoder {
}
