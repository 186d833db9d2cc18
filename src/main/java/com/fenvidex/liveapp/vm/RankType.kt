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
    Host,
}
