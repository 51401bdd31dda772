package nz.co.fenrevel.search.info.api.config

/**
 * Remote settings that a parameter list follows when it builds parameters from a search response.
 */
interface ParameterListConfig {
    /**
     * Names of the search filters that are shown as custom filters although the server does not
     * send them as dynamic parameters.
     */
    fun getNonDynamicCustomSearchFilters(): Set<String>

    /**
     * True when no refinement counts are shown.
     */
    fun isRefinementCountTypeNone(): Boolean

    /**
     * True when refinement counts are shown for location parameters only.
     */
    fun isRefinementCountTypeLocation(): Boolean
}
