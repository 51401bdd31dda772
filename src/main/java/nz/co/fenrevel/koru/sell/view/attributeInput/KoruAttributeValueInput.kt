/*
 * Sealed base for typed attribute inputs keyed by attributeKey; the typed getters read a value
 * only from the matching subclass, and hasValue reports whether that value is set.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

import nz.co.fenrevel.koru.type.AttrValueInput

@Instrumented
sealed class KoruAttributeValueInput (val attributeKey: String) {
    /**
     * Each getter returns null both for another subclass and for an unset value.
     */
    fun getArrayValue(): List<AttrValueInput>? = (this as? KoruArrayValueInput)?.value

    fun getBoolValue(): Boolean? = (this as? KoruBoolValueInput)?.value

    fun getStrValue(): String? = (this as? KoruStringValueInput)?.value

    fun getNumValue(): Double? = (this as? KoruNumberValueInput)?.value

    fun getDateTimeValue(): Instant? = (this as? KoruDateTimeValueInput)?.value

    fun getDeliveryOptions(): List<DeliveryOptionWrapper>? = (this as? KoruDeliveryOptionsValueInput)?.value

    /**
     * Covers every sealed subclass; only null is checked, so an empty list still counts as a
     * value.
     */
    val hasValue: Boolean
        get() = when (this) {
            is KoruArrayValueInput -> value
            is KoruBoolValueInput -> value
            is KoruDateTimeValueInput -> value
            is KoruDeliveryOptionsValueInput -> value
            is KoruIntegerValueInput -> value
            is KoruNumberValueInput -> value
            is KoruPhotoValueInput -> value
            is KoruStringValueInput -> value
        } != null
}
