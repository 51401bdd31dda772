/*
 * Creates a VehicleDetailsViewModel from four providers: initial state, wrapper, car-sell
 * repository and analytics. The constructor and create() only store the providers. Each get()
 * resolves all four and calls the view model's constructor directly, with no module method or null
 * check.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsState;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class VehicleDetailsViewModel_Factory implements Factory<VehicleDetailsViewModel> {
    private final Provider<VehicleDetailsState> initialStateProvider;
    private final Provider<FenreVelWrapper> wrapperProvider;
    private final Provider<CarSellRepository> carSellRepositoryProvider;
    private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

    /**
     * The parameters map positionally to the state, wrapper, repository and analytics. Each type
     * is distinct, so a reorder would not compile.
     */
    public VehicleDetailsViewModel_Factory(Provider<VehicleDetailsState> provider, Provider<FenreVelWrapper> provider2,
            Provider<CarSellRepository> provider3, Provider<CarSellAnalytics> provider4) {
        initialStateProvider = provider;
        wrapperProvider = provider2;
        carSellRepositoryProvider = provider3;
        carSellAnalyticsProvider = provider4;
    }

    @Override
    public VehicleDetailsViewModel get() {
        // A fresh view model is built on each call, with every provider asked once in parameter
        // order.
        return new VehicleDetailsViewModel(initialStateProvider.get(),
                wrapperProvider.get(),
                carSellRepositoryProvider.get(),
                carSellAnalyticsProvider.get());
    }

    public static VehicleDetailsViewModel_Factory create(Provider<VehicleDetailsState> provider, Provider<FenreVelWrapper> provider2,
            Provider<CarSellRepository> provider3, Provider<CarSellAnalytics> provider4) {
        return new VehicleDetailsViewModel_Factory(provider, provider2, provider3, provider4);
    }
}
