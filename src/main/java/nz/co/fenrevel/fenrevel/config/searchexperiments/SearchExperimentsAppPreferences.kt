/*
 * Keeps the search experiment state as one SearchExperimentsConfigSource object in app preferences
 * under the "SearchExperimentsConfig" key, read and written through a nullable delegated property.
 */
package nz.co.fenrevel.fenrevel.config.searchexperiments

import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.ObjectAppPreference
/**
 * Stores the search experiment feature config
 */
class SearchExperimentsAppPreferences(private val preferences: AppPreferences) {

    var searchExperimentConfig: SearchExperimentsConfigSource? by ObjectAppPreference(preferences, "SearchExperimentsConfig", SearchExperimentsConfigSource::class.java)

}
