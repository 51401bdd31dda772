/*
 * Binds the sell flow's string provider to a concrete class, and binds its delivery-location and
 * courier-cost view model contracts to default implementations. None of the provider methods has a
 * scope, so Dagger runs them again for every injection point.
 */
package nz.co.fenrevel.koru.sdui.sell.di

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.sdui.sell.data.CourierDataRepository
import nz.co.fenrevel.koru.sdui.sell.data.DeliveryOptionsRepository
import nz.co.fenrevel.koru.sdui.sell.util.StringProvider
import nz.co.fenrevel.koru.sdui.sell.viewmodel.DefaultCourierCostViewModel
import nz.co.fenrevel.koru.sdui.sell.viewmodel.DefaultDeliveryLocationViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DeliveryLocationViewModel
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
@Instrumented
abstract class KoruSDUISellModule {

    @Module
    companion object {
        @Provides
        fun provideStringProvider(context: Context): StringProvider = StringProvider(context)

        @Provides
        fun provideDeliveryLocationViewModel(
            ioDispatcher: CoroutineDispatcher,
            deliveryOptionsRepository: DeliveryOptionsRepository
        ): DeliveryLocationViewModel = DefaultDeliveryLocationViewModel(ioDispatcher, deliveryOptionsRepository)

				@Provides
				fun provideCourierCostViewModel(
					ioDispatcher: CoroutineDispatcher,
					fenreVelWrapper: FenreVelWrapper,
					stringProvider: StringProvider,
					koruApi: KoruAPIs
				): CourierCostViewModel {
					// The courier repository is built inline rather than injected, pairing the
					// wrapper's private-methods API with the Koru API. Each view model gets its
					// own repository.
					val courierRepository = CourierDataRepository(fenreVelWrapper.fenreVelPrivateMethods.api, koruApi)
					return DefaultCourierCostViewModel(ioDispatcher, courierRepository, stringProvider)
				}
    }
}
