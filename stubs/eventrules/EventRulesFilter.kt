// Stand-in for the Facebook SDK's event-rules filter (renamed eventrules.EventRulesFilter): no rules are fetched here.
package eventrules

object EventRulesFilter {
    @JvmField var enabled = false

    fun initialize() {}
}
