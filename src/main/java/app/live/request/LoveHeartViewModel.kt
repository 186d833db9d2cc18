/*
 * Holds a room's love-heart state. queryLove fetches the current heart and keeps its id and
 * subcategory. startProgress runs a 30-second ring on the shared Timer and reports progress every
 * 100 ms until it reaches 100. onCleared cancels that Timer.
 */
package app.live.request

import android.animation.ValueAnimator
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.r0_2
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BackpackDetailEntity
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LoveHeartEntity
import java.util.Timer
import java.util.TimerTask
import app.live.ui3.showToast

class LoveHeartViewModel : ViewModel() {
    var querying = false
    var isPaused = false
    var timerRunning = false
    var loveId: String = ""
    var subCategory: Int = 0
    var progressTask: TimerTask? = null
    val totalDuration = 30000L
    val maxProgress = 100
    var timer = Timer()
    val loveLiveData = StateLiveData<LoveHeartEntity>()
    val heartLiveData = StateLiveData<LoveHeartEntity>()
    val backpackLiveData = StateLiveData<BackpackDetailEntity>()

    init {
        ValueAnimator.ofFloat(0f, 100f).setDuration(totalDuration)
    }

    fun queryLove() {
        querying = true
        loveLiveData.launchAndSmartPost {
            http("seal-live-userext/userbag/getLove").get<BaseResponse<LoveHeartEntity>>().await().also {
                // A failed response shows the server's message as a toast, but its data is still
                // stored and posted.
                if (it != null && !it.success) {
                    it.msg?.let { it1 -> showToast(it1) }
                }
                // If the response or its data is missing, loveId resets to empty and subCategory
                // resets to 0.
                this@LoveHeartViewModel.loveId = it?.data?.id ?: ""
                this@LoveHeartViewModel.subCategory = it?.data?.objectSubCategory ?: 0
            }?.data
        }

    }

    fun startProgress(callback: (Float, Boolean) -> Unit) {
        // Only one ring runs at a time, and each restart counts elapsed time again from zero.
        progressTask?.cancel()
        timerRunning = true
        val task = object : TimerTask() {
            private var elapsed = 0
            override fun run() {
                elapsed += 100
                val current = elapsed.toFloat()
                // This is the percent of totalDuration: the first tick gives 100 / 30000 × 100 ≈
                // 0.33, and the 300th tick, at 30000 ms, gives 100.
                val progress = (current / totalDuration * 100)
                val isCompleted = progress >= maxProgress
                r0_2.k {
                    callback(progress, isCompleted)
                    // The flag drops after the last callback, which reads it to earn the heart.
                    if (isCompleted) timerRunning = false
                }
                if (isCompleted) {
                    // Cancelling the task stops only this ring, so the Timer can still schedule
                    // the next one.
                    progressTask?.cancel()
                }
            }
        }
        progressTask = task
        timer.schedule(task, 0, 100)
    }

    // The room's page is gone: its ring's timer stops, so no heart is earned (userGetLove) after it.
    override fun onCleared() = timer.cancel()


}
