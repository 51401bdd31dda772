/*
 * Builds the argument Bundle for a LocationDialog, storing the local-search flag under the key
 * that the supportsLocalSearch extension reads.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.location

import android.os.Bundle

class LocationDialogArgumentsBuilder(supportsLocalSearch : Boolean) {
    private val arguments = Bundle()

    init {
        setSupportsLocalSearch(supportsLocalSearch)
    }

    private fun setSupportsLocalSearch(value : Boolean) = apply {
        arguments.putBoolean("supportsLocalSearch", value)
    }

    fun buildArguments(): Bundle {
        return arguments
    }

    /**
     * Every fragment built this way receives this builder's own Bundle instance, not a copy.
     */
    fun buildFragment(): LocationDialog {
        return LocationDialog().apply {
            arguments = buildArguments()
        }
    }
}
