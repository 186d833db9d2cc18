// Stand-in for the Facebook SDK's monitor feature holder (renamed eventmonitor.MonitorFeature).
package eventmonitor

object MonitorFeature
