package nz.co.fenrevel.feature.koru.makeoffer.di

import dagger.Subcomponent
import nz.co.fenrevel.feature.koru.makeoffer.KoruMakeAnOfferActivity

/**
 * Dependency injector for the offers feature.
 */
@Subcomponent(modules = [])
interface MakeOfferComponent {

    /**
     * Injection target for the make an offer activity.
     */
    fun inject(activity: KoruMakeAnOfferActivity)

    /**
     * Built by the application via createSubComponent.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): MakeOfferComponent
    }
}
