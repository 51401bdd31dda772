/*
 * Converts a stored recent search into the jobs filter UI model. It copies the id and title, picks
 * location and job type from refinements by case-insensitive display name, and reads four pay
 * bounds from the raw search string. Each helper reads only its own input, and map calls each one
 * once per item.
 */
package nz.co.fenrevel.jobs.home.util

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.model.JobFilterRecentSearchItem
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

/**
 * Mapper implementation that converts RecentSearchItem to JobFilterRecentSearchItem
 * for use in the jobs filter UI
 */
@Instrumented
class RecentSearchToUIMapper : Mapper<RecentSearchItem, JobFilterRecentSearchItem> {

    override fun map(input: RecentSearchItem): JobFilterRecentSearchItem {
        val payValues = extractPayValuesFromSearchString(input.searchString)
        return JobFilterRecentSearchItem(
            id = input.id,
            title = input.title,
            location = extractLocationFromRefinements(input.refinements),
            categories = extractJobTypeFromRefinements(input.refinements),
            salaryMin = payValues.salaryMin,
            salaryMax = payValues.salaryMax,
            hourlyMin = payValues.hourlyMin,
            hourlyMax = payValues.hourlyMax
        )
    }

    /**
     * Extracts location from refinements.
     * Combines region and district when both are present,
     * otherwise falls back to region, then to location.
     */
    private fun extractLocationFromRefinements(refinements: List<RecentSearchItem.RecentSearchRefinement>): String? {
        // firstOrNull means that when a name repeats, the first refinement wins; a refinement with
        // a null displayName never matches.
        val districtValue = refinements.firstOrNull { 
            it.displayName?.lowercase() == "district"
        }?.displayValue
        
        val regionValue = refinements.firstOrNull { 
            it.displayName?.lowercase() == "region"
        }?.displayValue
        
        val locationValue = refinements.firstOrNull { 
            it.displayName?.lowercase() == "location"
        }?.displayValue
        
        // Region "Auckland" with district "North Shore" gives "Auckland,North Shore", with no
        // space after the comma. A district without a region is ignored, and the location value,
        // or null, is used instead.
        return if (regionValue != null && districtValue != null) {
            // combine region and district with comma
            "$regionValue,$districtValue"
        } else if (regionValue != null) {
            // region only - just return the region value
            regionValue
        } else {
            // return location as-is
            locationValue
        }
    }

    private fun extractJobTypeFromRefinements(refinements: List<RecentSearchItem.RecentSearchRefinement>): String? {
        // Only the first refinement named "type" is used, so a search with several types shows
        // just one.
        return refinements.firstOrNull { 
            it.displayName?.lowercase() == "type"
        }?.displayValue
    }

    private fun extractPayValuesFromSearchString(searchString: String?): PayValues {
        if (searchString.isNullOrBlank()) {
            return PayValues(null, null, null, null)
        }

        // Each key takes only its first match and captures digits only, so "salary_min=50000&x=1"
        // gives "50000". Values stay strings, and a key with no digits after "=" yields null.
        val salaryMin = Regex("salary_min=(\\d+)").find(searchString)?.groupValues?.get(1)
        val salaryMax = Regex("salary_max=(\\d+)").find(searchString)?.groupValues?.get(1)
        val hourlyMin = Regex("hourly_min=(\\d+)").find(searchString)?.groupValues?.get(1)
        val hourlyMax = Regex("hourly_max=(\\d+)").find(searchString)?.groupValues?.get(1)

        return PayValues(salaryMin, salaryMax, hourlyMin, hourlyMax)
    }

    /**
     * Holds the four captured strings so one parse returns all pay bounds together; any of them
     * may be null.
     */
    @Instrumented
    private data class PayValues(
        val salaryMin: String?,
        val salaryMax: String?,
        val hourlyMin: String?,
        val hourlyMax: String?
    )
}
