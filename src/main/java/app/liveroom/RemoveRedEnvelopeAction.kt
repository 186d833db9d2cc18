/*
 * Removes a red envelope by id from the room's cached entity and posts the entity back. Type 11
 * uses the common list; any other type, including null, uses the super list.
 */
package app.liveroom

/**
 * Remove the red envelope
 */
class RemoveRedEnvelopeAction(
    private val type: Int?,
    private val host: LiveRoomFragment,
    private val redEnvelopeId: String
) : () -> Unit {
    override fun invoke() {
        if (type == null || type != 11) {
            host.redEnvelopeVm.roomRedEntity.value?.apply {
                // Nothing is posted when the list is null or empty. Otherwise only the first item
                // whose id matches is removed, and the entity is posted even if no item matched.
                if (superRedEnvelopeList != null && superRedEnvelopeList!!.isNotEmpty()) {
                    val remove = superRedEnvelopeList!!.firstOrNull {
                        it.id == redEnvelopeId
                    }
                    remove?.apply {
                        superRedEnvelopeList!!.remove(remove)
                    }
                    host.redEnvelopeVm.roomRedEntity.postValueAndSuccess(this)
                }
            }
        } else {
            host.redEnvelopeVm.roomRedEntity.value?.apply {
                if (commonRedEnvelopeList != null && commonRedEnvelopeList?.isNotEmpty()!!) {
                    val remove = commonRedEnvelopeList?.firstOrNull { it.id == redEnvelopeId }
                    remove?.apply {
                        commonRedEnvelopeList!!.remove(remove)
                    }
                    host.redEnvelopeVm.roomRedEntity.postValueAndSuccess(this)
                }
            }
        }
    }
}
