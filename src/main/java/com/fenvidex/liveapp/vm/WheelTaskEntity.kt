/*
 * Serializable task entry holding remark texts and a mutable isSelected flag, false by default.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WheelTaskEntity(val id:Int?,val taskRemark:String?,val taskRemarkEn:String?,val taskRemarkId:String?, var isSelected: Boolean=false):Serializable {
}
