/*
 * Describes one video item with its counts, media URLs, uploader details and follow and like
 * state. The explicit equals and hashCode replace the ones a data class would generate, and both
 * rely on id alone. So two instances with the same id match in sets, maps and list lookups even
 * when their other fields differ.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class HomeVideoEntity(
    val added: Int?,
    val playCountLimit: Int?,
    var commentCount: String?,
    val coverEffectiveDuration: Int?,
    val coverLastUpdateTime: String?,
    val coverPermanent: Int?,
    val coverUrl: String?,
    val createTime: String?,
    val createUser: Int?,
    var diggCount: String?,
    val downloadCount: Int?,
    val id: String?,
    val isDeleted: Int?,
    val musicEffectiveDuration: Int?,
    val musicLastUpdateTime: String?,
    val musicPermanent: Int?,
    val musicUrl: String?,
    val playCompletedCount: Int?,
    val playCount: String?,
    val playFailedCount: Int?,
    val playUnfinishedCount: Int?,
    val shareCount: String?,
    val status: Int?,
    val updateTime: String?,
    val updateUser: Int?,
    val userAvatar: String?,
    val userId: String?,
    val userName: String?,
    val videoCommendList: MutableList<VideoCommend>,
    val videoDuration: Int?,
    val videoEffectiveDuration: Int?,
    val videoLastUpdateTime: String?,
    val videoOriginUrl: String?,
    val videoPermanent: Int?,
    val videoSize: Int?,
    val videoSource: Int?,
    val videoTitle: String?,
    var videoUrl: String,
    var isFollow: Boolean?,
    var isLike: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if(other !is HomeVideoEntity){
            return false
        }
        if (this === other) {
            return true
        }

        // Every field other than id is ignored here, and two entities whose ids are both null also
        // compare equal.
        return if(id == other.id){
            true
        }else{
            false
        }
    }

    /**
     * Built from id alone to stay consistent with equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0

        return result
    }


}
