// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: the streamer's filter chain settings.
package com.ksyun.media.streamer.filter.imgtex;

import com.ksyun.media.streamer.util.gles.GLRender;
import java.util.ArrayList;
import java.util.List;

public class ImgTexFilterMgt {
    public ImgFilterBase extraFilter;
    public int filterType;
    private final List<ImgFilterBase> filters = new ArrayList<>();

    public void setExtraFilter(ImgFilterBase filter) { extraFilter = filter; }
    public void setFilter(GLRender glRender, int type) { filterType = type; }
    public List<ImgFilterBase> getFilter() { return filters; }
}
