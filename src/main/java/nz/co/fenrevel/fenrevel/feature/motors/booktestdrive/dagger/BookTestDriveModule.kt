/*
 * Dagger providers that build the screen's starting state from the bound listing, conditions and
 * optional car details. They then wrap that state in a Store typed for the screen's state and
 * events.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveEvent
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveState
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

@Instrumented
@Module
object BookTestDriveModule {

    /**
     * The parameters are resolved from instances bound in the graph. A null simpleCarDetails is
     * passed into the state unchanged.
     */
    @Provides
    fun provideInitialState(listing: Listing,
                            testDriveConditions: TestDriveConditions,
                            simpleCarDetails: SimpleCarDetails?) =
        BookTestDriveState(listing, testDriveConditions, simpleCarDetails)

    /**
     * This provider has no scope annotation, so each request for a Store builds a new Store. That
     * Store also gets a freshly provided initial state.
     */
    @Provides
    fun provideBookTestDriveStore(initialState: BookTestDriveState): Store<BookTestDriveState, BookTestDriveEvent> =
        Store(initialState)
}
