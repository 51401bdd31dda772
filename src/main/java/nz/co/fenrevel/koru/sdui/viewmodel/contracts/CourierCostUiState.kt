package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState

/**
 * UI state for the courier costs screen.
 */
data class CourierCostUiState(
    // Loading states
    val isLoading: Boolean = false,

    // Category ID
    val categoryId: Int = -1,

    // Error states
    private val hasError: Boolean = false,
    private val errorMessage: String = "",

    // Form dropdown options
    val packagingTypes: List<PackagingTypeUi> = emptyList(),
    val selectedPackagingType: PackagingTypeUi? = null,
    val selectedDimension: DimensionOption? = null,
    val selectedWeight: WeightOption? = null,
    val pickupRegions: List<PickupRegionUi> = emptyList(),
    val selectedPickupRegion: PickupRegionUi? = null,

    // Checkboxes and toggles
    val isRuralAddress: Boolean = false,
    val acceptedTerms: Boolean = false,

    // Custom dimensions
    val customDimensions: CustomDimensions? = null,

    // Calculation results
    val showCalculationResults: Boolean = false,
    val courierResults: List<CourierResult> = emptyList(),
    val selectedFilter: CourierFilter? = null,
    val availableFilters: List<CourierFilter> = emptyList(),

    // Form state tracking
    val isSignatureRequired: Boolean = false,
    val isFormValid: Boolean = false,

    // Delivery options
    val deliveryOptions: List<DeliveryOptionsState> = emptyList()

) : ChassisState
