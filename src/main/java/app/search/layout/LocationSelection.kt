/*
 * Immutable update helpers for the multi-region picker: each returns a copy of
 * MultiRegionSelectionState with the selected region, district and suburb lists adjusted so the
 * three levels stay consistent. Selecting or removing a region clears every district and suburb
 * linked to it. Removing a district or suburb clears what depends on it below, then pruneRegions
 * drops the parent region once nothing under it is still selected.
 */
package app.search.layout

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

/**
 * Matches on id only, so an id not in the region list still strips its districts and suburbs;
 * entries whose region or district link is null are always kept.
 */
internal fun MultiRegionSelectionState.removeRegionById(id: Int) =
    copy(
        regionState = regionState.copy(
            selectedRegions = regionState.selectedRegions.filterNot { it.id == id },
        ),
        districtState = districtState.copy(
            selectedDistricts = districtState.selectedDistricts.filterNot { it.region?.id == id },
        ),
        suburbState = suburbState.copy(
            selectedSuburbs = suburbState.selectedSuburbs.filterNot {
                it.district?.region?.id == id
            },
        ),
    )

/**
 * Filtering out the same id before appending means reselecting moves the region to the end instead
 * of duplicating it, and clears that region's selected districts and suburbs.
 */
internal fun MultiRegionSelectionState.selectRegion(region: Location.Region): MultiRegionSelectionState {
    val selectedRegion = region

    return copy(
        regionState = regionState.copy(
            selectedRegions = (regionState.selectedRegions.filterNot {
                it.id == selectedRegion.id
            } + selectedRegion)
        ),
        districtState = districtState.copy(
            selectedDistricts = districtState.selectedDistricts.filterNot {
                it.region?.id == selectedRegion.id
            },
        ),
        suburbState = suburbState.copy(
            selectedSuburbs = suburbState.selectedSuburbs.filterNot {
                it.district?.region?.id == selectedRegion.id
            },
        ),
    )
}

internal fun MultiRegionSelectionState.removeDistrict(district: Location.District): MultiRegionSelectionState {
    val updatedDistricts = districtState.selectedDistricts.filterNot { it.id == district.id }
    // Suburbs of the removed district go too, so no selected suburb is left under a deselected
    // district.
    val updatedSuburbs = suburbState.selectedSuburbs.filterNot { it.district?.id == district.id }
    // Must receive the lists after removal; with the old lists the removed district would still
    // count and the region would never be pruned.
    val updatedRegions = pruneRegions(
        currentRegions = regionState.selectedRegions,
        districtsAfterRemoval = updatedDistricts,
        suburbsAfterRemoval = updatedSuburbs,
        region = district.region,
    )

    return copy(
        regionState = regionState.copy(selectedRegions = updatedRegions),
        districtState = districtState.copy(selectedDistricts = updatedDistricts),
        suburbState = suburbState.copy(selectedSuburbs = updatedSuburbs),
    )
}

internal fun MultiRegionSelectionState.removeSuburb(suburb: Location.Suburb): MultiRegionSelectionState {
    val updatedSuburbs = suburbState.selectedSuburbs.filterNot { it.id == suburb.id }
    // For example, with suburbs 10 and 11 selected in district 7, removing 10 leaves 11, so
    // district 7 stays; removing 11 next finds none left and drops district 7. A suburb with no
    // district never removes one.
    val shouldRemoveDistrict = suburb.district != null && updatedSuburbs.none {
        it.district?.id == suburb.district?.id
    }
    val updatedDistricts = if (shouldRemoveDistrict) {
        districtState.selectedDistricts.filterNot { it.id == suburb.district?.id }
    } else {
        districtState.selectedDistricts
    }
    val updatedRegions = pruneRegions(
        currentRegions = regionState.selectedRegions,
        districtsAfterRemoval = updatedDistricts,
        suburbsAfterRemoval = updatedSuburbs,
        region = suburb.district?.region,
    )

    return copy(
        regionState = regionState.copy(selectedRegions = updatedRegions),
        districtState = districtState.copy(selectedDistricts = updatedDistricts),
        suburbState = suburbState.copy(selectedSuburbs = updatedSuburbs),
    )
}

internal fun pruneRegions(
    currentRegions: List<Location.Region>,
    districtsAfterRemoval: List<Location.District>,
    suburbsAfterRemoval: List<Location.Suburb>,
    region: Location.Region?,
): List<Location.Region> {
    // A null region, from a district or suburb with no parent link, leaves the regions unchanged.
    if (region == null) return currentRegions
    val hasDistrictsInRegion = districtsAfterRemoval.any { it.region?.id == region.id }
    if (hasDistrictsInRegion) return currentRegions

    val hasSuburbsInRegion = suburbsAfterRemoval.any { it.district?.region?.id == region.id }
    if (hasSuburbsInRegion) return currentRegions

    // Reached only when no remaining district or suburb belongs to this region.
    return currentRegions.filterNot { it.id == region.id }
}
