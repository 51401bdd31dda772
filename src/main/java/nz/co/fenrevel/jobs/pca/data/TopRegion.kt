/*
 * Holds one region's salary summary, copied field by field from the wrapper's TopRegion model.
 */
package nz.co.fenrevel.jobs.pca.data

data class TopRegion(
    val regionName: String,
    private val percentageOverTopRegion: Double,
    val averageSalary: Int,
    val averageSalaryDisplay: String
) {
    companion object {
        /**
         * The fully qualified name is needed because this class has the same simple name.
         */
        fun fromWrapper(topRegion: nz.co.fenrevel.wrapper.model.salaryinsights.TopRegion) : TopRegion {
            return TopRegion(
                topRegion.regionName,
                topRegion.percentageOverTopRegion,
                topRegion.averageSalary,
                topRegion.averageSalaryDisplay
            )
        }
    }
}
