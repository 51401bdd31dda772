/*
 * A Dagger subcomponent built from InTradeModule that injects the in-trade screen's fragment.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

import dagger.Subcomponent

@Subcomponent(
    modules = [
        InTradeModule::class
    ]
)
interface InTradeComponent {
    fun inject(fragment: InTradeFragment)
}
