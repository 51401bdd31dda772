/*
 * Read side of the fragment's arguments. These extension properties fetch the values that
 * BookTestDriveFragmentArgumentsBuilder stored under the same keys.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

/**
 * Throws NullPointerException when no arguments are set, and IllegalStateException when the key is
 * missing. The fragment therefore has to be built with the builder before this is read.
 */
internal inline val BookTestDriveFragment.listing: Listing
    get() = arguments!!.getParcelable("extra_listing") ?: throw IllegalStateException()

internal inline val BookTestDriveFragment.testDriveConditions: TestDriveConditions
    get() = arguments!!.getParcelable("extra_test_drive_conditions") ?: throw IllegalStateException()

/**
 * Unlike the required values, a missing Bundle or missing key yields null here instead of
 * throwing.
 */
internal inline val BookTestDriveFragment.simpleCarDetails: SimpleCarDetails?
    get() = arguments?.getParcelable("extra_car_details")
