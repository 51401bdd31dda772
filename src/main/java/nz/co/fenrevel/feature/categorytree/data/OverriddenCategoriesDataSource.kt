package nz.co.fenrevel.feature.categorytree.data

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Ids are kept as strings and converted with toInt() only when used. Any leading zeros are dropped
 * by that conversion.
 */
private const val propertyId = "5748"
private const val residentialID = "3399"
private const val commercialID = "4233"
/**
 * "0268" only matches a lookup for 268, because getSubCategories turns the keys into Ints.
 */
private const val rootCategoryId = "0268"

/**
 * Fixed subcategory lists that take the place of the loaded ones for a few parents. The keys are
 * parent ids. Each entry's parentId is set from the same constant, and its path runs through the
 * parent's id. A parent listed here with an empty list counts as having no children, which is
 * different from a parent that is not listed at all.
 */
class OverriddenCategoriesDataSource {
    // Category ids mapped to the subcategories shown in place of the loaded ones.
    private val overrides =
        mapOf(
            propertyId to
                listOf(
                    Category(
                        name = "Car parks",
                        path = "0350-5748-8945-",
                        parentId = propertyId.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "For Sale",
                        path = "0350-5748-3399-",
                        parentId = propertyId.toInt(),
                        isLeaf = false,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Sections for sale",
                        path = "0350-5748-3400-",
                        parentId = propertyId.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "To Rent",
                        path = "0350-5748-4233-",
                        parentId = propertyId.toInt(),
                        isLeaf = false,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    )
                ),
            residentialID to
                listOf(
                    Category(
                        name = "Apartment",
                        path = "0350-5748-3399-339901-",
                        parentId = residentialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "House",
                        path = "0350-5748-3399-339902-",
                        parentId = residentialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Lifestyle bare land",
                        path = "0350-5748-3399-339903-",
                        parentId = residentialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Lifestyle dwelling",
                        path = "0350-5748-3399-339904-",
                        parentId = residentialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Section",
                        path = "0350-5748-3400-339905-",
                        parentId = residentialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Townhouse",
                        path = "0350-5748-3399-339906-",
                        parentId = residentialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Unit",
                        path = "0350-5748-3399-339907-",
                        parentId = residentialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    )
                ),
            commercialID to
                listOf(
                    Category(
                        name = "Apartment",
                        path = "0350-5748-4233-423301-",
                        parentId = commercialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Car parks",
                        path = "0350-5748-4233-423302-",
                        parentId = commercialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "House",
                        path = "0350-5748-4233-423303-",
                        parentId = commercialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Townhouse",
                        path = "0350-5748-4233-423304-",
                        parentId = commercialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    ),
                    Category(
                        name = "Unit",
                        path = "0350-5748-4233-423305-",
                        parentId = commercialID.toInt(),
                        isLeaf = true,
                        areaOfBusiness = AreaOfBusiness.PROPERTY
                    )
                ),
            rootCategoryId to listOf() // Empty list: this category has no subcategories.
        )

    /**
     * Returns null when the id has no override, so callers fall back to their own data. An empty
     * list is a real override meaning "no subcategories". The keys are converted to Int on every
     * call. If two keys ever converted to the same Int, only one of them would be kept.
     */
    fun getSubCategories(categoryId: Int) = overrides.mapKeys { it.key.toInt() }.get(categoryId)
}
