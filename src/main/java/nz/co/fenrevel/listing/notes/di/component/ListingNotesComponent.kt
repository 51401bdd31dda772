/*
 * Dagger component for the notes sheet. inject fills a ListingNotesBottomSheet's injected fields,
 * and Builder.build creates the component.
 */
package nz.co.fenrevel.listing.notes.di.component

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet

@Instrumented
internal interface ListingNotesComponent : DaggerComponent {
    fun inject(bottomSheet: ListingNotesBottomSheet)

    @Instrumented
    interface Builder {
        fun build(): ListingNotesComponent
    }
}
