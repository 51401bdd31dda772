/*
 * Holds the state of a courier cost form and turns user edits into immutable state copies through
 * setState. It runs repository calls to fetch package options, shipping rates and delivery
 * options. A collector started at construction recomputes isFormValid whenever the state changes.
 * onCalculateCost checks the same form rules before it sends a PackagingDetails request, and its
 * Async results fill courierResults, which onResultReady then turns into delivery options. Volume
 * checks for custom dimensions use BigDecimal, so results near the min and max bounds do not
 * depend on binary floating-point rounding.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.koru.sdui.sell.data.CourierDataRepository
import nz.co.fenrevel.koru.sdui.sell.data.PackagingDetails
import nz.co.fenrevel.koru.sdui.sell.util.StringProvider
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostUiState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierFilter
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierResult
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CustomDimensions
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.Dimension
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DimensionOption
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PackagingTypeUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PickupRegionUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.WeightOption

@Instrumented
@Suppress("TooManyFunctions")
internal class DefaultCourierCostViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: CourierDataRepository,
    private val stringProvider: StringProvider,
) : CourierCostViewModel() {
    /**
     * collectLatest drops an unfinished check when a newer state arrives, so isFormValid always
     * follows the latest inputs.
     */
    init {
        // Observe state changes and update form validation
        // Skipped while a calculation is loading
        viewModelScope.launch {
            stateFlow.collectLatest { state ->
                if (!state.isLoading) {
                    val updatedState = updateFormValidation(state)
                    // The state is written back only when the flag actually changes. The
                    // re-emitted state then has the same isFormValid, so the collector does not
                    // loop on its own writes.
                    if (updatedState.isFormValid != state.isFormValid) {
                        setState { updatedState }
                    }
                }
            }
        }
    }

    /**
     * Repeated calls with the current categoryId do nothing. A new category replaces the whole
     * state with one built from the repository result, so earlier selections are not carried over.
     */
    override fun loadData(categoryId: Int) {
        withState(this) { state ->
            if (state.categoryId == categoryId) return@withState // Already loaded

            viewModelScope.launch {
                val packages = repository.retrieveCourierPackageOptions(categoryId)
                setState {
                    packages.toUiState().copy(categoryId = categoryId)
                }
            }
        }
    }

    override fun onPackageTypeSelected(value: PackagingTypeUi) {
        setState {
            copy(
                selectedPackagingType = value,
            )
        }
    }

    override fun onCustomDimensionChanged(
        width: String,
        height: String,
        length: String,
    ) {
        // Each field keeps the min and max it already had, and only its text value is replaced.
        // The volume check gets bare values because getVolumeValidationError reads only the
        // values. With no packaging type selected, the volume error is empty.
        withState(this) { state ->
            val updatedCustomDimensions =
                CustomDimensions(
                    width =
                        Dimension(
                            value = width,
                            min = state.customDimensions?.width?.min,
                            max = state.customDimensions?.width?.max,
                        ),
                    height =
                        Dimension(
                            value = height,
                            min = state.customDimensions?.height?.min,
                            max = state.customDimensions?.height?.max,
                        ),
                    length =
                        Dimension(
                            value = length,
                            min = state.customDimensions?.length?.min,
                            max = state.customDimensions?.length?.max,
                        ),
                    volumeErrorMessage =
                        state.selectedPackagingType?.let { packageType ->
                            getVolumeValidationError(
                                CustomDimensions(
                                    width = Dimension(value = width, min = null, max = null),
                                    height = Dimension(value = height, min = null, max = null),
                                    length = Dimension(value = length, min = null, max = null),
                                ),
                                packageType,
                            )
                        }.orEmpty(),
                )

            setState {
                copy(
                    customDimensions = updatedCustomDimensions,
                )
            }
        }
    }

    override fun onDimensionChanged(dimensionOption: DimensionOption) {
        setState { copy(selectedDimension = dimensionOption) }
    }

    override fun onWeightChanged(value: WeightOption) {
        setState { copy(selectedWeight = value) }
    }

    override fun onPickupRegionChanged(value: PickupRegionUi) {
        setState { copy(selectedPickupRegion = value) }
    }

    override fun onRuralToggled(value: Boolean) {
        setState { copy(isRuralAddress = value) }
    }

    override fun onTermsToggled(value: Boolean) {
        setState { copy(acceptedTerms = value) }
    }

    /**
     * Invalid input only sets an error message and never reaches the repository.
     */
    override fun onCalculateCost() {
        withState(this) { state ->
            if (!isValidForCalculation(state)) {
                setState {
                    copy(
                        hasError = true,
                        errorMessage = stringProvider.fillRequiredFieldsError,
                    )
                }
                return@withState
            }

            // The request is built from the state seen here. Edits made while the call is running
            // do not change it.
            val packagingDetails = state.buildPackagingDetails()

            suspend {
                repository.retrieveShippingRates(packagingDetails)
            }.execute(dispatcher) { result ->
                when (result) {
                    is Async.Loading ->
                        copy(
                            isLoading = true,
                            hasError = false,
                        )

                    is Async.Success -> {
                        // A success also sets showCalculationResults. hasError was already cleared
                        // in the Loading branch.
                        copy(
                            isLoading = false,
                            courierResults =
                                result().map { rate ->
                                    CourierResult(rate.company, rate.amount, rate.rateLabel, rate.isRural)
                                },
                            showCalculationResults = true,
                        )
                    }

                    is Async.Error -> {
                        copy(
                            isLoading = false,
                            hasError = true,
                            errorMessage = stringProvider.calculateCostError,
                        )
                    }

                    else -> this
                }
            }
        }
    }

    /**
     * The filter is stored before recalculating because buildPackagingDetails reads
     * selectedFilter.
     */
    override fun onFilterSelected(filter: CourierFilter) {
        setState {
            copy(
                selectedFilter = filter,
            )
        }

        onCalculateCost()
    }

    /**
     * A signature change also triggers a new rate request. If the form is incomplete, it shows the
     * required-fields error instead.
     */
    override fun onSignatureRequiredToggled(required: Boolean) {
        setState {
            copy(isSignatureRequired = required)
        }
        onCalculateCost()
    }

    /**
     * Clears the results, error and filter but keeps every form input, so the user can change
     * fields and calculate again.
     */
    override fun onRecalculate() {
        setState {
            copy(
                hasError = false,
                errorMessage = "",
                courierResults = emptyList(),
                showCalculationResults = false,
                selectedFilter = null,
            )
        }
    }

    /**
     * Works on the courierResults present when it is called, so it should run after a successful
     * calculation has filled them. A failure empties deliveryOptions rather than leaving older
     * ones.
     */
    override fun onResultReady() {
        withState(this) { state ->
            suspend {
                val courierRateInputs =
                    state.courierResults.map { courierResult ->
                        courierResult.toCourierRateInput()
                    }

                repository.getDeliveryOptionsForCourierRates(courierRateInputs)
            }.execute(dispatcher) { result ->
                when (result) {
                    is Async.Success -> {
                        copy(
                            deliveryOptions = result().toState(),
                        )
                    }

                    is Async.Error -> {
                        copy(
                            deliveryOptions = emptyList(),
                        )
                    }

                    else -> this
                }
            }
        }
    }

    /**
     * Clears the delivery options.
     */
    override fun onDeliveryOptionAdded() {
        setState { copy(deliveryOptions = emptyList()) }
    }

    // Validation functions
    internal fun isValidForCalculation(state: CourierCostUiState): Boolean {
        val packageType = state.selectedPackagingType ?: return false
        if (state.selectedWeight == null) return false

        // Custom-dimension packages need parsable, valid dimensions whose volume is within range.
        // Other packages need a preset dimension.
        if (packageType.allowCustomDimension()) {
            val customDims = state.customDimensions
            if (customDims == null || !customDims.isValid() || !isVolumeValid(customDims, packageType)) return false
        } else if (state.selectedDimension == null) {
            return false
        }

        if (packageType.requiresPickupRegion && state.selectedPickupRegion == null) return false
        return state.acceptedTerms
    }

    /**
     * Returns an empty string when any dimension fails to parse or the package has no volume
     * range. This means incomplete input raises no volume error here; CustomDimensions.isValid
     * covers that case separately.
     */
    private fun getVolumeValidationError(
        customDims: CustomDimensions,
        packageType: PackagingTypeUi,
    ): String {
        val width = customDims.width.value?.toDoubleOrNull() ?: return ""
        val height = customDims.height.value?.toDoubleOrNull() ?: return ""
        val length = customDims.length.value?.toDoubleOrNull() ?: return ""

        val volume = packageType.volume ?: return ""

        // Box volume: (width * height * length) / 1000000, computed with BigDecimal
        val boxWidthBD = width.toString().toBigDecimal()
        val boxHeightBD = height.toString().toBigDecimal()
        val boxLengthBD = length.toString().toBigDecimal()
        // Example: 30 × 20 × 10 = 6000, and 6000 / 1000000 = 0.006. Dividing by 1000000 always
        // gives a terminating decimal, so this divide without a scale does not throw.
        val boxVolumeBD = (boxWidthBD * boxHeightBD * boxLengthBD).divide(BigDecimal("1000000"))

        // Convert package type min/max to BigDecimal via String for exact decimal representation
        val maxVolumeBD = volume.max.toString().toBigDecimal()
        val minVolumeBD = volume.min.toString().toBigDecimal()

        // Comparisons use compareTo, so scale is ignored and 0.0060 equals 0.006. A volume exactly
        // on the min or max bound is accepted.
        return when {
            boxVolumeBD < minVolumeBD -> stringProvider.boxTooSmallError
            boxVolumeBD > maxVolumeBD -> stringProvider.boxTooLargeError
            else -> ""
        }
    }

    /**
     * An empty message counts as valid, which includes the unparsable cases above.
     */
    internal fun isVolumeValid(
        customDims: CustomDimensions,
        packageType: PackagingTypeUi,
    ): Boolean = getVolumeValidationError(customDims, packageType).isEmpty()

    internal fun updateFormValidation(state: CourierCostUiState): CourierCostUiState {
        // Falls back to the first packaging type when none is selected yet
        val effectivePackagingType = state.selectedPackagingType ?: state.packagingTypes.firstOrNull()
        val hasPackagingType = effectivePackagingType != null

        val hasDimension =
            when {
                effectivePackagingType != null && effectivePackagingType.allowCustomDimension() -> {
                    val customDims = state.customDimensions
                    when {
                        customDims == null -> false
                        !customDims.isValid() -> false
                        else -> isVolumeValid(customDims, effectivePackagingType)
                    }
                }

                else -> state.selectedDimension != null
            }

        val hasWeight = state.selectedWeight != null
        // A pickup region is needed only when the packaging type requires one. With no packaging
        // type at all, this check passes.
        val hasPickupRegion = effectivePackagingType?.requiresPickupRegion != true || state.selectedPickupRegion != null
        val hasTerms = state.acceptedTerms

        // All five conditions must hold for the form to be valid.
        val calculatedIsFormValid = hasPackagingType && hasDimension && hasWeight && hasPickupRegion && hasTerms

        return state.copy(
            isFormValid = calculatedIsFormValid,
        )
    }

    /**
     * Must be called only after isValidForCalculation returns true, because that check guarantees
     * the packaging type and weight used here are non-null.
     */
    private fun CourierCostUiState.buildPackagingDetails(): PackagingDetails {
        val packageType = selectedPackagingType!!
        val weight = selectedWeight!!

        // Each size comes from the custom or the preset dimension, depending on the packaging
        // type. toIntOrNull turns text such as "12.5" or "" into 0.
        return PackagingDetails(
            packageType.allowCustomDimension(),
            (if (packageType.allowCustomDimension()) customDimensions?.width?.value else selectedDimension?.width?.value)?.toIntOrNull() ?: 0,
            (if (packageType.allowCustomDimension()) customDimensions?.height?.value else selectedDimension?.height?.value)?.toIntOrNull() ?: 0,
            (if (packageType.allowCustomDimension()) customDimensions?.length?.value else selectedDimension?.length?.value)?.toIntOrNull() ?: 0,
            isSignatureRequired,
            selectedPickupRegion?.id ?: -1L,
            isRuralAddress,
            if (packageType.allowCustomDimension()) {
                // Custom dimensions always send the fixed dimension id 1. Preset dimensions send
                // their own id, or -1 when none is selected.
                1L
            } else {
                selectedDimension?.id ?: -1L
            },
            weight.id.toLongOrNull() ?: -1L,
            selectedFilter?.filterId ?: availableFilters.first().filterId,
            "${packageType.displayName} - ${weight.displayName}",
            acceptedTerms,
        )
    }

    companion object
}
