// Stand-in for the Facebook SDK's share FacebookCallback under a renamed name (events.ShareEventCallback).
package events;

public interface ShareEventCallback {
}
