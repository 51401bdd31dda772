package nz.co.fenrevel.presenter.dialog

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Variant
import nz.co.fenrevel.wrapper.model.VariantDefinition
import nz.co.fenrevel.wrapper.model.VariantOption

@Instrumented
class VariantManager {
    private var availabilityMap: Map<VariantOption, MutableSet<Variant>>? = null

    fun initialize(variantDefinition: VariantDefinition) {
        // Sized by the number of option sets. One key is added per distinct option, so the map can
        // grow past that.
        val availabilityMap = HashMap<VariantOption, MutableSet<Variant>>(variantDefinition.optionSets.size)
        for (variant in variantDefinition.variants) {
            for (option in variant.options) {
                if (!availabilityMap.containsKey(option)) {
                    availabilityMap[option] = HashSet()
                }

                val variantSet = availabilityMap[option] ?: mutableSetOf<Variant>()

                // Every option seen becomes a key, even when its variants are all out of stock.
                // Such an option maps to an empty set instead of being absent.
                if (variant.quantity > 0)
                    variantSet.add(variant)
            }

        }

        this.availabilityMap = availabilityMap
    }

    /**
     * Returns the in-stock variants that have every given option.
     * With no options given, returns every in-stock variant.
     */
    fun getAvailableVariantsForGivenOptions(vararg variantOptions: VariantOption): Set<Variant> {
        val availabilityMap = availabilityMap ?: throw NotInitializedException()

        //If all the options are deselected, every in-stock variant is available
        if (variantOptions.isEmpty()) {
            // A variant appears under each of its options, so toSet removes the repeats.
            val availableVariants = availabilityMap.keys
                .flatMap { requireNotNull(availabilityMap[it]) }
            return availableVariants.toSet()
        }

        //Intersect the in-stock variants of each given option, on a copy so the map stays intact
        val availableVariants = availabilityMap[variantOptions[0]]?.toMutableSet() ?: mutableSetOf<Variant>()
        for (i in 1 until variantOptions.size) {
            availableVariants.retainAll(requireNotNull(availabilityMap[variantOptions[i]]))
        }
        return availableVariants
    }

    /**
     * Gets the possible values of a given option, given a list of already selected options.
     * Obtain available variants based on given options, and then return the set of possible values for the option being queried
     *
     * Note that optionToQuery does not need to appear in variantOptions
     */
    fun getAvailableValuesForOptionKeyGivenSelectedOptions(optionToQuery: String, vararg variantOptions: VariantOption): Set<String> {
        return getAvailableVariantsForGivenOptions(*variantOptions)
            .map {
                // Variants without an option named optionToQuery give null, which mapNotNull
                // drops.
                variant -> variant.options.firstOrNull {
                    variantOption -> variantOption.name == optionToQuery
                }?.value
            }
            .mapNotNull { it }
            .toSet()
    }

    fun getVariantOptionsFromListingId(variants: List<Variant>, listingId: String): List<VariantOption> {
        return variants.firstOrNull {
            it.listingId == listingId
        }?.options ?: listOf()
    }

    fun getVariantForListingId(variants: List<Variant>, listingId: String): Variant {
        // Throws instead of returning null, so callers need not handle a missing match.
        return variants.firstOrNull { it.listingId == listingId }
            ?: throw IllegalStateException("A matching variant should always be found")
    }

    fun getVariantForVariantOptions(variants: List<Variant>, selectedVariantOptionSet: List<VariantOption>): Variant? {

        // Loop through the variants available to look for the one with matching variant option
        for (variant in variants) {

            // If the option counts are the same and all options match, then it is a match
            if (selectedVariantOptionSet.size == variant.options.size) {
                var matchAll = true
                // Run through all the options to see if they all match
                for (option in selectedVariantOptionSet) {
                    // If any option doesn't match the variant or another option, we don't have a match
                    if (!variant.options.any { option1 -> option1.name == option.name && option1.value == option.value }) {
                        matchAll = false
                    }
                }
                if (matchAll) {
                    return variant
                }
            }
        }

        // No variant matches the selected options
        return null

    }

    fun getListingIdForVariantOptions(variants: List<Variant>, selectedVariantOptionSet: List<VariantOption>): String? {
        // The listing of the variant whose options all match, or null when none does
        return getVariantForVariantOptions(variants, selectedVariantOptionSet)?.listingId
    }

    fun addPhotosToListing(listing: Listing) {
        // Listings without variants keep their photos untouched. For the rest,
        // getVariantForListingId throws when no variant carries this listing's id.
        if (!ListingUtil.hasVariants(listing)) {
            return
        }
        val listingId = listing.listingId
        val matchingPhotos = getVariantForListingId(listing.variantDefinition.variants, listingId).photos

        // Photos are matched by key, so a variant photo already on the listing is not added twice.
        val newPhotos = matchingPhotos.filter { photo -> listing.photos.none { it.key == photo.key } }

        // Adds the variant's photos at the front, in the variant's order, ahead of the existing
        // listing photos.
        listing.photos.addAll(0, newPhotos)
    }

    @Instrumented
    private class NotInitializedException : RuntimeException("initialize(VariantDefinition) was not called.")
}
