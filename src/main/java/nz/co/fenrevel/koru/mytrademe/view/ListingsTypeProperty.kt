/*
 * Provides a reusable getter for currentListingType on MyFenrevelListingsState; the reference's
 * name is currentListingType and its descriptor returns ListingsType, so renaming or retyping the
 * state property means updating both strings.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsState

@Instrumented
internal object ListingsTypeProperty :
    PropertyReference1Impl(
        MyFenrevelListingsState::class.java,
        "currentListingType",
        "getCurrentListingType()Lnz/co/fenrevel/koru/mytrademe/presentation/ListingsType;",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as MyFenrevelListingsState).currentListingType
    }
}
