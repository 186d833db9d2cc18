/*
 * Loads leaderboard data for a chosen scene and period and exposes it through observable state
 * holders. Callers first set rankScene, rankType and, where needed, userId or anchormanId, then
 * call loadRanking or getSelfRanking. loadRanking uses rankScene to choose which holder to fill:
 * familyMembers, cpRanks, or rankList for every other scene. resolveRankPath maps the same scene
 * and type pair to a request path. getSelfRanking always uses one fixed path.
 */
package com.fenvidex.liveapp.vm

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.await
import com.lxj.androidktx.okhttp.http

/**
 * 排行榜的VM
 */
class RankViewModel : ViewModel() {
    /**
     * Picks both the branch in loadRanking and the path table in resolveRankPath; when it is null,
     * loadRanking takes its else branch and resolveRankPath returns an empty path.
     */
    var rankScene: RankScene? = null
    /**
     * Read when each request is built, so it must be set before loading; which values give a
     * non-empty path depends on rankScene.
     */
    var rankType:RankType? = null  //榜单类型
    var userId:String? = null
    /**
     * Sent as patriarchId in the FamilyRankNew scene, as anchormanId in the other list scenes, and
     * takes precedence over userId in getSelfRanking.
     */
    var anchormanId:String? = null  //主播id

    /*------------------------------observable------------------------*/
    val familyMembers = StateLiveData<List<FamilyVM.FamilyMemberEntity>>()
    /**
     * Filled only when rankScene is CpRanking.
     */
    val cpRanks = StateLiveData<List<CpRankEntity>>()
    /**
     * Filled for every scene other than FamilyRankNew and CpRanking, including a null scene.
     */
    val rankList = StateLiveData<ArrayList<RankInfo>>()
    /**
     * Filled only by getSelfRanking, independently of the list holders.
     */
    val selfRanking = StateLiveData<RankInfo>()

    /*------------------------------network------------------------*/
    fun loadRanking() {
        // A new map is made on each call and filled inside the launched blocks, so field values
        // are read when the block runs.
        var paramsMap = HashMap<String, String>()
        when(rankScene){
            // 家族排行榜：只支持Host和Rich两种类型
            RankScene.FamilyRankNew->{
                familyMembers.launchAndSmartPost{
                    // Empty and null ids are both skipped, so the key is only sent when an id is
                    // present.
                    if(anchormanId.isNullOrEmpty().not()){
                        paramsMap["patriarchId"] = anchormanId!!
                    }
                    // Only the first page of 40 members is requested; the block passes back only
                    // the records of the paged wrapper.
                    paramsMap["current"] = "1"
                    paramsMap["size"] = "40"
                    "${resolveRankPath(this@RankViewModel)}".http().params(paramsMap)
                        .await<BaseResponse<ListWrapper<FamilyVM.FamilyMemberEntity>?>>()
                        ?.data?.records
                }
            }
            RankScene.CpRanking -> {
                // No parameters are sent, so the period comes only from the path chosen by
                // rankType.
                cpRanks.launchAndSmartPost {
                    "${resolveRankPath(this@RankViewModel)}"
                        .http()
                        .await<BaseResponse<List<CpRankEntity>>>()
                        ?.data
                }
            }
            else -> {
                rankList.launchAndSmartPost {
                    // A null rankType puts the text null into the type parameter.
                    paramsMap["type"] = "${rankType?.type}"
                    if(anchormanId.isNullOrEmpty().not()){
                        paramsMap["anchormanId"] = anchormanId!!
                    }
                    if (userId.isNullOrEmpty().not()){
                        paramsMap["userId"] = userId!!
                    }
                    "${resolveRankPath(this@RankViewModel)}"
                        .http()
                        .params(paramsMap)
                        .await<BaseResponse<ArrayList<RankInfo>>>()
                        ?.data
                }
            }
        }

    }

    // 加载自己的排名
    fun getSelfRanking(){
        selfRanking.launchAndSmartPost {
            val map = hashMapOf("type" to "${rankType?.type}")
            // Example: anchormanId "" and userId "42" give mineUserId "42", which is still sent
            // under the anchormanId key.
            val mineUserId = if (anchormanId.isNullOrEmpty()) userId else anchormanId
            if (!mineUserId.isNullOrEmpty()) map["anchormanId"] = mineUserId
            "seal-live-user/ranking/userAnchormanGiveGiftsRankingUserNumber".http().params(map).await<BaseResponse<RankInfo>>()?.data
        }
    }

    val objectStateOne = StateLiveData<Any>()
    val objectStateTwo = StateLiveData<Any>()

    companion object{
        @JvmStatic
        fun resolveRankPath(viewModel: RankViewModel): String = when(viewModel.rankScene){
            RankScene.FamilyRankNew ->{
                when(viewModel.rankType){
                    RankType.Rich -> "seal-live-userext/family/selectUserGiveGiftsRank"
                    RankType.Host -> "seal-live-userext/family/selectAnchormanGiveGiftsRank"
                    else -> ""
                }
            }
            RankScene.CpRanking->{
                when(viewModel.rankType){
                    RankType.Day -> "seal-live-user/ranking/giveCpGiftsTodayRanking"
                    RankType.Week -> "seal-live-user/ranking/giveCpGiftsThisWeekRanking"
                    RankType.LastWeek -> "seal-live-user/ranking/giveCpGiftsLastWeekRanking"
                    else -> ""
                }
            }
            RankScene.UserRanking -> {
                when(viewModel.rankType){
                    RankType.Day -> "seal-live-user/ranking/userGivtGiftsDayRanking"
                    RankType.Week -> "seal-live-user/ranking/userGivtGiftsWeekRanking"
                    RankType.Month -> "seal-live-user/ranking/userGivtGiftsMonthRanking"
                    else -> ""
                }
            }
            RankScene.AnchorRanking -> {
                when(viewModel.rankType){
                    RankType.Day -> "seal-live-user/ranking/anchormanReceiveGiftsDayRanking"
                    RankType.Week -> "seal-live-user/ranking/anchormanReceiveGiftsWeekRanking"
                    RankType.Month -> "seal-live-user/ranking/anchormanReceiveGiftsMonthRanking"
                    else -> ""
                }
            }
            RankScene.FamilyRanking -> {
                when(viewModel.rankType){
                    RankType.Day -> "seal-live-user/ranking/familyReceiveGiftsDayRanking"
                    RankType.Week -> "seal-live-user/ranking/familyReceiveGiftsWeekRanking"
                    RankType.Month -> "seal-live-user/ranking/familyReceiveGiftsMonthRanking"
                    else -> ""
                }
            }
            RankScene.UserRankingByAnchor -> {
                when(viewModel.rankType){
                    RankType.Day -> "seal-live-user/ranking/userAnchormanGiveGiftsDayRanking"
                    RankType.Week -> "seal-live-user/ranking/userAnchormanGiveGiftsWeekRanking"
                    RankType.Month -> "seal-live-user/ranking/userAnchormanGiveGiftsMonthRanking"
                    else -> ""
                }
            }
            RankScene.HeartRanking -> {
                when(viewModel.rankType){
                    RankType.HeartDay -> "seal-live-userext/givelovedailystatistics/userAnchormanGiveGiftsDayRanking"
                    RankType.HeartTotal -> "seal-live-userext/givelovedailystatistics/userAnchormanGiveGiftsTotalRanking"
                    else -> ""
                }
            }
            // The only scene whose path ignores rankType.
            RankScene.OverallRanking -> "seal-live-user/ranking/userAnchormanGiveGiftsTotalRanking"

            else -> ""
        }
    }
}
