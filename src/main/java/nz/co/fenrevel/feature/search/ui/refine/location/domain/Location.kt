package nz.co.fenrevel.feature.search.ui.refine.location.domain

/**
 * A node of the region, district and suburb tree. Parents take their finished child lists at
 * construction and children point back at their parent once it exists; addListingCount is the
 * number of listings for the option, null when not known. Nodes are the same location when their
 * kind and id match.
 */
sealed class Location {
    abstract val id: Int
    abstract val name: String
    abstract val addListingCount: Int?

    override fun equals(other: Any?): Boolean =
        other is Location && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = 31 * javaClass.hashCode() + id

    override fun toString(): String = "${javaClass.simpleName}(id=$id, name=$name)"

    companion object {
        /**
         * The kinds in page order of the selection screens: region, then district, then suburb.
         */
        val types = listOf(Region::class, District::class, Suburb::class)
    }

    class Region(
        override val id: Int,
        override val name: String,
        val districts: List<District>,
        override val addListingCount: Int? = null,
    ) : Location()

    class District(
        override val id: Int,
        override val name: String,
        val suburbs: List<Suburb>,
        var region: Region? = null,
        override val addListingCount: Int? = null,
    ) : Location()

    class Suburb(
        override val id: Int,
        override val name: String,
        var district: District? = null,
        override val addListingCount: Int? = null,
    ) : Location()
}
