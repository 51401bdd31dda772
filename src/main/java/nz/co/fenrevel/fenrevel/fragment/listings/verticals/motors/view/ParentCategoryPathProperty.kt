/*
 * Property reference that reads parentCategoryPath, a String per its descriptor, from a
 * MotorsListingState passed as an untyped receiver.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object ParentCategoryPathProperty: PropertyReference1Impl(
    MotorsListingState::class.java,
    "parentCategoryPath",
    "getParentCategoryPath()Ljava/lang/String;",
    0
) {

    /**
     * Returns the state's parentCategoryPath directly, with no defaulting or trimming applied to
     * the String.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).parentCategoryPath
    }
}
