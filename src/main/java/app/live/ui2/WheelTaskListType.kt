/*
 * A Gson TypeToken that captures List<WheelTaskEntity> for generic deserialization.
 */
package app.live.ui2

import com.fenvidex.liveapp.vm.WheelTaskEntity

class WheelTaskListType(): com.google.gson.reflect.TypeToken<List<WheelTaskEntity>>() {}
