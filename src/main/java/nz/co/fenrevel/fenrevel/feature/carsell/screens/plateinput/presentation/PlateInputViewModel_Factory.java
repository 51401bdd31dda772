/*
 * Creates a PlateInputViewModel from three providers: initial state, car-sell repository and
 * analytics. The constructor and create() only store the providers. Each get() resolves all three
 * and calls the view model's constructor directly, without a module method.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputState;

public final class PlateInputViewModel_Factory implements Factory<PlateInputViewModel> {
    private final Provider<PlateInputState> initialStateProvider;
    private final Provider<CarSellRepository> carSellRepositoryProvider;
    private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

    /**
     * The parameters map in order to the initial state, the repository and the analytics. Their
     * types differ, so a swap would not compile.
     */
    public PlateInputViewModel_Factory(Provider<PlateInputState> provider, Provider<CarSellRepository> provider2,
            Provider<CarSellAnalytics> provider3) {
        initialStateProvider = provider;
        carSellRepositoryProvider = provider2;
        carSellAnalyticsProvider = provider3;
    }

    @Override
    public PlateInputViewModel get() {
        // A new view model is built on every call. There is no null check here because a
        // constructor result cannot be null.
        return new PlateInputViewModel(initialStateProvider.get(),
                carSellRepositoryProvider.get(),
                carSellAnalyticsProvider.get());
    }

    public static PlateInputViewModel_Factory create(Provider<PlateInputState> provider,
            Provider<CarSellRepository> provider2, Provider<CarSellAnalytics> provider3) {
        return new PlateInputViewModel_Factory(provider, provider2, provider3);
    }
}
