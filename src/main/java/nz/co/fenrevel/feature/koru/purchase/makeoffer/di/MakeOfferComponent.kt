/*
 * Component interface whose build() result injects dependencies into the make-offer activity; its
 * Builder declares only build().
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.koru.purchase.makeoffer.KoruMakeAnOfferActivity

interface MakeOfferComponent : DaggerComponent {
    interface Builder {
        fun build(): MakeOfferComponent
    }

    fun inject(activity: KoruMakeAnOfferActivity)
}
