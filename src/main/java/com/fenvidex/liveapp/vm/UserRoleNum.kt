/*
 * JsonName is Gson's SerializedName, so each constant is read and written as its numeric string.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
enum class UserRoleNum {
    @JsonName("200")
    SuperAdmin,
    @JsonName("201")
    PatrolAdmin,
    @JsonName("202")
    Family,
    @JsonName("203")
    FamilyManager,
    @JsonName("204")
    Host,
    @JsonName("205")
    RoomManager,
    @JsonName("206")
    TempRoomManager,
    /**
     * The string "0" maps to None.
     */
    @JsonName("0")
    None,
}
