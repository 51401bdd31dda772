/*
 * Supplies the starting VehicleDetailsState. It passes a CarListingTemplate and a
 * CarSellRepository to VehicleDetailsModule.provideInitialState. Both providers are stored at
 * construction and resolved only when get() runs. get() routes through the static
 * provideInitialState, which throws a NullPointerException if the module returns null.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsState;

public final class VehicleDetailsModule_ProvideInitialStateFactory implements Factory<VehicleDetailsState> {
    /**
     * CarListingTemplate is a nested type of CarSellRepository, so the graph must bind a template
     * separately from the repository itself.
     */
    private final Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider;
    private final Provider<CarSellRepository> carSellRepositoryProvider;

    public VehicleDetailsModule_ProvideInitialStateFactory(Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider,
            Provider<CarSellRepository> carSellRepositoryProvider) {
        this.carListingTemplateProvider = carListingTemplateProvider;
        this.carSellRepositoryProvider = carSellRepositoryProvider;
    }

    public static VehicleDetailsModule_ProvideInitialStateFactory create(Provider<CarSellRepository.CarListingTemplate> carListingTemplateProvider,
            Provider<CarSellRepository> carSellRepositoryProvider) {
        return new VehicleDetailsModule_ProvideInitialStateFactory(carListingTemplateProvider, carSellRepositoryProvider);
    }

    /**
     * Callers that already hold a template and a repository can use this directly, bypassing the
     * providers.
     */
    public static VehicleDetailsState provideInitialState(CarSellRepository.CarListingTemplate carListingTemplate,
            CarSellRepository carSellRepository) {
        return (VehicleDetailsState) Preconditions.checkNotNull(
                VehicleDetailsModule.provideInitialState(carListingTemplate, carSellRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VehicleDetailsState get() {
        // Resolves the template before the repository, one value from each provider per call.
        return provideInitialState(carListingTemplateProvider.get(), carSellRepositoryProvider.get());
    }
}
