/*
 * Holds one tag's settings. The helper methods turn its integer flags and optional titles into
 * yes-or-no answers for display choices.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class TagEntity(
    val added: Int,
    val columnNum: Int,
    val createTime: String,
    val createUser: String,
    val gradeLimit: Int,
    val id: String,
    val isDeleted: Int,
    val openMode: Int,
    val pageUrl: String,
    val sort: Int,
    val status: Int,
    val supportBanner: Int,
    val supportRecommend: Int,
    val tagNameEn: String,
    val tagNameId: String,
    val tagType: String,
    val updateTime: String,
    val updateUser: String,
    val categoryListTitle: String?,
    val roomListTitle : String?,
    val supportCategory: Int,
    val windowStyle: Int
) {
    /**
     * Only windowStyle 2 counts; any other value gives false.
     */
    fun isGameList() = windowStyle == 2
    /**
     * Both null and empty give false, so callers need no null check.
     */
    fun haveListTitle() = !roomListTitle.isNullOrEmpty()
    fun haveTopTitle() = !categoryListTitle.isNullOrEmpty()
    fun showTopList() = supportCategory == 1
}
