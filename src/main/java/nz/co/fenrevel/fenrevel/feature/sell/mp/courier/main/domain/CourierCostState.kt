/*
 * Holds the courier cost screen's state and turns each CourierCostEvent into a new immutable copy
 * through reduce. LoadState seeds packages, regions and default box and bag selections; package,
 * box-size and region events then update the nested BoxEntryState or bag PackageEntryState and set
 * isPendingSave, while OnDraftLoaded replaces both entry states. Extension helpers on the entry
 * states do the nested reductions and rebuild display text from the loaded packages, so packages
 * must be loaded before those events arrive. The companion and writeToParcel serialise the fields
 * in one fixed order that both must share.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierPickupRegion

data class CourierCostState(
    private val categoryId: Int? = null,
    val packages: List<PackageState> = emptyList(),
    val regions: List<CourierPickupRegion> = emptyList(),
    val selectedPackage: Long = -1,
    val isPendingSave: Boolean = false,
    val boxEntryState: BoxEntryState = BoxEntryState(),
    val bagEntryState: PackageEntryState = PackageEntryState(),
    val isBoxSelected: Boolean = false,
    val isResultClicked: Boolean = false
) : ParcelableState<CourierCostEvent, CourierCostState> {
    /**
     * Each branch returns a copy, so fields a branch does not name keep their current values.
     */
    override fun reduce(event: CourierCostEvent): CourierCostState = when (event) {
        is LoadState -> copy(
            categoryId = event.categoryId,
            packages = event.costResponse.packages,
            regions = event.costResponse.regions,
            selectedPackage = -1,
            boxEntryState = boxEntryState.copy(
                packageEntryState = initBoxState(
                    boxEntryState.packageEntryState,
                    event.costResponse.packages.getRequiredPackage(
                        isBox = true
                    )
                )
            ),
            bagEntryState = bagEntryState.initBagState(
                event.costResponse.packages.getRequiredPackage(
                    isBox = false
                )
            )
        )
        is OnDraftLoaded -> {
            // Unlike the edit branches, a loaded draft clears isPendingSave and replaces both
            // entry states wholesale instead of reducing them.
            copy(
                isPendingSave = false,
                boxEntryState = event.boxEntryState,
                bagEntryState = event.bagEntryState
            )
        }
        is OnPageOpened -> copy(
            selectedPackage = packages[event.page].packageId,
            isBoxSelected = packages[event.page].isBoxType
        )
        is OnBoxSizeChangedEvent -> copy(
            isPendingSave = true,
            boxEntryState = boxEntryState.reduce(event)
        )
        is CourierPackageEvent -> {
            // first throws NoSuchElementException when no loaded package has the event's id, so
            // these events need LoadState to have filled packages.
            val packageState = packages.first {
                it.packageId == event.packageId
            }
            // The matched package's type, not the event's type, decides whether the box or the bag
            // entry state takes the change.
            if (packageState.isBoxType) {
                copy(
                    isPendingSave = true,
                    boxEntryState = boxEntryState.reduce(event)
                )
            } else {
                copy(
                    isPendingSave = true,
                    bagEntryState = bagEntryState.reduce(event)
                )
            }
        }
        is OnRegionSelectedEvent -> copy(
            isPendingSave = true,
            boxEntryState = boxEntryState.copy(
                selectedRegion = event.regionId
            ),
            isBoxSelected = true
        )
        is OnResultClickedEvent -> copy(
            isResultClicked = true
        )
    }

    /**
     * Returns the first required package config
     **/
    fun List<PackageState>.getRequiredPackage(
        isBox: Boolean
    ): PackageState =
        if (isBox) {
            // Box config is the first box-type package; first throws if there is none.
            first { it.isBoxType }
        } else {
            // Bag config is the first package with at least one size option, whatever its type; a
            // null or empty list is skipped.
            first { it.packageSizes.isNullOrEmpty().not() }
        }

    private fun initBoxState(
        state: PackageEntryState,
        packageState: PackageState
    ): PackageEntryState {
        // A weight already chosen is kept, since -1 marks unset; otherwise the first weight option
        // is used, then -1 when there are none. Example: weight -1 with options [7, 9] gives 7.
        val defaultSelection = state.weightOptionId.takeIf { it != -1L }
            ?: packageState.weightStates.firstOrNull()?.weightOptionId
            ?: -1L
        return state.copy(
            weightOptionId = defaultSelection,
            packagingOptionId = 1
        )
    }

    fun PackageEntryState.initBagState(
        packageState: PackageState
    ): PackageEntryState {
        // Same fallback chain as the box: keep a set packaging id, else the first size id, else
        // -1, which a null size list also reaches.
        val defaultPackageSelection = packagingOptionId.takeIf { it != -1L }
            ?: packageState.packageSizes?.firstOrNull()?.packageSizeId
            ?: -1L
        val defaultWeightSelection = weightOptionId.takeIf { it != -1L }
            ?: packageState.weightStates.firstOrNull()?.weightOptionId
            ?: -1L
        return copy(
            weightOptionId = defaultWeightSelection,
            packagingOptionId = defaultPackageSelection
        )
    }

    /**
     * Delegates to the PackageEntryState overload so box and bag follow one set of option rules.
     */
    fun BoxEntryState.reduce(
        event: CourierPackageEvent
    ): BoxEntryState = copy(
        packageEntryState = packageEntryState.reduce(
            event = event
        )
    )

    /**
     * Each option event changes one field; a packaging choice also refreshes displayText with the
     * matching size name.
     */
    fun PackageEntryState.reduce(
        event: CourierPackageEvent
    ): PackageEntryState = when (event) {
        is OnWeightOptionSelected -> copy(
            weightOptionId = event.weightOptionId
        )
        is OnRuralSelected -> copy(
            isRuralApproved = event.isSelected
        )
        is OnTermsSelected -> copy(
            isTermsApproved = event.isSelected
        )
        is OnPackageOptionSelected -> copy(
            packagingOptionId = event.packageSizeId,
            displayText = getBagDisplayText(event.packageSizeId)
        )
    }

    /**
     * The edited dimension is stored with the true flag and passed to getBoxDisplayText, whose
     * defaults fill the other two from the current state.
     */
    fun BoxEntryState.reduce(
        event: OnBoxSizeChangedEvent
    ): BoxEntryState = when (event) {
        is OnBoxWidthChangedEvent -> copy(
            width = width.copy(event.extractSize(), true),
            packageEntryState = packageEntryState.copy(
                displayText = getBoxDisplayText(width = event.extractSize())
            )
        )
        is OnBoxHeightChangedEvent -> copy(
            height = height.copy(event.extractSize(), true),
            packageEntryState = packageEntryState.copy(
                displayText = getBoxDisplayText(height = event.extractSize())
            )
        )
        is OnBoxLengthChangedEvent -> copy(
            length = length.copy(event.extractSize(), true),
            packageEntryState = packageEntryState.copy(
                displayText = getBoxDisplayText(length = event.extractSize())
            )
        )
    }

    /**
     * Example: length 30, width 20, height 10 and a box package named Medium give "30 X 20 X 10
     * Medium".
     */
    private fun getBoxDisplayText(
        width: Int = boxEntryState.width.size,
        length: Int = boxEntryState.length.size,
        height: Int = boxEntryState.height.size
    ): String = packages.first {
        it.isBoxType
    }.let {
        "$length X $width X $height ${it.name}"
    }

    private fun getBagDisplayText(sizeId: Long): String = packages.first {
        // This takes the first non-box package, which can differ from the bag config
        // getRequiredPackage picks.
        it.isBoxType.not()
    }.let {
        val name = it.packageSizes?.find { option ->
            option.packageSizeId == sizeId
        }?.name

        // An id missing from the sizes, or a null size list, yields an empty string.
        name.orEmpty()
    }

    companion object CREATOR : Parcelable.Creator<CourierCostState> {
        override fun createFromParcel(parcel: Parcel): CourierCostState {
            // This is the presence flag from writeToParcel: 0 means null and no id follows,
            // anything else means the id is read next.
            val nullableCategoryId = parcel.readInt()
            return CourierCostState(
                categoryId = if (nullableCategoryId == 0) null else parcel.readInt(),
                packages = MutableList(parcel.readInt()) {
                    PackageState.CREATOR.createFromParcel(parcel)
                },
                regions = List(parcel.readInt()) {
                    CourierPickupRegion.CREATOR.createFromParcel(parcel)
                },
                selectedPackage = parcel.readLong(),
                isPendingSave = parcel.readInt() != 0,
                boxEntryState = parcelableCreator<BoxEntryState>().createFromParcel(parcel),
                bagEntryState = PackageEntryState.CREATOR.createFromParcel(parcel),
                isBoxSelected = parcel.readInt() != 0,
                isResultClicked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CourierCostState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes must follow the exact order createFromParcel reads, so adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional category id
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.apply {
            // The count goes first so the reader can size the list before reading the items.
            writeInt(packages.size)
            packages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(regions.size)
        regions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(selectedPackage)
        parcel.writeInt(if (isPendingSave) 1 else 0)
        boxEntryState.writeToParcel(parcel, flags)
        bagEntryState.writeToParcel(parcel, flags)
        parcel.writeInt(if (isBoxSelected) 1 else 0)
        parcel.writeInt(if (isResultClicked) 1 else 0)
    }
}
