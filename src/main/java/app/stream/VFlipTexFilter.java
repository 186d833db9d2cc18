/*
 * Texture filter that draws with vertically flipped texture coordinates, which are fetched once in
 * the constructor and returned by every getTexCoords call; BeautyFilter routes its input through
 * it.
 */
package app.stream;

import com.ksyun.media.streamer.filter.imgtex.ImgTexFilter;
import com.ksyun.media.streamer.util.gles.GLRender;
import com.ksyun.media.streamer.util.gles.TexTransformUtil;

import java.nio.FloatBuffer;

public class VFlipTexFilter extends ImgTexFilter {
    public final FloatBuffer vFlipTexCoords;

    public VFlipTexFilter(GLRender glRender) {
        super(glRender);
        vFlipTexCoords = TexTransformUtil.getVFlipTexCoordsBuf();
    }

    @Override
    public FloatBuffer getTexCoords() {
        return vFlipTexCoords;
    }
}
