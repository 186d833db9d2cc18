/*
 * Item ids, each with a position: None uses -1, the rest 0 through 8.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class MyItemEnum(val position: Int) {
    None(-1),
    Invite(0),
    Game(1),
    Wallet(2),
    Task(3),
    CheckIn(4),
    BackPack(5),
    Store(6),
    Message(7),
    Wheel(8),
}
