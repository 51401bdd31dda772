/*
 * Defines the closed set of values an SDUI component can report, one variant per kind of input:
 * photos, booleans, optional numbers, string sets, strings, computed strings, delivery options,
 * method and payment selections, and a component-set hash. Because the class is sealed, exhaustive
 * `when` expressions over it, such as the conversions in KoruSDUIComponentStateKt, must gain a
 * branch whenever a variant is added.
 */
package nz.co.fenrevel.koru.sdui.state

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.components.methodselect.MethodStateModel
import nz.co.fenrevel.photopicker.model.PhotoState

@Instrumented
sealed class KoruSDUIComponentState {
    @Instrumented
    data class Photos(val photos: List<PhotoState>) : KoruSDUIComponentState()

    @Instrumented
    data class Bool(val boolValue: Boolean) : KoruSDUIComponentState()

    @Instrumented
    data class Number(val numValue: Double?) : KoruSDUIComponentState()

    @Instrumented
    data class MultiSelect(val selectedValues: Set<String>) : KoruSDUIComponentState()

    @Instrumented
    data class StringInput(val string: String) : KoruSDUIComponentState()

    @Instrumented
    data class ComputedString(val string: String) : KoruSDUIComponentState()

    @Instrumented
    data class DeliveryOptionsValue(val deliveryOptions: List<DeliveryOptionsState>) : KoruSDUIComponentState()

    /**
     * The hash is private, so getValue returns null for this variant and no GraphQL entry is built
     * from it.
     */
    @Instrumented
    data class ComponentSetHashString(private val hash: String) : KoruSDUIComponentState()

    @Instrumented
    data class MethodSelection(val methodSelection: MethodStateModel) : KoruSDUIComponentState()

    @Instrumented
    data class PaymentSelect(val selectedPaymentStates: Set<String>) : KoruSDUIComponentState()

    companion object
}
