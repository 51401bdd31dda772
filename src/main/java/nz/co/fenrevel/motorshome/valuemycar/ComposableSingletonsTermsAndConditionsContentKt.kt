/*
 * Holds three lambdas that are created once, and each one draws one of the plain, positive or
 * negative terms-and-conditions composables.
 */
package nz.co.fenrevel.motorshome.valuemycar

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTermsAndConditionsContentKt {

    private val contentLambda: @Composable () -> Unit = {
        TermsAndConditionsContent()
    }

    internal val positiveLambda: @Composable () -> Unit = {
        PositiveTermsAndConditionsContent()
    }

    internal val negativeLambda: @Composable () -> Unit = {
        NegativeTermsAndConditionsContent()
    }
}
