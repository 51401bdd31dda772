package nz.co.fenrevel.platform.growthbook.api

/**
 * The feature flags and experiments served by GrowthBook.
 */
interface GrowthBookProvider {

    /**
     * Loads the features for the member or device described by [attributes]; until it has
     * succeeded, features take their defaults.
     */
    suspend fun initialize(attributes: GrowthBookAttributes)
}
