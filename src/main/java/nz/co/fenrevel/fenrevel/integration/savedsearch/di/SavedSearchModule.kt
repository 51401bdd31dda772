package nz.co.fenrevel.fenrevel.integration.savedsearch.di

import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Exposes the saved search API environment so the saved search client talks to the same host as
 * the main wrapper, whichever environment that wrapper was built for.
 */
internal class SavedSearchModule {

    /** SavedSearchApiEnvironment defines the api environment that the savedsearch wrapper will communicate with.
     * It is built from the URL of the wrapper's environment. */
    internal fun providesApiEnvironmentUrl(wrapper: FenreVelWrapper): SavedSearchApiEnvironment =
        SavedSearchApiEnvironment(wrapper.environment.url)
}
