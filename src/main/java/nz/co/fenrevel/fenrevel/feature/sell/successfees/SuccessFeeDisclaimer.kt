package nz.co.fenrevel.fenrevel.feature.sell.successfees

/**
 * Represents the kinds of success fee disclaimer.
 */
sealed class SuccessFeeDisclaimer {
    class NoSuccessFee : SuccessFeeDisclaimer()

    class SuccessFee : SuccessFeeDisclaimer()

    /**
     * Carries the discount text, which is shown in place of the regular success fee disclaimer.
     */
    class Discount(
        val message: String
    ) : SuccessFeeDisclaimer()
}
