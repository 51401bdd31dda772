package nz.co.fenrevel.title.property.data

/**
 * Holds the property listing header. listedDate is shown only when listedDateReference is
 * [ListedDateReference.DEFAULT]; a null or blank subtitle is left out. A latestPriceDropTag of
 * the price drop kind shows as a tag above the title.
 */
data class TitleSectionUiData(
    val title: String,
    val subtitle: String? = null,
    val listedDate: String,
    val listedDateReference: ListedDateReference,
    val latestPriceDropTag: ListingTag? = null,
)
