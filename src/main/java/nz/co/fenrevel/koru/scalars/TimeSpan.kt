package nz.co.fenrevel.koru.scalars

import java.time.Duration

/**
 * The client value of the GraphQL `TimeSpan` scalar: a length of time, sent as an ISO-8601 duration.
 */
data class TimeSpan(val duration: Duration)
