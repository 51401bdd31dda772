/*
 * Chooses the TopSort API token from the wrapper's environment and wraps it in a
 * TopSortApiEnvironment.
 */
package nz.co.fenrevel.fenrevel.integration.topsort

import nz.co.fenrevel.topsort.analytics.api.model.TopSortApiEnvironment
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Environment

class TopSortModule {
    internal fun providesApiEnvironmentToken(
        wrapper: FenreVelWrapper
    ) = TopSortApiEnvironment(
        when (wrapper.environment) {
            // Only PROD selects the production token; any other environment value uses the test
            // token.
            Environment.PROD -> "TSE_PROD_API_TOKEN_PLACEHOLDER"
            else -> "TSE_TEST_API_TOKEN_PLACEHOLDER"
        }
    )
}
