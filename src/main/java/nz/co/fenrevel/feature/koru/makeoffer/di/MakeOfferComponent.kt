/*
 * Dagger subcomponent that injects KoruMakeAnOfferActivity. It lists no modules, so its bindings
 * come from the parent graph, and its builder takes no arguments.
 */
package nz.co.fenrevel.feature.koru.makeoffer.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import dagger.Subcomponent
import nz.co.fenrevel.feature.koru.makeoffer.KoruMakeAnOfferActivity

/**
 * Dependency injector for the offers feature.
 */
@Subcomponent(modules = [])
interface MakeOfferComponent : DaggerComponent {

    fun inject(activity: KoruMakeAnOfferActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): MakeOfferComponent
    }
}
