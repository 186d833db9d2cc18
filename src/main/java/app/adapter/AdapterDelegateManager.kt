/*
 * Keeps adapter delegates in a mutable SparseArray with integer keys.
 */
package app.adapter

import android.util.SparseArray

class AdapterDelegateManager<T> {
    var delegates = SparseArray<AdapterDelegate<T>>()



}
