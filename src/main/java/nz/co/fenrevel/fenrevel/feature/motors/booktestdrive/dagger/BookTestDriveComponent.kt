/*
 * Dagger component for the book-test-drive screen that injects BookTestDriveFragment. Its factory
 * takes the listing, the test-drive conditions and optional car details as bound instances that
 * the graph can supply.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.BindsInstance
import dagger.Component
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveFragment
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

@Component
@Instrumented
interface BookTestDriveComponent {

    fun inject(fragment: BookTestDriveFragment)

    @Component.Factory
    @Instrumented
    interface Factory {
        // Each argument is bound as an instance in the graph. SimpleCarDetails is nullable, so the
        // caller may pass null; the other two must be non-null.
        fun create(@BindsInstance listing: Listing,
                   @BindsInstance testDriveConditions: TestDriveConditions,
                   @BindsInstance simpleCarDetails: SimpleCarDetails?): BookTestDriveComponent
    }
}
