/*
 * Lifecycle observer that runs a one-second CountDownTimer up to a given end time and posts the
 * milliseconds left to elapsedTime. The timer is cancelled when the owner stops or when it
 * finishes.
 */
package nz.co.fenrevel.fenrevel.util

import android.os.CountDownTimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

@Instrumented
class CountDownLifeCycleObserver : LifecycleObserver {
    private val TIMER_INTERVAL_IN_MILLIS: Long = 1000

    val elapsedTime: MutableLiveData<Long> = MutableLiveData()
    private var countDownTimer: CountDownTimer? = null

    fun startCountdown(endTime: Date) {
        // Cancels any earlier timer, so a restart never leaves two timers posting.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(endTime.time - Date().time, TIMER_INTERVAL_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                // Recomputes the remaining time from the clock instead of using
                // millisUntilFinished; postValue accepts calls from any thread.
                elapsedTime.postValue(endTime.time - Date().time)
            }

            override fun onFinish() { stopCountdown() }
        }.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopCountdown() {
        countDownTimer?.cancel()
    }
}
