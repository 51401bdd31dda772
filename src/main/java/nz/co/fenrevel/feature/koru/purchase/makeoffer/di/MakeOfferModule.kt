/*
 * Supplies a remote-config SubConfigFactory that creates MakeOfferSubConfig instances through its
 * constructor reference.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.di

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import nz.co.fenrevel.feature.koru.purchase.makeoffer.config.MakeOfferSubConfig

class MakeOfferModule {

    fun provideMakeOfferSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::MakeOfferSubConfig)
}
