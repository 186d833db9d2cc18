package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep enum class RankScene {
    CpRanking, //CP 排行
    UserRanking, //消费榜
    AnchorRanking, //收入榜
    FamilyRanking, //公会收入榜
    UserRankingByAnchor, //单个主播消费榜
    OverallRanking, //总榜
    FamilyRankNew, //新公会排行榜
    HeartRanking, //新守护排行榜
}
