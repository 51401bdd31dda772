/*
 * Same target as UpdatedAttributeAction: a function object bound to one view model that hands each
 * KoruAttributeValueInput to onUpdatedAttribute.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.AdaptedFunctionReference
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellViewModel

@Instrumented
class UpdatedAttributeInputAction(receiver: Any?) : AdaptedFunctionReference(1, receiver, KoruSellViewModel::class.java, "onUpdatedAttribute", "onUpdatedAttribute([Lnz/co/fenrevel/koru/sell/view/attributeInput/KoruAttributeValueInput;)V", 0), Function1<KoruAttributeValueInput, Unit> {
    /**
     * The reference is adapted: onUpdatedAttribute takes an array of inputs, and this single value
     * is passed as its one vararg element.
     */
    override fun invoke(attributeInput: KoruAttributeValueInput) {
        (this.receiver as KoruSellViewModel).onUpdatedAttribute(attributeInput)
    }
}
