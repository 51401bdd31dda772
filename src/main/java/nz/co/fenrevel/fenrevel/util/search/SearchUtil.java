/*
 * Static helpers for search code: clearing location parameters, testing for a blank mcat,
 * supplying parameter-name sets that filtering consults, and deciding how a category is searched
 * from its area of business and category-number prefix. Both name sets are built on first request
 * and kept in static fields for the rest of the process. Later changes to the app configuration
 * therefore do not reach the non-dynamic filter set. The refine-count check reads experiment flags
 * from the app configuration on every call.
 */
package nz.co.fenrevel.fenrevel.util.search;

import java.util.HashSet;
import java.util.Set;

import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.database.model.Category;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.SearchParameter;

public final class SearchUtil {

    private static Set<String> anyFilterRestrictedList = null;

    private static Set<String> nonDynamicCustomFilters = null;

    /**
     * Clears the location parameters.
     *
     * @param parameters to clear location information from
     */
    static void removeDistrictAndSuburb(ParameterList parameters) {
        parameters.clear("district");
        parameters.clear("suburb");
    }

    /**
     * Null, empty and whitespace-only values such as "  " all count as empty.
     */
    static boolean mcatIsEmpty(String mcat) {
        return mcat == null || mcat.trim().isEmpty();
    }

    /**
     * get a list of search parameters which "Any" filter shouldn't apply to.
     *
     * @return set of search parameter names.
     */
    static Set<String> getAnyFilteredRestrictedList() {
        // Built on the first call only. The same mutable set is returned every time, so a caller
        // that adds to it changes the result for all later callers.
        if (anyFilterRestrictedList == null) {
            anyFilterRestrictedList = new HashSet<>();
            anyFilterRestrictedList.add("rows");
            anyFilterRestrictedList.add("page");
            anyFilterRestrictedList.add("search_string");

            anyFilterRestrictedList.add("return_metadata");
            anyFilterRestrictedList.add("return_variants");
            anyFilterRestrictedList.add("return_super_features");
            anyFilterRestrictedList.add("return_collections");
            anyFilterRestrictedList.add("member_listing");

            anyFilterRestrictedList.add("deal_promotion_id");
            anyFilterRestrictedList.add("rsqid");
        }
        return anyFilterRestrictedList;
    }

    private static Set<String> getNonDynamicCustomFilters() {
        if (nonDynamicCustomFilters == null) {
            nonDynamicCustomFilters = FenreVelApp.getAppConfig().getSearch().getNonDynamicCustomSearchFilters();
        }
        return nonDynamicCustomFilters;
    }

    /**
     * Matches the parameter name case-insensitively against each configured filter, so a parameter
     * named "Colour" matches a configured "colour". An empty configured set always gives false.
     */
    static boolean isParameterNonDynamicCustomFilter(final Parameter parameter) {
        for (String filter : getNonDynamicCustomFilters()) {
            if (filter.equalsIgnoreCase(parameter.getName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isClassifiedsCategory(Category category) {
        if (category == null) {
            return false;
        }
        AreaOfBusiness areaOfBusiness = category.getAreaOfBusiness();
        String number = category.getNumber();

        // A category with no number is never treated as classifieds, even when its area of
        // business is jobs, property or motors.
        if (number == null) {
            return false;
        }

        // Category prefixes that are searched as motors
        return (areaOfBusiness == AreaOfBusiness.JOBS)
                || (areaOfBusiness == AreaOfBusiness.PROPERTY)
                || (areaOfBusiness == AreaOfBusiness.MOTORS)
                || (number.startsWith("0001-1245-111-6988-"))
                || (number.startsWith("0001-0877-"))
                || (number.startsWith("0001-0026-0135-2505-"))
                || (number.startsWith("0001-0348-3935"))
                || (number.startsWith("0001-0348-2948"))
                || (number.startsWith("0001-0028-2903"))
                || (number.startsWith("0001-1259-3570"));
    }

    /**
     * The category must be non-null, and its number must be non-null whenever its area is
     * marketplace, because both are dereferenced without checks. For example, a marketplace
     * category numbered "0001-0877-5" is returned as MOTORS, while a property category with that
     * number stays PROPERTY.
     */
    public static AreaOfBusiness getSearchAreaOfBusiness(final Category category) {

        AreaOfBusiness areaOfBusiness = category.getAreaOfBusiness();
        String number = category.getNumber();

        // Marketplace categories with these prefixes are searched as motors
        if (areaOfBusiness == AreaOfBusiness.MARKETPLACE
                && (number.startsWith("0001-1245-111-6988-")
                || number.startsWith("0001-0877-")
                || number.startsWith("0001-0026-0135-2505-")
                || number.startsWith("0001-0348-3935")
                || number.startsWith("0001-0348-2948")
                || number.startsWith("0001-0028-2903")
                || number.startsWith("0001-1259-3570")
        )) {
            return AreaOfBusiness.MOTORS;
        } else {
            return areaOfBusiness;
        }
    }

    /**
     * Requires a refinement count type other than none and a buyer outside the long-term group.
     * Location parameters then always qualify. Other parameters qualify only when the count type
     * is not location and the name contains "Shipping" or "Condition", matched case-sensitively.
     * So "Condition" passes under a non-location count type, but "condition" never does.
     */
    public static boolean shouldShowRefineCounts(SearchParameter.Type searchParamType, String searchParamName) {
        return !FenreVelApp.getAppConfig().getFindabilityExperiment().isRefinementCountTypeNone()
                && FenreVelApp.getAppConfig().getFindabilityExperiment().isOutsideBuyerLongTermGroup()
                && (searchParamType == SearchParameter.Type.LOCATION
                || (!FenreVelApp.getAppConfig().getFindabilityExperiment().isRefinementCountTypeLocation()
                && (searchParamName.contains("Shipping") || searchParamName.contains("Condition"))));
    }

}
