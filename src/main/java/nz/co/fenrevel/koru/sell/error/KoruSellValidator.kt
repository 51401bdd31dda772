/*
 * Checks a seller's attribute input against that attribute's configuration. On the first rule that
 * fails, it returns a ValidationError whose text comes from a matching error definition template.
 * validateNextAction picks a per-type validator from the input's concrete class. Each validator
 * runs its rules in a fixed order through configurationError, which returns an error only when the
 * rule's predicate holds and the map has a definition for that ValidationType key. mapErrorMessage
 * then fills the template's placeholders from the attribute's name, the offending value and the
 * configured limits. The class holds no state, so calls need no particular order.
 */
package nz.co.fenrevel.koru.sell.error

import com.newrelic.agent.android.instrumentation.Instrumented
import java.text.NumberFormat
import nz.co.fenrevel.koru.ErrorMessageDefinitionsQuery.ErrorMessageDefinition
import nz.co.fenrevel.koru.fragment.AttributeConfigurationValue
import nz.co.fenrevel.koru.fragment.AttributeMetadataModel
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDeliveryOptionsValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruIntegerValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruNumberValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.type.AttrValueInput
import nz.co.fenrevel.koru.type.AttributeValueType

/**
 * Helper class for calculating error text based on the current field, value and attribute configuration
 */
@Instrumented
class KoruSellValidator {

    /**
     * Helper function for validating user input against the attribute configuration
     */
    fun validateNextAction(
        attribute: AttributeMetadataModel,
        input: KoruAttributeValueInput,
        errorDefinitions: Map<String, ErrorMessageDefinition>,
    ): ValidationError? {
        // Looked up once for every branch. If the map has no ValueIsRequired entry, a required
        // field left empty gets no error: the required check is skipped, the empty-value guard
        // skips the rule checks, and the method falls through to null.
        val requiredError = errorDefinitions[ValidationType.ValueIsRequired.key]

        // Input classes not listed here reach the else branch and end with null, so they never
        // produce an error.
        when (input) {
            is KoruStringValueInput -> {
                // An attribute without a string configuration returns null before the required
                // check, so even a required field passes.
                val onStringAttributeConfiguration = attribute.configuration.attributeConfigurationValue.onStringAttributeConfiguration ?: return null
                val value = input.value
                // isRequired is compared with true, so a null flag counts as optional.
                // Whitespace-only text counts as missing, so "  " on a required field gives
                // ValueIsRequired.
                if (attribute.configuration.attributeConfigurationValue.isRequired == true && (value.isNullOrBlank()) && requiredError != null) {
                    return ValidationError(
                        ValidationType.ValueIsRequired,
                        mapErrorMessage(requiredError, attribute),
                        attribute.id
                    )
                }
                // Blank optional text skips every rule, so a configured minimum length is not
                // enforced on an empty optional field.
                if (!value.isNullOrBlank()) {
                    return validateStringInput(
                        attribute,
                        value,
                        onStringAttributeConfiguration,
                        errorDefinitions
                    )
                }
            }
            is KoruNumberValueInput -> {
                val onFixedPrecisionAttributeConfiguration = attribute.configuration.attributeConfigurationValue.onFixedPrecisionAttributeConfiguration ?: return null
                val value = input.value
                // Only null counts as missing here, so 0.0 is a real value and goes on to the
                // allowed and range checks.
                if (attribute.configuration.attributeConfigurationValue.isRequired == true && (value == null) && requiredError != null) {
                    return ValidationError(
                        ValidationType.ValueIsRequired,
                        mapErrorMessage(requiredError, attribute),
                        attribute.id
                    )
                }
                if (value != null) {
                    return validateDoubleInput(
                        attribute,
                        value,
                        onFixedPrecisionAttributeConfiguration,
                        errorDefinitions
                    )
                }
            }
            is KoruIntegerValueInput -> {
                val onIntegerAttributeConfiguration = attribute.configuration.attributeConfigurationValue.onIntegerAttributeConfiguration ?: return null
                val value = input.value
                if (attribute.configuration.attributeConfigurationValue.isRequired == true && (value == null) && requiredError != null) {
                    return ValidationError(
                        ValidationType.ValueIsRequired,
                        mapErrorMessage(requiredError, attribute),
                        attribute.id
                    )
                }
                if (value != null) {
                    return validateIntInput(
                        attribute,
                        value,
                        onIntegerAttributeConfiguration,
                        errorDefinitions
                    )
                }
            }
            is KoruArrayValueInput -> {
                // The array configuration is read from attribute.configuration itself, not from
                // attributeConfigurationValue as the other branches do.
                val onArrayAttributeConfiguration = attribute.configuration.onArrayAttributeConfiguration ?: return null
                // A null list is treated as an empty one, so the required check and the non-empty
                // guard below behave the same for both.
                val value = input.value ?: listOf()
                if (attribute.configuration.attributeConfigurationValue.isRequired == true && value.isEmpty() && requiredError != null) {
                    return ValidationError(
                        ValidationType.ValueIsRequired,
                        mapErrorMessage(requiredError, attribute),
                        attribute.id
                    )
                }
                // An empty optional list skips validateArrayInput, so its minLength check only
                // applies once at least one item is present.
                if (value.isNotEmpty()) {
                    return validateArrayInput(
                        attribute,
                        value,
                        onArrayAttributeConfiguration,
                        errorDefinitions
                    )
                }
            }
            is KoruDeliveryOptionsValueInput -> {
                // Delivery options have no required check. Any present configuration hands the
                // list, even a null one, straight to the cost checks.
                val onDeliveryOptionAttributeConfiguration = attribute.configuration.attributeConfigurationValue.onDeliveryOptionAttributeConfiguration ?: return null
                return validateDeliveryOptionInput(
                    attribute,
                    input.value,
                    onDeliveryOptionAttributeConfiguration,
                    errorDefinitions
                )
            }
            else -> Unit
        }

        // Reached when the chosen branch had nothing to validate or no rule failed, and for
        // unlisted input types.
        return null
    }

    /**
     * Walks the options in list order, checking the maximum cost before the minimum for each one,
     * and returns the first failure. A null list returns null. An option with no single item or no
     * cost amount never fails, because both predicates need a non-null amount.
     */
    private fun validateDeliveryOptionInput(
        attribute: AttributeMetadataModel,
        values: List<DeliveryOptionWrapper>?,
        configuration: AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration,
        validationErrors: Map<String, ErrorMessageDefinition>
    ): ValidationError? {
        // For example, with maxDeliveryCost 20.0 and amounts 5.0 then 25.0, the first option
        // passes both checks and the second returns ValueIsGreaterThanMax.
        values?.forEach {delivery ->
            val singleItem = delivery.item.singleItem.getOrNull()
            val amount = singleItem?.cost?.amount
            // {{Value}} in the message is filled with the whole option's toString() text, not just
            // the amount.
            configurationError(
                attribute,
                delivery.toString(),
                ValidationType.ValueIsGreaterThanMax,
                validationErrors,
                configuration.maxDeliveryCost,
                { value: Double? -> value !=null && amount != null && amount > value }
            )?.let { return it }
            configurationError(
                attribute,
                delivery.toString(),
                ValidationType.ValueIsLessThanMin,
                validationErrors,
                configuration.minDeliveryCost,
                { value: Double? -> value!= null && amount != null && amount < value}
            )?.let { return it }
        }
        return null
    }

    /**
     * Runs the allowed-value check on every string item first, then checks the item count against
     * maxLength and then minLength. Items without a strValue are dropped before the allowed check
     * but still count toward value.size.
     */
    private fun validateArrayInput(
        attribute: AttributeMetadataModel,
        value: List<AttrValueInput>,
        configuration: AttributeMetadataModel.OnArrayAttributeConfiguration,
        validationErrors: Map<String, ErrorMessageDefinition>,
    ): ValidationError? {

        // Items are checked in list order, and the first one that is not allowed ends validation
        // with ValueIsNotOneOfAllowed.
        value.mapNotNull { valueInput ->
            valueInput.strValue.getOrNull()
        }.forEach { strValue ->
            configurationError(
                attribute,
                strValue,
                ValidationType.ValueIsNotOneOfAllowed,
                validationErrors,
                configuration,
                fun(it: AttributeMetadataModel.OnArrayAttributeConfiguration) =
                    it.itemAttributeConfiguration?.attributeConfigurationValue?.onStringAttributeConfiguration?.allowedStringValues?.let {
                        // When the item configuration or its allowed list is null, the elvis
                        // yields false and every string is accepted. A present but empty list
                        // rejects every string.
                        !it.contains(strValue)
                    } ?: false
            )?.let { return it }
        }

        // null is passed as the value, so mapErrorMessage leaves any {{Value}} placeholder in the
        // count messages untouched. For example, maxLength 3 with 4 items gives
        // ValueLongerThanMaxLength.
        configurationError(
            attribute,
            null,
            ValidationType.ValueLongerThanMaxLength,
            validationErrors,
            configuration.maxLength,
            { it != null && value.size > it },
        )?.let { return it }

        // The list is known to be non-empty here, so with minLength 2 a single item fails with
        // ValueShorterThanMinLength.
        configurationError(
            attribute,
            null,
            ValidationType.ValueShorterThanMinLength,
            validationErrors,
            configuration.minLength,
            { it != null && value.size < it }
        )?.let { return it }
        return null
    }

    /**
     * Rules run in the order allowed, max, min, and the first failure is returned. A null limit in
     * the configuration turns its rule off.
     */
    private fun validateIntInput(
        attribute: AttributeMetadataModel,
        value: Long,
        configuration: AttributeConfigurationValue.OnIntegerAttributeConfiguration,
        validationErrors: Map<String, ErrorMessageDefinition>
    ): ValidationError? {

        // The allowed list is checked before the range. With allowed values [1, 2, 3] and
        // maxInteger 4, the value 5 reports ValueIsNotOneOfAllowed rather than
        // ValueIsGreaterThanMax.
        configurationError(
            attribute,
            value.toString(),
            ValidationType.ValueIsNotOneOfAllowed,
            validationErrors,
            configuration.allowedIntegerValues
        ) { it != null && !it.contains(value) }?.let { return it }

        // The bounds are inclusive: a value equal to maxInteger or minInteger passes.
        configurationError(
            attribute,
            value.toString(),
            ValidationType.ValueIsGreaterThanMax,
            validationErrors,
            configuration.maxInteger
        ) { it != null && value > it }?.let { return it }

        configurationError(
            attribute,
            value.toString(),
            ValidationType.ValueIsLessThanMin,
            validationErrors,
            configuration.minInteger
        ) { it != null && value < it }?.let { return it }

        return null
    }

    /**
     * Uses the same order and inclusive bounds as validateIntInput, but for fixed-precision
     * values.
     */
    private fun validateDoubleInput(
        attribute: AttributeMetadataModel,
        value: Double,
        configuration: AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration,
        validationErrors: Map<String, ErrorMessageDefinition>
    ): ValidationError? {

        // value.toString() uses Kotlin's own Double text, so 5 becomes "5.0" in {{Value}}, unlike
        // the locale-formatted limits that mapErrorMessage produces.
        configurationError(
            attribute,
            value.toString(),
            ValidationType.ValueIsNotOneOfAllowed,
            validationErrors,
            configuration.allowedFixedPrecisionValues
        ) { it != null && !it.contains(value) }?.let { return it }

        configurationError(
            attribute,
            value.toString(),
            ValidationType.ValueIsGreaterThanMax,
            validationErrors,
            configuration.maxFixedPrecision
        ) { it != null && value > it }?.let { return it }

        configurationError(
            attribute,
            value.toString(),
            ValidationType.ValueIsLessThanMin,
            validationErrors,
            configuration.minFixedPrecision
        ) { it != null && value < it }?.let { return it }

        return null
    }

    /**
     * The value is non-blank but not trimmed, so surrounding spaces count toward length: " ab "
     * has length 4. Rules run in the order allowed values, maximum length, minimum length.
     */
    private fun validateStringInput(
        attribute: AttributeMetadataModel,
        value: String,
        configuration: AttributeConfigurationValue.OnStringAttributeConfiguration,
        validationErrors: Map<String, ErrorMessageDefinition>
    ): ValidationError? {

        configurationError(
            attribute,
            value,
            ValidationType.ValueIsNotOneOfAllowed,
            validationErrors,
            configuration.allowedStringValues
        ) { it != null && !it.contains(value) }?.let { return it }

        configurationError(
            attribute,
            value,
            ValidationType.ValueLongerThanMaxLength,
            validationErrors,
            configuration.maxLength
        ) { it != null && value.length > it }?.let { return it }

        configurationError(
            attribute,
            value,
            ValidationType.ValueShorterThanMinLength,
            validationErrors,
            configuration.minLength
        ) { it != null && value.length < it }?.let { return it }

        return null
    }

    /**
     * Generic over the piece of configuration a rule reads, which is passed straight to the
     * predicate. When the map has no definition for validationType, no error is returned even if
     * the predicate holds, so that rule is effectively off and the caller moves on to its next
     * rule.
     */
    private fun <T> configurationError(
        attribute: AttributeMetadataModel,
        valueAsString: String? = null,
        validationType: ValidationType,
        validationErrors: Map<String, ErrorMessageDefinition>,
        configuration: T,
        predicate: (T) -> Boolean,
    ): ValidationError? {
        // Keys come from ValidationType.key, so the map must be keyed the same way for a rule to
        // take effect.
        val validationError = validationErrors[validationType.key]
        if (predicate.invoke(configuration) && validationError !=null) {
            return ValidationError(
                validationType,
                mapErrorMessage(
                    validationError,
                    attribute,
                    valueAsString
                ),
                attribute.id
            )
        }
        return null
    }

    /**
     * Builds the user text from userMessageTemplate. It replaces {{field}} with the attribute name
     * and {{Value}} with the value when one is given. Then, for each parameter whose key names a
     * max, min or allowed limit, it substitutes that limit from the configuration of the
     * attribute's valueType. Placeholders with no matching limit stay in the text as written.
     */
    private fun mapErrorMessage(
        error: ErrorMessageDefinition,
        attribute: AttributeMetadataModel,
        value: String? = null
    ): String {
        // String.replace changes every occurrence, so a template that repeats {{field}} gets the
        // name in each place.
        var mapped = error.userMessageTemplate.replace("{{field}}", attribute.name)
        if (value!= null) {
            mapped = mapped.replace("{{Value}}", value)
        }
        // A parameter key such as maxLength becomes the placeholder {{maxLength}}.
        error.parameters.forEach { parameterDefinition ->
            val key = "{{${parameterDefinition.key}}}"
            // Matching is case-insensitive and ordered, so a key containing both "max" and "min"
            // is treated as MAX. Keys matching none of the three move on to the next parameter
            // through return@forEach, which does not leave the method.
            val validationValueType = when {
                parameterDefinition.key.lowercase().contains("max") -> ValidationValueTypes.MAX
                parameterDefinition.key.lowercase().contains("min") -> ValidationValueTypes.MIN
                parameterDefinition.key.lowercase().contains("allowed") -> ValidationValueTypes.ALLOWED
                else -> return@forEach
            }

            // The limit source is chosen by the attribute's declared valueType, not by the input
            // class used in validation. Unlisted types leave the placeholder unchanged.
            when (attribute.configuration.valueType) {
                AttributeValueType.STRING -> {

                    val stringConfiguration =
                        attribute.configuration.attributeConfigurationValue.onStringAttributeConfiguration

                    when (validationValueType) {
                        // Length limits are shown as whole numbers through toInt(), for example
                        // 3.0 becomes "3".
                        ValidationValueTypes.MIN -> stringConfiguration?.minLength?.let { min ->
                            mapped = mapped.replace(key, min.toInt().toString())
                        }
                        ValidationValueTypes.MAX -> stringConfiguration?.maxLength?.let { max ->
                            mapped = mapped.replace(key, max.toInt().toString())
                        }
                        // The allowed values are listed in order, so S, M and L render as "S, M,
                        // L".
                        ValidationValueTypes.ALLOWED -> stringConfiguration?.allowedStringValues?.let { allowed ->
                            mapped =
                                mapped.replace(key, allowed.joinToString(", "))
                        }
                    }
                }
                AttributeValueType.INTEGER -> {

                    val intConfiguration =
                        attribute.configuration.attributeConfigurationValue.onIntegerAttributeConfiguration

                    // The prefix and suffix come from the number UI configuration, so prefix "$"
                    // with minInteger 5 renders "$5". A missing configuration adds nothing.
                    val numberConfiguration = attribute.taxonomyAttributeConfiguration.taxonomyAttributeConfiguration.uiConfiguration?.onNumberUIConfiguration

                    val prefix = numberConfiguration?.prefix?.value ?:  ""
                    val suffix = numberConfiguration?.suffix?.value ?: ""

                    when (validationValueType) {
                        // toLong() gives plain digits with no grouping separators, so 1000 with
                        // suffix " km" renders "1000 km".
                        ValidationValueTypes.MIN -> intConfiguration?.minInteger?.let { min ->
                            mapped = mapped.replace(key, "$prefix${min.toLong()}$suffix")
                        }
                        ValidationValueTypes.MAX -> intConfiguration?.maxInteger?.let { max ->
                            mapped = mapped.replace(key, "$prefix${max.toLong()}$suffix")
                        }
                        ValidationValueTypes.ALLOWED -> //allowed values are not substituted for this type
                            return@forEach
                    }
                }
                // Unlike the integer branch, limits here go through a locale-aware NumberFormat,
                // so they get grouping separators and controlled fraction digits.
                AttributeValueType.FIXED_PRECISION -> {

                    val doubleConfiguration =
                        attribute.configuration.attributeConfigurationValue.onFixedPrecisionAttributeConfiguration

                    val numberConfiguration = attribute.taxonomyAttributeConfiguration.taxonomyAttributeConfiguration.uiConfiguration?.onNumberUIConfiguration

                    val prefix = numberConfiguration?.prefix?.value ?:  ""
                    val suffix = numberConfiguration?.suffix?.value ?: ""
                    // NumberFormat.getNumberInstance() uses the device's default locale, so
                    // separators differ by locale. With no maximum precision, fraction digits
                    // follow the limit itself, so 12.5 with prefix "$" renders as "$12.5".
                    val format = NumberFormat.getNumberInstance().apply {
                        minimumFractionDigits = numberConfiguration?.minDisplayPrecision ?: 0
                        // When maxDisplayPrecision is set, limits are rounded to it. With 0, a
                        // limit of 12.75 renders as "13".
                        maximumFractionDigits = numberConfiguration?.maxDisplayPrecision ?: 0
                    }
                    // The formatter is shared by the MIN and MAX paths within one parameter. Each
                    // call sets the fraction limit again before formatting, so an earlier call
                    // does not affect a later one.
                    val formatDouble = { given: Double ->
                        if (numberConfiguration?.maxDisplayPrecision == null) {
                            // The scale after stripping trailing zeros is the count of meaningful
                            // decimals: 12.50 gives 1. A whole number such as 100.0 gives a
                            // negative scale (-2), and maxOf with minimumFractionDigits keeps the
                            // result at zero or above.
                            format.maximumFractionDigits = maxOf(format.minimumFractionDigits, given.toBigDecimal().stripTrailingZeros().scale())
                        }
                        "$prefix${format.format(given)}$suffix"
                    }

                    when (validationValueType) {
                        ValidationValueTypes.MIN -> doubleConfiguration?.minFixedPrecision?.let { min ->
                            mapped = mapped.replace(key, formatDouble.invoke(min.toDouble()))
                        }
                        ValidationValueTypes.MAX -> doubleConfiguration?.maxFixedPrecision?.let { max ->
                            mapped = mapped.replace(key, formatDouble.invoke(max.toDouble()))
                        }
                        ValidationValueTypes.ALLOWED -> //allowed values are not substituted for this type
                            return@forEach
                    }
                }
                AttributeValueType.ARRAY -> {

                    // As in validateArrayInput, the array limits are read from
                    // attribute.configuration directly.
                    val arrayConfiguration = attribute.configuration.onArrayAttributeConfiguration

                    when (validationValueType) {
                        ValidationValueTypes.MIN -> arrayConfiguration?.minLength?.let { min ->
                            mapped = mapped.replace(key, min.toInt().toString())
                        }
                        ValidationValueTypes.MAX -> arrayConfiguration?.maxLength?.let { max ->
                            mapped = mapped.replace(key, max.toInt().toString())
                        }
                        ValidationValueTypes.ALLOWED -> //allowed values are not substituted for this type
                            return@forEach
                    }

                }
                AttributeValueType.DELIVERY_OPTIONS -> {
                    // Delivery cost limits are inserted with toString(), with no prefix, suffix or
                    // locale formatting.
                    val arrayConfiguration = attribute.configuration.attributeConfigurationValue.onDeliveryOptionAttributeConfiguration
                    when (validationValueType) {
                        // A minimum of 5.0 is inserted as "5.0".
                        ValidationValueTypes.MIN -> arrayConfiguration?.minDeliveryCost?.let { min ->
                            mapped = mapped.replace(key, min.toString())
                        }
                        ValidationValueTypes.MAX ->
                            mapped = mapped.replace(key, arrayConfiguration?.maxDeliveryCost.toString())
                        ValidationValueTypes.ALLOWED -> //allowed values are not substituted for this type
                            return@forEach
                    }                }
                else -> return@forEach
            }
        }


        return mapped
    }

    /**
     * Names which configured limit a template parameter refers to. mapErrorMessage picks one from
     * the parameter key and uses it to choose the value to insert.
     */
    @Instrumented
    enum class ValidationValueTypes {
        MIN, MAX, ALLOWED
    }

}
