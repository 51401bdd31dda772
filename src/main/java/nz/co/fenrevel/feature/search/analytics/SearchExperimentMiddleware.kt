/*
 * Gives a middleware function that wraps each given EventLogger in a SearchExperimentLogger
 * sharing one wrapper.
 */
package nz.co.fenrevel.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.wrapper.FenreVelWrapper

fun searchExperimentMiddleware(wrapper: FenreVelWrapper): (EventLogger) -> EventLogger = { logger: EventLogger ->
    SearchExperimentLogger(wrapper, logger)
}
