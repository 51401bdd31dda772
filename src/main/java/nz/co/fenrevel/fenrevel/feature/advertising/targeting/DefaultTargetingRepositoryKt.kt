package nz.co.fenrevel.fenrevel.feature.advertising.targeting

import java.util.concurrent.TimeUnit

/**
 * How long targeting data is kept: one week.
 */
internal val TARGETING_DURATION_MS = TimeUnit.DAYS.toMillis(7)
