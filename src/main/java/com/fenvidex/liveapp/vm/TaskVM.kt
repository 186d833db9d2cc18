/*
 * ViewModel that loads the user's task list for a task group and claims a task's award over HTTP
 * GET. Each request runs inside launchAndSmartPost of its own StateLiveData, so observers receive
 * whatever the block returns. A successful claim records the claim time in SimpleUser's shared
 * preferences and broadcasts a "FinishTask" event. A failed claim shows the server message and
 * yields null.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import app.live.ui3.showToast

class TaskVM : ViewModel() {

    /**
     * Holds null when the response or its data field is missing.
     */
    val taskListState = StateLiveData<List<TaskEntity>?>()
    val taskReceiveState = StateLiveData<Any>()

    /**
     * 获取任务列表
     */
    fun getTaskList(taskGroup: Int = 1) {
        // taskGroup defaults to 1 when the caller passes none.
        taskListState.launchAndSmartPost {
            "seal-live-activity/usertask/queryUserTaskList".http()
                .params(mapOf("taskGroup" to taskGroup))
                .get<BaseResponse<List<TaskEntity>>>()
                .await()
                ?.data
        }
    }

    /**
     * 领取任务奖励
     */
    fun taskReceive(id: String) {
        taskReceiveState.launchAndSmartPost {
            val response = "seal-live-activity/usertask/receiveAward".http()
                .params(mapOf("id" to id))
                .get<BaseResponse<Any>>()
                .await()
            // A null response makes this comparison false, so a missing response takes the failure
            // branch.
            if (response?.success == true) {
                // Stores the current time as a string under "FINISH_TASK".
                SimpleUser.sp().putString("FINISH_TASK", TimeUtils.getNowString())
                // The payload is an empty string, so listeners can act only on the event arriving.
                LiveEventBus.get<String>("FinishTask").post("")
                response?.data
            } else {
                showToast(response?.msg)
                // Null is the block's result, so observers get no award data.
                null
            }
        }
    }

    @Keep
    data class TaskEntity(
        val anchormanId: Int,
        val awardIcon: String,
        val awardLabel: String,
        val awardType: Int,
        val awardValue: Int,
        val beginTime: String,
        val createTime: String,
        val createUser: String,
        val currentProgress: Int,
        val endTime: String,
        val id: Long,
        val isDeleted: Int,
        val noAnchormanHint: String,
        val preTaskId: Int,
        val receiveAward: Int,
        val receiveAwardTime: String,
        val redirectType: String,
        val redirectTypeCode: Int,
        val jumpUrl: String?,
        val roomRedirectType: String,
        val roomRedirectTypeCode: Int,
        val sort: Int,
        val status: Int,
        val taskComplate: Int,
        val taskComplateTime: String,
        val taskGroup: Int,
        val taskIcon: String,
        val taskId: Long,
        val taskName: String,
        val taskStatus: Int,
        val taskTarget: String,
        val taskType: Int,
        val totalProgress: Int,
        val updateTime: String,
        val updateUser: String,
        val userId: Int
    ) {
        /**
         * Only anchormanId is filled; anchormanName and roomName are
         * left blank.
         */
        fun toLiveInfo() = LiveInfo(anchormanId = anchormanId.toString(), anchormanName = "", roomName = "")
    }
}
