/*
 * Stores a Listing in a Bundle at construction and attaches that Bundle to a new
 * DealerShowroomFragment.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Creates a [DealerShowroomFragment].
 */
@Instrumented
class DealerShowroomFragmentArgumentsBuilder(listing: Listing) {

    /**
     * One Bundle is reused by every build call; buildArguments returns it, not a copy.
     */
    private val arguments = Bundle()

    init {
        listing(listing)
    }

    /**
     * The key must match the one DealerShowroomFragment.listing reads, which throws
     * IllegalStateException when the value is missing.
     */
    private fun listing(value: Listing): DealerShowroomFragmentArgumentsBuilder {
        arguments.putParcelable("extra_listing", value)
        return this
    }

    fun buildArguments(): Bundle {
        return arguments
    }

    /**
     * Returns a new [DealerShowroomFragment] with all set arguments.
     */
    fun buildFragment(): DealerShowroomFragment {
        val fragment = DealerShowroomFragment()
        fragment.arguments = buildArguments()
        return fragment
    }
}
