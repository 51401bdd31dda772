/*
 * Component interface extending DaggerComponent: its Builder returns an instance, and inject fills
 * a KoruSellerFixedPriceOfferFragment.
 */
package nz.co.fenrevel.koru.fpo.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.koru.fpo.view.KoruSellerFixedPriceOfferFragment

internal interface KoruFixedPriceOfferComponent : DaggerComponent {
    interface Builder {
        fun build(): KoruFixedPriceOfferComponent
    }

    fun inject(koruFixedPriceOfferFragment: KoruSellerFixedPriceOfferFragment)
}
