/*
 * Holds a fixed table of child categories that replace the loaded children for a few category ids.
 * The table is keyed by the string id constants below. Lookups take an integer id, so the keys are
 * parsed on each call. A missing id gives null, while rootCategoryId maps to an empty list.
 * CategoryTreeRepository uses a non-null result both as the child list and to decide whether a
 * category is a leaf.
 */
package nz.co.fenrevel.feature.categorytree.data

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Ids are kept as strings and parsed with toInt for the map lookup and for each child's third
 * Category argument, so every one must be a valid decimal number.
 */
private const val propertyId = "5748"
/**
 * The For Sale child under propertyId ends its path with this id, which also has its own list
 * below.
 */
private const val residentialID = "3399"
/**
 * The To Rent child under propertyId ends its path with this id, which also has its own list
 * below.
 */
private const val commercialID = "4233"
/**
 * Parsing drops the leading zero, so this key matches the integer 268.
 */
private const val rootCategoryId = "0268"

/**
 * The child lists differ only in names, paths and the fourth argument. Each child receives its
 * parent's parsed id and AreaOfBusiness.PROPERTY. Under propertyId, the fourth argument is false
 * only for the two children whose paths end in the residentialID and commercialID segments, the
 * ids that have lists of their own here. Every residential and commercial child passes true.
 */
class OverriddenCategoriesDataSource {
    // Category ids mapped to the subcategories shown in place of the loaded ones.
    private val overrides =
        mapOf(
            propertyId to
                listOf(
                    Category(
                        "Car parks",
                        "0350-5748-8945-",
                        propertyId.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "For Sale",
                        "0350-5748-3399-",
                        propertyId.toInt(),
                        false,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Sections for sale",
                        "0350-5748-3400-",
                        propertyId.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "To Rent",
                        "0350-5748-4233-",
                        propertyId.toInt(),
                        false,
                        AreaOfBusiness.PROPERTY
                    )
                ),
            residentialID to
                listOf(
                    Category(
                        "Apartment",
                        "0350-5748-3399-339901-",
                        residentialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "House",
                        "0350-5748-3399-339902-",
                        residentialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Lifestyle bare land",
                        "0350-5748-3399-339903-",
                        residentialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Lifestyle dwelling",
                        "0350-5748-3399-339904-",
                        residentialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Section",
                        "0350-5748-3400-339905-",
                        residentialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Townhouse",
                        "0350-5748-3399-339906-",
                        residentialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Unit",
                        "0350-5748-3399-339907-",
                        residentialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    )
                ),
            commercialID to
                listOf(
                    Category(
                        "Apartment",
                        "0350-5748-4233-423301-",
                        commercialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Car parks",
                        "0350-5748-4233-423302-",
                        commercialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "House",
                        "0350-5748-4233-423303-",
                        commercialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Townhouse",
                        "0350-5748-4233-423304-",
                        commercialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        "Unit",
                        "0350-5748-4233-423305-",
                        commercialID.toInt(),
                        true,
                        AreaOfBusiness.PROPERTY
                    )
                ),
            rootCategoryId to listOf() // Empty list: this category has no subcategories.
        )

    /**
     * mapKeys builds a new Int-keyed map on every call. For example, 5748 returns the four
     * propertyId children, 268 returns an empty list, and any id without an entry returns null,
     * which callers treat as having no override.
     */
    fun getSubCategories(categoryId: Int) = overrides.mapKeys { it.key.toInt() }.get(categoryId)
}
