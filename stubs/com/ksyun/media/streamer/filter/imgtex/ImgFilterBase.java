// Stand-in for the KSY live streamer (com.ksyun.media.streamer), not served: the base of texture filters.
package com.ksyun.media.streamer.filter.imgtex;

import com.ksyun.media.streamer.framework.ImgTexFrame;
import com.ksyun.media.streamer.framework.SinkPin;
import com.ksyun.media.streamer.framework.SrcPin;

public abstract class ImgFilterBase {
    public float grindRatio, whitenRatio;

    public abstract SinkPin<ImgTexFrame> getSinkPin(int index);
    public abstract SrcPin<ImgTexFrame> getSrcPin();
    public abstract int getSinkPinNum();
    public void release() {}
    public void setGrindRatio(float ratio) { grindRatio = ratio; }
    public void setWhitenRatio(float ratio) { whitenRatio = ratio; }
}
