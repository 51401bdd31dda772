/*
 * Builds the bundle screen's starting BundleState from CarSellRepository, copying the listing
 * type, approximate price, selected bundle's id, subtitle and background-check flag, while every
 * other state property keeps its default value.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleState

@Module
object BundleModule {
  @Provides
  @JvmStatic
  fun provideInitialState(carSellRepository: CarSellRepository): BundleState = BundleState(
      listingType = carSellRepository.listingType,
      approximatePrice = carSellRepository.getApproximatePrice(),
      selectedBundleId = carSellRepository.selectedBundle?.bundleId,
      subtitle = carSellRepository.getSubtitle(),
      backgroundCheckSelected = carSellRepository.getBackgroundCheckSelected()
  )
}
