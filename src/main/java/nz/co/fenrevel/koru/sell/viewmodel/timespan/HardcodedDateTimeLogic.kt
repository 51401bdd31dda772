/*
 * Reads and writes a listing's end date-time, which is held either in a relative end attribute
 * alone or split between it and an initial end timestamp attribute. The date attribute's span
 * step, together with whether a time attribute exists, chooses an end date mode. That mode decides
 * how stored values are combined when reading and which attributes an update writes. An update
 * finds both attributes by their hardcoded ids and builds time span configurations from their
 * metadata. It then merges the picked date or time with the stored one in the given zone, clamps
 * the result to the valid range and returns the inputs to store.
 */
package nz.co.fenrevel.koru.sell.viewmodel.timespan

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import nz.co.fenrevel.koru.fragment.AttributeMetadataModel
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.extensions.attributeForId
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDateTimeValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds

/**
 * Returns null when the attribute has no time span configuration or no step, so such an attribute
 * never matches a step in the mode checks.
 */
private fun AttributeMetadataModel.stepDuration(): Duration? {
    return this.configuration
        .attributeConfigurationValue
        .onTimeSpanAttributeConfiguration
        ?.spanStep
        ?.duration
}

/**
 * A one-minute step on a lone date attribute means that attribute holds both date and time. A
 * one-day step with a time attribute means the date and time are split. Any other pairing, such as
 * a time attribute with a one-minute step, falls back to date only.
 */
private fun getEndDateMode(
    dateAttribute: AttributeMetadataModel,
    timeAttribute: AttributeMetadataModel?,
): EndDateMode =
    when {
        timeAttribute == null &&
            dateAttribute.stepDuration() == Duration.ofMinutes(1) -> EndDateMode.DATE_TIME_SINGLE_ATTRIBUTE
        timeAttribute != null &&
            dateAttribute.stepDuration() == Duration.ofDays(1) -> EndDateMode.DATE_TIME_SEPARATE_ATTRIBUTES
        else -> EndDateMode.DATE_ONLY
    }

/**
 * Returns null when the date attribute has no input and, in the split mode, the time attribute has
 * no input either.
 */
fun getSelectedListingEndDateFromAttributes(
    dateAttribute: AttributeMetadataModel,
    timeAttribute: AttributeMetadataModel?,
    attributesInput: List<KoruAttributeValueInput>,
    zoneId: ZoneId = ZoneId.systemDefault(),
): Instant? {
    val attributeTime = timeAttribute?.id
        ?.let { attributesInput.attributeForId(it) }
        ?.getDateTimeValue()

    val attributeDate = attributesInput
        .attributeForId(dateAttribute.id)
        ?.getDateTimeValue()

    // This is null exactly when the time value is null, so the null branch below resolves to the
    // date value.
    val attributeTimeAsLocalTime = attributeTime?.atZone(zoneId)?.toLocalTime()

    return when (getEndDateMode(dateAttribute, timeAttribute)) {
        EndDateMode.DATE_ONLY,
        EndDateMode.DATE_TIME_SINGLE_ATTRIBUTE,
        ->
            attributeDate

        // In the split mode, a set time value wins. It is rebuilt from its own local date plus its
        // second of day, which drops any fraction of a second.
        EndDateMode.DATE_TIME_SEPARATE_ATTRIBUTES ->
            when (attributeTimeAsLocalTime) {
                null -> attributeTime ?: attributeDate

                else ->
                    attributeTime
                        ?.atZone(zoneId)
                        ?.toLocalDate()?.atStartOfDay()
                        ?.plusSeconds(attributeTimeAsLocalTime.toSecondOfDay().toLong())
                        ?.atZone(zoneId)?.toInstant()
            }
    }
}

/**
 * Returns an empty array when nothing should change: the relative end attribute is missing, it has
 * no time span configuration, the valid range is empty, or the action yields no date-time.
 */
fun DateTimeAction.processDateTimeAttributesUpdate(
    attributesOptions: List<ListingMetadata.AttributesMetadatum>,
    attributesInput: List<KoruAttributeValueInput>,
    productOfferings: List<ListingMetadata.ProductOffering>,
    now: Instant,
    zoneId: ZoneId = ZoneId.systemDefault(),
): Array<KoruAttributeValueInput> {
    // Top-level and offering attributes are searched together, and the first id match wins, so a
    // top-level attribute shadows an offering attribute with the same id.
    val attributes = attributesOptions.map { it.attributeMetadataModel } +
        productOfferings.flatMap { productOffering ->
            productOffering.attributesMetadata.map { it.attributeMetadataModel }
        }

    val endDateAttribute = attributes.firstOrNull {
        it.id == HardcodedAttributeIds.RELATIVE_END.rawValue
    } ?: return emptyArray()

    val endTimeAttribute = attributes.firstOrNull {
        it.id == HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP.rawValue
    }

    // Both configurations are null together or non-null together, so the check below covers both.
    val (endTimeConfig, endDateTimeConfig) = getConfigurationForDateTime(
        endDateAttribute,
        endTimeAttribute,
        now,
    )

    if (endTimeConfig == null || endDateTimeConfig == null) return emptyArray()

    val mode = getEndDateMode(endDateAttribute, endTimeAttribute)

    val endDateAttributeInput = attributesInput
        .attributeForId(HardcodedAttributeIds.RELATIVE_END)

    val endTimeAttributeInput = attributesInput
        .attributeForId(HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP)

    // A reset runs after the configuration checks but before the range check, so it clears both
    // attributes even when the range is empty.
    if (this is DateTimeAction.ResetEndDateTime) {
        return arrayOf(
            KoruDateTimeValueInput(HardcodedAttributeIds.RELATIVE_END.rawValue, null),
            KoruDateTimeValueInput(HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP.rawValue, null),
        )
    }

    // The range comes from the second configuration, which also takes in the time attribute's
    // relative limits.
    val validRange = (endDateTimeConfig.minValidDate)..(endDateTimeConfig.maxValidDate)

    // An empty range means the minimum is after the maximum, and coerceIn below would throw on it.
    if (validRange.isEmpty()) {
        return emptyArray()
    }

    // Setting the time keeps the calendar day of the stored timestamp, else of the stored relative
    // end, else of the new value, and adds the new value's second of day. For example, a stored
    // end at 09:00 and a new value of 14:30 gives midnight plus 52200 seconds, which is 14:30 that
    // day. Setting the date does the reverse: it keeps the stored time of day, or midnight if
    // there is none, on the new value's day.
    val potentialUpdate = when (this) {
        is DateTimeAction.SetEndTime ->
            (endTimeAttributeInput?.getDateTimeValue() ?: endDateAttributeInput?.getDateTimeValue() ?: value)
                ?.atZone(zoneId)
                ?.toLocalDate()?.atStartOfDay()
                ?.plusSeconds(
                    (value?.atZone(zoneId)?.toLocalTime()?.toSecondOfDay() ?: 0).toLong(),
                )?.atZone(zoneId)?.toInstant()

        is DateTimeAction.SetEndDate ->
            value?.atZone(zoneId)
                ?.toLocalDate()?.atStartOfDay()
                ?.plusSeconds(
                    (
                        (endTimeAttributeInput?.getDateTimeValue() ?: endDateAttributeInput?.getDateTimeValue())
                            ?.atZone(zoneId)
                            ?.toLocalTime()
                            ?.toSecondOfDay() ?: 0
                        ).toLong(),
                )
                ?.atZone(zoneId)?.toInstant()

        else -> null
    }

    return when {
        potentialUpdate == null -> emptyArray()

        else -> {
            // A value outside the range moves to its nearest end, so an end before the minimum
            // becomes the minimum.
            val dateTimeInput = potentialUpdate.coerceIn(validRange)

            // In these two modes the whole value lives in the relative end attribute, so only that
            // input is returned.
            when (mode) {
                EndDateMode.DATE_ONLY,
                EndDateMode.DATE_TIME_SINGLE_ATTRIBUTE,
                -> {
                    KoruDateTimeValueInput(HardcodedAttributeIds.RELATIVE_END.rawValue, dateTimeInput).toArray()
                }

                EndDateMode.DATE_TIME_SEPARATE_ATTRIBUTES -> {
                    // When the picked date time is within the relative end span and no initial end timestamp
                    // is present, it is stored in the [RELATIVE_END] attribute. Otherwise it is stored in the
                    // [LISTING_INITIAL_END_TIMESTAMP] attribute and [RELATIVE_END] is cleared.
                    val dateValue = when {
                        // The key check only asks whether an entry for the timestamp attribute
                        // exists, whatever its value.
                        endTimeConfig.isInstantWithinSpan(dateTimeInput) &&
                            attributesInput.all {
                                it.attributeKey !=
                                    HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP.rawValue
                            } -> dateTimeInput
                        else -> null
                    }
                    // A new date writes both attributes with exactly one of them non-null. A new
                    // time goes only to the timestamp attribute and leaves the relative end input
                    // untouched.
                    when (this) {
                        is DateTimeAction.SetEndDate -> {
                            arrayOf(
                                KoruDateTimeValueInput(HardcodedAttributeIds.RELATIVE_END.rawValue, dateValue),
                                KoruDateTimeValueInput(
                                    HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP.rawValue,
                                    if (dateValue == null) dateTimeInput else null,
                                ),
                            )
                        }

                        is DateTimeAction.SetEndTime -> {
                            arrayOf(
                                KoruDateTimeValueInput(
                                    HardcodedAttributeIds.LISTING_INITIAL_END_TIMESTAMP.rawValue,
                                    dateTimeInput,
                                ),
                            )
                        }

                        else -> emptyArray()
                    }
                }
            }
        }
    }
}

/**
 * Wraps one input so this branch returns the same array type as the others.
 */
private fun KoruDateTimeValueInput.toArray(): Array<KoruAttributeValueInput> = arrayOf(this)

/**
 * Both configurations share the date attribute's minimum from now, step, start time and now. The
 * second one combines the minimum and maximum spans with the time attribute's relative minimum and
 * maximum date-time through minOf and maxOf.
 */
fun getConfigurationForDateTime(
    endDateAttribute: AttributeMetadataModel,
    endTimeAttribute: AttributeMetadataModel?,
    now: Instant,
): Pair<KoruTimeSpanConfiguration?, KoruTimeSpanConfiguration?> {
    val onDateTimeAttributeConfiguration = endTimeAttribute
        ?.configuration
        ?.attributeConfigurationValue
        ?.onDateTimeAttributeConfiguration

    val onTimeSpanAttributeConfiguration = endDateAttribute
        .configuration
        .attributeConfigurationValue
        .onTimeSpanAttributeConfiguration

    return if (onTimeSpanAttributeConfiguration != null) {
        KoruTimeSpanConfiguration(
            KoruTimeSpanConfiguration.Config(
                onTimeSpanAttributeConfiguration.minFromNow,
                onTimeSpanAttributeConfiguration.minSpan,
                onTimeSpanAttributeConfiguration.maxSpan,
                onTimeSpanAttributeConfiguration.spanStep,
                onTimeSpanAttributeConfiguration.startTime,
            ),
            now,
        ) to KoruTimeSpanConfiguration(
            KoruTimeSpanConfiguration.Config(
                onTimeSpanAttributeConfiguration.minFromNow,
                minOf(
                    onTimeSpanAttributeConfiguration.minSpan,
                    onDateTimeAttributeConfiguration?.relativeMinDateTime,
                ),
                maxOf(
                    onTimeSpanAttributeConfiguration.maxSpan,
                    onDateTimeAttributeConfiguration?.relativeMaxDateTime,
                ),
                onTimeSpanAttributeConfiguration.spanStep,
                onTimeSpanAttributeConfiguration.startTime,
            ),
            now,
        )
    } else {
        // Without a time span configuration on the date attribute neither configuration exists,
        // and the caller returns no update.
        null to null
    }
}
