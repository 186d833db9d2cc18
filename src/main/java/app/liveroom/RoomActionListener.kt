/*
 * Callback contract with start, stop and error events, none of which carry data.
 */
package app.liveroom

interface RoomActionListener {
    fun onStart()

    fun onStop()

    fun onError()

}
