/*
 * Supplies a ListingsCountKoruDataSource built from the injected KoruAPIs; being unscoped, each
 * injection gets a new one.
 */
package nz.co.fenrevel.koru.mytrademe.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.mytrademe.data.datasource.ListingsCountKoruDataSource

@Module
class ExternalDataProviderModule {

	@Provides
	fun providesListingsCountKoruDataSource(koruAPIs: KoruAPIs) =
		ListingsCountKoruDataSource(koruAPIs)

}
