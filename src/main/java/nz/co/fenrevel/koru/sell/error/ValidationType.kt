package nz.co.fenrevel.koru.sell.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
/**
 * When editing a listing prior to submission, if fields are invalid then a validation error will be returned
 */
enum class ValidationType(val key: String) {
    ValueIsRequired("ValueIsRequired"),
    ValueIsNotOneOfAllowed("ValueIsNotOneOfAllowed"),
    ValueShorterThanMinLength("ValueShorterThanMinLength"),
    ValueLongerThanMaxLength("ValueLongerThanMaxLength"),
    ValueIsLessThanMin("ValueIsLessThanMin"),
    ValueIsGreaterThanMax("ValueIsGreaterThanMax"),
    CanOnlyRaiseValue("CanOnlyRaiseValue"),
    InvalidDeliveryOption("InvalidDeliveryOption");

    companion object {
        /**
         * Matching is exact and case-sensitive on key; unknown, empty or differently cased strings
         * return null instead of throwing, unlike valueOf.
         */
        fun validationTypeOf(value: String): ValidationType? {
            // Each key equals its constant name, so the first match is the only one.
            for (item in values()) {
                if (item.key == value) {
                    return item
                }
            }

            return null
        }
    }
}
