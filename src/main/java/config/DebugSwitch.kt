package config

/**
 * The app's debug switch; App turns it off at start.
 */
object DebugSwitch {
    @JvmStatic
    var enabled = false
}
