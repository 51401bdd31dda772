/*
 * Holds one recent job search as strings, with only id required. Equality, hashing and text output
 * are written by hand over all eight fields, matching what a data class would generate, but
 * without copy or component functions.
 */
package nz.co.fenrevel.jobs.home.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JobFilterRecentSearchItem(
    val id: String,
    val title: String?,
    val location: String?,
    val categories: String?,
    val salaryMin: String?,
    val salaryMax: String?,
    val hourlyMin: String?,
    val hourlyMax: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this type check accepts only this exact
        // class.
        if (other !is JobFilterRecentSearchItem) return false

        // Every field takes part, so two items with the same id but a different title or salary
        // bound are not equal.
        if (id != other.id) return false
        if (title != other.title) return false
        if (location != other.location) return false
        if (categories != other.categories) return false
        if (salaryMin != other.salaryMin) return false
        if (salaryMax != other.salaryMax) return false
        if (hourlyMin != other.hourlyMin) return false
        if (hourlyMax != other.hourlyMax) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the non-null id, then for each nullable field multiplies by 31 and adds that
        // field's hash, or 0 for null. For example, a null title makes this step give 31 *
        // id.hashCode(). Fields must match those compared in equals, or equal items could hash
        // differently.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (salaryMin?.hashCode() ?: 0)
        result = 31 * result + (salaryMax?.hashCode() ?: 0)
        result = 31 * result + (hourlyMin?.hashCode() ?: 0)
        result = 31 * result + (hourlyMax?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JobFilterRecentSearchItem(id=$id, title=$title, location=$location, " +
            "categories=$categories, salaryMin=$salaryMin, salaryMax=$salaryMax, " +
            "hourlyMin=$hourlyMin, hourlyMax=$hourlyMax)"
    }
}
