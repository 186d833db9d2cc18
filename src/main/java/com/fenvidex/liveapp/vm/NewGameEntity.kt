/*
 * Pairs a list of games with the group name they are shown under.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class NewGameEntity(val gameList: List<Game>, val groupName: String)
