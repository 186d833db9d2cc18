/*
 * Holds one emoji entry as read-only fields: id, static and GIF image strings, grade and sort
 * values.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class EmojiList(
    val added: Int,
    val id: String,
    val img: String,
    val imgGif: String,
    val nobilityGrade: Int,
    val sort: Int
)
