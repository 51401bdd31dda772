/*
 * Dagger subcomponent that injects DealerShowroomFragment, using DealerShowroomModule to build the
 * screen's initial state from values bound when it is created.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.dagger

import dagger.BindsInstance
import dagger.Subcomponent

import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui.DealerShowroomFragment
import nz.co.fenrevel.wrapper.model.Dealership

@Subcomponent(modules = [DealerShowroomModule::class])
interface DealerShowroomComponent {

    fun inject(fragment: DealerShowroomFragment)

    @Subcomponent.Factory
    interface Factory {
        // Each component gets its own listing ID and dealership, which become injectable String
        // and Dealership bindings.
        fun create(
            @BindsInstance listingId: String,
            @BindsInstance dealership: Dealership
        ): DealerShowroomComponent
    }
}
