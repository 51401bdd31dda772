/*
 * Works out which listing lengths and end times a seller may pick, relative to a listing start and
 * the current instant. The constructor resolves Config against now, and the valid end window and
 * the stepped list of durations are derived from those fields. The top-level helpers pick the
 * larger or smaller of two nullable TimeSpans.
 */
package nz.co.fenrevel.koru.sell.viewmodel.timespan

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Duration
import java.time.Instant
import nz.co.fenrevel.koru.scalars.TimeSpan

@Instrumented
class KoruTimeSpanConfiguration(
    config: Config,
    now: Instant,
) {

    /**
     * A missing start means the listing starts now, and each missing duration becomes zero, so an
     * absent maxSpan puts the upper bound at the start itself.
     */
    private val startOfListing = config.startTime ?: now
    private val minFromNow = config.minFromNow?.duration ?: Duration.ZERO
    private val minSpan = config.minSpan?.duration ?: Duration.ZERO
    private val maxSpan = config.maxSpan?.duration ?: Duration.ZERO

    /**
     * Both bounds count as inside the window.
     */
    fun isInstantWithinSpan(instant: Instant): Boolean =
        instant == minValidDate ||
            instant == maxValidDate ||
            (instant.isAfter(minValidDate) && instant.isBefore(maxValidDate))

    /**
     * The earliest end is the later of the two limits: with start T, minSpan 1d and now+minFromNow
     * at T+36h, the result is T+36h.
     */
    val minValidDate = maxOf(now + minFromNow, startOfListing + minSpan)
    val maxValidDate = startOfListing + maxSpan

    /**
     * This is worked out once, on first access.
     */
    val validOptions: List<Duration> by lazy {
        @Instrumented
        data class TimeAndDuration(
            val time: Instant,
            val duration: Duration,
        )

        val initialTimeAndDuration = TimeAndDuration(
            time = startOfListing + minSpan,
            duration = minSpan,
        )

        val timeAndDurations = mutableListOf<TimeAndDuration>()
        var current = initialTimeAndDuration

        val spanStep = config.spanStep?.duration

        // Without a step the list is empty. With start T, minSpan 1d, maxSpan 3d, step 1d and the
        // earliest end at T+36h, the candidates are T+1d, T+2d and T+3d; T+1d is skipped, so the
        // result is [2d, 3d].
        while (spanStep != null && current.time <= maxValidDate) {
            if (current.time >= minValidDate) {
                timeAndDurations += current
            }
            current = current.copy(
                time = current.time + spanStep,
                duration = current.duration + spanStep,
            )
        }

        timeAndDurations.map { it.duration }
    }

    @Instrumented
    data class Config(
        val minFromNow: TimeSpan?,
        val minSpan: TimeSpan?,
        val maxSpan: TimeSpan?,
        val spanStep: TimeSpan?,
        val startTime: Instant?,
    )
}

/**
 * A null argument loses to a non-null one, and a tie returns first.
 */
fun maxOf(first: TimeSpan?, second: TimeSpan?): TimeSpan? {
    return if (first == null || (second != null && first.duration < second.duration)) second else first
}

/**
 * This mirrors maxOf: a null argument loses to a non-null one, and a tie returns first.
 */
fun minOf(first: TimeSpan?, second: TimeSpan?): TimeSpan? {
    return if (first == null || (second != null && first.duration > second.duration)) second else first
}
