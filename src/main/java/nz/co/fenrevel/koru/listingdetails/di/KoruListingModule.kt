package nz.co.fenrevel.koru.listingdetails.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactoryImpl
import nz.co.fenrevel.session.api.SessionManager

/**
 * Declared abstract with a companion module so the factory is provided statically, with no module
 * instance needed.
 */
@Module
abstract class KoruListingModule {

    @Module
    companion object {
        @Provides
        fun provideSectionsFactory(
            sessionManager: SessionManager,
            appConfig: RemoteConfig
        ): SectionsFactory = SectionsFactoryImpl(sessionManager, appConfig)
    }
}
