/*
 * Maps a CourierCostState into a CourierCostViewState by turning each package into a
 * PackageViewState and working out the loading flag and the page to show. Each package reads
 * either the box entry state or the bag entry state, depending on its isBoxType flag. The box
 * entry keeps its shared fields in a nested packageEntryState. All headers, placeholders and other
 * texts come from resourceProvider. The class implements the function type, so callers can invoke
 * an instance directly on a state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import android.annotation.SuppressLint

import java.util.Locale

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.BoxEntryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.DimensionValueState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageEntryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageSizeState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierPickupRegion

class CourierCostStateMapper(
    private val resourceProvider: CourierCostResourceProvider,
) : (CourierCostState) -> CourierCostViewState {

    override fun invoke(state: CourierCostState): CourierCostViewState {

        // Every package gets the same box, bag and region data, and each package picks the parts
        // that match its type.
        val packages = state.packages.map { packageState ->
            packageState.toPackageViewState(
                boxEntryState = state.boxEntryState,
                bagEntryState = state.bagEntryState,
                regions = state.regions,
                isGetResultsClicked = state.isResultClicked
            )
        }
        // selectedPackage stays -1 until a page is opened: at start, after LoadState, and when the
        // package fetch fails (no event is sent then), so the view is told it is still loading.
        val isLoading = (state.selectedPackage == -1L)

        // An empty list or an unselected box gives page 0. Otherwise the page is the index of the
        // first box-type package, so for [bag, box] it is 1. If no package is a box, indexOfFirst
        // returns -1.
        val indexOfSelectedPackage = if (state.packages.isEmpty() || !state.isBoxSelected) 0 else {
            state.packages.indexOfFirst { it.isBoxType }
        }

        return CourierCostViewState(
            packageViewStates = packages,
            isLoading = isLoading,
            selectedPage = indexOfSelectedPackage
        )
    }

    /**
     * Returns text only for a dimension that is not edited and has a positive size. For example,
     * size 30 gives "30", but the same size while isEdited is true gives null, and so does size 0.
     */
    private fun DimensionValueState.toSizeValue(): String? {
        return when {
            isEdited -> null
            size > 0 -> size.toString()
            else -> null
        }
    }

    /**
     * The error flags look only at size and ignore isEdited, so size 0 gives a null value with its
     * error flag set.
     */
    private fun BoxEntryState.toDimensionInputViewState(): DimensionInputViewState {

        return DimensionInputViewState(
            width = width.toSizeValue(),
            length = length.toSizeValue(),
            height = height.toSizeValue(),
            hasWidthError = (width.size <= 0),
            hasHeightError = (height.size <= 0),
            hasLengthError = (length.size <= 0),
        )
    }

    /**
     * The lint suppression goes with the locale-dependent capitalize call on the package name
     * below.
     */
    @SuppressLint("DefaultLocale")
    private fun PackageState.toPackageViewState(
        boxEntryState: BoxEntryState,
        bagEntryState: PackageEntryState,
        regions: List<CourierPickupRegion>,
        isGetResultsClicked: Boolean
    ): PackageViewState {
        // A weight row is selected when its id matches the nested box entry for box packages or
        // the bag entry otherwise. Only the last row hides its divider.
        val weightStateViewStates = weightStates.mapIndexed { index, weightState ->
            WeightViewState(
                weightOptionId = weightState.weightOptionId,
                displayName = weightState.name,
                isSelected = if (isBoxType) {
                    (weightState.weightOptionId == boxEntryState.packageEntryState.weightOptionId)
                } else {
                    (weightState.weightOptionId == bagEntryState.weightOptionId)
                },
                showDivider = (index != weightStates.lastIndex)
            )
        }

        // Builds max plus unit strings, such as max 40 with unit "cm" giving "40cm". A missing
        // height or width becomes an empty string before both are passed to the resource provider.
        val getDisplayValue = { packageSizes: PackageSizeState ->
            val heightStr = packageSizes.heightState
                ?.let { "${it.max}${it.unit}" }
                .orEmpty()
            val widthStr = packageSizes.widthState
                ?.let { "${it.max}${it.unit}" }
                .orEmpty()

            resourceProvider.getPackageSizeDisplayName(heightStr, widthStr)
        }

        // A null packageSizes list gives a null view list. Selection is always checked against the
        // bag's packagingOptionId, whatever the package type.
        val packageSizesViewState = packageSizes?.mapIndexed { index, packageSize ->
            PackageSizeViewState(
                sizeId = packageSize.packageSizeId,
                displayName = packageSize.name,
                extraText = getDisplayValue(packageSize),
                isSelected = (packageSize.packageSizeId == bagEntryState.packagingOptionId),
                showDivider = (index != packageSizes.lastIndex)
            )
        }

        // Built only when boxSize is present. The dimension inputs always come from boxEntryState.
        val singlePackageSizeViewState = boxSize?.toSinglePackageSizeViewState(
            dimensionInputViewState = boxEntryState.toDimensionInputViewState(),
        )
        // The region name is looked up by regionId only for box packages and is null when no
        // region matches. The region error shows only for a box after results are clicked while
        // selectedRegion is below 0.
        return PackageViewState(
            packageId = packageId,
            name = name.capitalize(Locale.getDefault()),
            dimensionHeader = resourceProvider.getDimensionHeader(),
            weightHeader = resourceProvider.getWeightHeader(),
            locationHeader = resourceProvider.getLocationHeader(),
            locationTitleText = resourceProvider.getRuralTitleText(),
            termsHeader = resourceProvider.getTermsHeader(),
            termsTitleText = resourceProvider.getTermsTitleText(),
            isRuralOn = if (isBoxType) {
                boxEntryState.packageEntryState.isRuralApproved
            } else {
                bagEntryState.isRuralApproved
            },
            isTermsOn = if (isBoxType) {
                boxEntryState.packageEntryState.isTermsApproved
            } else {
                bagEntryState.isTermsApproved
            },
            weightViewStates = weightStateViewStates,
            packageSizes = packageSizesViewState,
            boxSizeViewState = singlePackageSizeViewState,
            isPickupRequired = isPickupRegionsRequired,
            selectedRegion = if (isBoxType)
                regions.find { it.regionId == boxEntryState.selectedRegion }?.name
            else
                null,
            regionMainText = resourceProvider.getRegionMainText(),
            regionErrorText = if (
                isBoxType
                && (isGetResultsClicked && boxEntryState.selectedRegion < 0)
            ) resourceProvider.getRegionErrorText() else null,
            buttonTitle = resourceProvider.getButtonText()
        )
    }

    /**
     * Each present dimension becomes a min..max range with a unit-based placeholder. A missing
     * dimension gives a null range and an empty placeholder.
     */
    private fun PackageSizeState.toSinglePackageSizeViewState(
        dimensionInputViewState: DimensionInputViewState,
    ): SinglePackageSizeViewState {
        return SinglePackageSizeViewState(
            sizeId = packageSizeId,
            name = name,
            widthState = widthState?.run { min..max },
            lengthState = lengthState?.run { min..max },
            heightState = heightState?.run { min..max },
            widthPlaceholder = widthState?.run { resourceProvider.getWidthPlaceholder(unit) }.orEmpty(),
            lengthPlaceholder = lengthState?.run { resourceProvider.getLengthPlaceholder(unit) }.orEmpty(),
            heightPlaceholder = heightState?.run { resourceProvider.getHeightPlaceholder(unit) }.orEmpty(),
            dimensionInputViewState = dimensionInputViewState
        )
    }
}
