package app.live.ui3

import androidx.recyclerview.widget.DiffUtil
import com.fenvidex.liveapp.vm.MMicInfo

/**
 * MicDiffCallback
 *
 * Implements DiffUtil.Callback to compute minimal updates for MMicInfo lists.
 * Compares oldList/newList, uses areItemsTheSame/areContentsTheSame to decide item identity and content equality, and returns null payload.
 *
 * Key points:
 * - Nullable lists: oldList/newList may be null; guard with safe nulls
 * - areItemsTheSame: compares by id
 * - areContentsTheSame: compares position, size, siteNumber, audioSwitch, connMikeStatus; returns true when all of them match
 * - getChangePayload: returns null (no fine-grained payload)
 * - getOldListSize/getNewListSize: defensive null handling
 */
class MicDiffCallback(var oldList: List<MMicInfo>?, var newList: List<MMicInfo>?,) : DiffUtil.Callback() {

    /**
     * Identity is the id alone, so an entry whose seat or audio state changed is still the same
     * item and is rebound in place rather than moved.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows show their position and header rows their size, so a shifted row or a header whose
        // count changed is rebound too.
        return oldItemPosition == newItemPosition &&
                (oldList?.get(oldItemPosition)?.size == newList?.get(newItemPosition)?.size) &&
                (oldList?.get(oldItemPosition)?.siteNumber == newList?.get(newItemPosition)?.siteNumber) &&
                (oldList?.get(oldItemPosition)?.audioSwitch == newList?.get(newItemPosition)?.audioSwitch) &&
                (oldList?.get(oldItemPosition)?.connMikeStatus == newList?.get(newItemPosition)?.connMikeStatus)
    }

    /**
     * A null payload makes the adapter rebind the whole row instead of applying a partial update.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return null
    }

    /**
     * A null list counts as empty, so the item comparisons are never called against a null list.
     */
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }
}
