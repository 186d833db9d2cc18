// Stand-in for the Facebook SDK's AppEvent under the tree's placeholder name (appevents): the event name.
package appevents

class AppEvent(val name: String?)
