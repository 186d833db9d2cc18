// Stand-in for Agora RTM 1.x (io.agora.rtm): channel events.
package io.agora.rtm;

import java.util.List;

public interface RtmChannelListener {
    void onMemberCountUpdated(int count);
    void onAttributesUpdated(List<RtmChannelAttribute> attributes);
    void onMessageReceived(RtmMessage message, RtmChannelMember member);
    void onImageMessageReceived(RtmImageMessage message, RtmChannelMember member);
    void onFileMessageReceived(RtmFileMessage message, RtmChannelMember member);
    void onMemberJoined(RtmChannelMember member);
    void onMemberLeft(RtmChannelMember member);
}
