package nz.co.fenrevel.fenrevel.manager

import android.util.Log
import nz.co.fenrevel.logging.api.LogUtil

open class Timer {

    private var tagAndTimeMap = HashMap<String, TimerTagData>()

    /**
     * The different states for a [TimerTagData]
     */
    enum class State {
        PAUSED, RUNNING, STOPPED
    }

    /**
     * @param elapsedTimeInMillis total running time accumulated so far
     * @param timeAtLAstResumeInMillis the time the timer was last resumed
     * @param state the current state the tag is in, eg [State.RUNNING]
     */
    data class TimerTagData(var elapsedTimeInMillis: Long,
                            var timeAtLAstResumeInMillis: Long, var state: State) {
    }

    /**
     * Pause all the [otherTags] and the [firstTag]s if not already paused.
     *
     */
    open fun pause(firstTag: String, vararg otherTags: String) {

        // The union is a set, so a tag passed twice is paused only once in a single call.
        val allTags = otherTags union setOf(firstTag)

        // One timestamp is read for the whole call, so every tag paused together gets the same end
        // time.
        val currentTime = System.currentTimeMillis()

        // A tag with no entry in the map is only logged. Nothing is created for it.
        allTags.forEach { tag ->
            tagAndTimeMap[tag]?.also {
                // A STOPPED tag is ignored and not logged.
                when (it.state) {
                    State.PAUSED -> LogUtil.log(Log.WARN, tag, "Called pause() when PAUSED")
                    State.RUNNING -> {
                        // Adds only the span since the last resume, so elapsed time builds up
                        // across pause and resume cycles. For example, resumed at 1000 and paused
                        // at 1500 with 200 already elapsed gives 700.
                        it.elapsedTimeInMillis += currentTime - it.timeAtLAstResumeInMillis
                        it.state = State.PAUSED
                        LogUtil.log(Log.DEBUG, tag, "Time at last resume: ${it.timeAtLAstResumeInMillis}, elapsed time: ${it.elapsedTimeInMillis} ")
                    }
                    else -> {}
                }
            } ?: LogUtil.log(Log.WARN, tag, "Tag doesn't exist for pausing")
        }
    }

    /**
     * Resume all the [otherTags] and the [firstTag]s if not already running; a tag not yet known
     * starts running from zero.
     * @param otherTags further tags to resume
     */
    open fun resume(firstTag: String, vararg otherTags: String) {
        val allTags = otherTags union setOf(firstTag)
        val currentTime = System.currentTimeMillis()

        allTags.forEach { tag ->
            tagAndTimeMap[tag]?.also {
                when (it.state) {
                    State.RUNNING -> LogUtil.log(Log.WARN, tag, "Called resume() when RUNNING")
                    State.PAUSED -> {
                        // Elapsed time is left as it is. Only the start of the new running span is
                        // recorded.
                        it.timeAtLAstResumeInMillis = currentTime
                        it.state = State.RUNNING
                        tagAndTimeMap.put(tag, it)
                        LogUtil.log(Log.DEBUG, tag, "Elapsed time: ${it.elapsedTimeInMillis}ms")
                    }
                    else -> {}
                }
            } ?: tagAndTimeMap.put(tag, TimerTagData(0L, currentTime, State.RUNNING))
        }
    }

    /**
     * Stop the [tag] and return its total running time in milliseconds, 0 for a tag that doesn't
     * exist.
     */
    open fun finish(tag: String): Long {
        val data = tagAndTimeMap[tag] ?: return 0L
        if (data.state == State.RUNNING) {
            data.elapsedTimeInMillis += System.currentTimeMillis() - data.timeAtLAstResumeInMillis
        }
        data.state = State.STOPPED
        return data.elapsedTimeInMillis
    }
}
