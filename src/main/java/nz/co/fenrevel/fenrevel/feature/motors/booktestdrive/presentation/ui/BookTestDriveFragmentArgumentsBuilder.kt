/*
 * Packs BookTestDriveFragment's arguments into a Bundle under fixed string keys that the
 * fragment's extension properties read back. The required listing and conditions are set at
 * construction, optional car details through a chained setter. The result is taken either as the
 * Bundle or as a new fragment carrying it.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

@Instrumented
internal class BookTestDriveFragmentArgumentsBuilder(listing: Listing, testDriveConditions: TestDriveConditions) {

    /**
     * buildArguments returns this same Bundle each time, not a fresh one.
     */
    private val arguments = Bundle()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the arguments
     * property, or the setters would see it uninitialized.
     */
    init {
        setListing(listing)
        setTestDriveConditions(testDriveConditions)
    }

    private fun setListing(value: Listing) = apply {
        // The key string must match the one read in the fragment's listing extension, or that read
        // will throw.
        arguments.putParcelable("extra_listing", value)
    }

    private fun setTestDriveConditions(value: TestDriveConditions) = apply {
        arguments.putParcelable("extra_test_drive_conditions", value)
    }

    /**
     * Optional. If it is never called, the key stays absent and the fragment reads
     * simpleCarDetails as null.
     */
    fun setSimpleCarDetails(value: SimpleCarDetails) = apply {
        arguments.putParcelable("extra_car_details", value)
    }

    fun buildArguments() = arguments

    fun buildFragment() =
        BookTestDriveFragment().apply {
            arguments = buildArguments()
        }
}
