// Stand-in for the Facebook SDK's InstrumentUtility (renamed instrument.InstrumentUtility): no report directory, nothing is written.
package instrument

object InstrumentUtility {
    @JvmStatic fun writeFile(name: String?, content: String?) {}
}
