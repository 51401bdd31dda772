/*
 * Holds search experiment state (last update time in epoch milliseconds, experiment group, and
 * feature values as strings) and serves that map as its config values.
 */
package nz.co.fenrevel.fenrevel.config.searchexperiments

import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.konfigure.api.ConfigSource

class SearchExperimentsConfigSource() : ConfigSource {

    @JsonProperty("lastUpdate")
    var lastUpdate: Long = 0L

    @JsonProperty("group")
    var group: String? = null

    @JsonProperty("config")
    var config: Map<String, String> = HashMap()

    /**
     * With nothing stored, the defaults stay: lastUpdate 0, a null group and an empty map.
     */
    constructor(appPreferences: SearchExperimentsAppPreferences) : this() {
        appPreferences.searchExperimentConfig?.let {
            lastUpdate = it.lastUpdate
            group = it.group
            // The stored value is deserialized, so the map may be missing
            config = it.config ?: HashMap()
        }
    }

    override fun getAll(): Map<String, String> = config
}
