/*
 * Immutable record of one resource with image, effect, status and create/update fields; none has a
 * default, so all twenty values are required to construct it.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class ResourceEntity(
        val added: Int,
        val alphaChannelPosition: Int,
        val category: Int,
        val cornerMarket: String,
        val createTime: String,
        val createUser: String,
        val dynamicEffect: String,
        val id: String,
        val img: String,
        val imgGif: String,
        val imgList: String,
        val isDeleted: Int,
        val name: String,
        val nobilityGrade: Int,
        val playMode: Int,
        val playTime: Double,
        val status: Int,
        val updateTime: String,
        val updateUser: String,
        val version: Int
)
