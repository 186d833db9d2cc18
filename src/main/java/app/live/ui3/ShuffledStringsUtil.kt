package app.live.ui3

import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

/**
 * ShuffledStringsUtil
 *
 * Utility providing a list of localized strings from resources and shuffling it.
 * Reads string resources, converts to mutable list, shuffles randomly and returns the list.
 *
 * Key points:
 * - Resource retrieval: collects 15 string resources via AndroidKTX.context.string(resId)
 * - Shuffling: converts to MutableList and calls shuffle()
 * - Return type: List<String> containing shuffled localized strings
 * - Context source: resources fetched from AndroidKTX.context
 */
object ShuffledStringsUtil {
    /**
     * Every call reads the 15 tips again in the current locale of AndroidKTX.context and returns a
     * fresh random order. Two calls therefore rarely give the same sequence.
     */
    fun shuffledStrings(): List<String> {
        val strings: Array<String> = arrayOf<String>(
            AndroidKTX.context.string(R.string.text_live_find_tips2_1),
            AndroidKTX.context.string(R.string.text_live_find_tips2_2),
            AndroidKTX.context.string(R.string.text_live_find_tips2_3),
            AndroidKTX.context.string(R.string.text_live_find_tips2_4),
            AndroidKTX.context.string(R.string.text_live_find_tips2_5),
            AndroidKTX.context.string(R.string.text_live_find_tips2_6),
            AndroidKTX.context.string(R.string.text_live_find_tips2_7),
            AndroidKTX.context.string(R.string.text_live_find_tips2_8),
            AndroidKTX.context.string(R.string.text_live_find_tips2_9),
            AndroidKTX.context.string(R.string.text_live_find_tips2_10),
            AndroidKTX.context.string(R.string.text_live_find_tips2_11),
            AndroidKTX.context.string(R.string.text_live_find_tips2_12),
            AndroidKTX.context.string(R.string.text_live_find_tips2_13),
            AndroidKTX.context.string(R.string.text_live_find_tips2_14),
            AndroidKTX.context.string(R.string.text_live_find_tips2_15)
        )
        // shuffle() needs a MutableList. The copy is local, so no other caller sees the
        // reordering.
        val list = strings.toMutableList()
        list.shuffle()
        return list
    }
}
