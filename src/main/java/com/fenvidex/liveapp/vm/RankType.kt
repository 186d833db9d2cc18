package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

/** The period or list of a ranking (see RankViewModel for the endpoint of each). */
@Keep enum class RankType {
    Day,
    Week,
    Month,
    Total,
    LastWeek,
    HeartDay,
    HeartTotal,
    Rich,
    Host;

    /** The `type` parameter of the ranking endpoints: 1 day, 2 week, 3 month, 4 total (top3Fans sends 4). */
    val type: Int get() = when (this) { Day, HeartDay -> 1; Week, LastWeek -> 2; Month -> 3; else -> 4 }
}
