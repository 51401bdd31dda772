package nz.co.fenrevel.listing.notes.di.component

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet

@Instrumented
interface ListingNotesComponent {
    fun inject(bottomSheet: ListingNotesBottomSheet)

    @Instrumented
    interface Builder {
        fun build(): ListingNotesComponent
    }
}
