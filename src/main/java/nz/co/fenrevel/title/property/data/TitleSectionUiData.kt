package nz.co.fenrevel.title.property.data

/**
 * Holds the property listing header. listedDate is shown only when listedDateReference is
 * [ListedDateReference.DEFAULT]; a null or blank subtitle is left out.
 */
data class TitleSectionUiData(
    val title: String,
    val subtitle: String? = null,
    val listedDate: String,
    val listedDateReference: ListedDateReference,
)
