package nz.co.fenrevel.catalogue.updater

/**
 * The catalogue resources the updater can download, as paths under the API environment's URL.
 */
enum class CategoryUrl(val path: String) {
    CategoriesUrl("v1/Categories.json"),
}
