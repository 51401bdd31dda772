package nz.co.fenrevel.title.property.data

/**
 * When the listing was listed, relative to today: today and yesterday get their own wording, any
 * other day shows the formatted date.
 */
enum class ListedDateReference {
    TODAY,
    YESTERDAY,
    DEFAULT,
}
