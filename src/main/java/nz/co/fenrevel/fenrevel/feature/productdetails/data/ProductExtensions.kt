/*
 * Converts wrapper product models into product-details domain state: product information becomes a
 * ProductState, and an option set becomes an OptionSetState whose inventory item comes from
 * toInventoryItem.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.data

import nz.co.fenrevel.productdetails.sellers.data.toInventoryItem
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.OptionSetState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductState
import nz.co.fenrevel.wrapper.model.product.ProductInformation
import nz.co.fenrevel.wrapper.model.product.options.ProductOptionSet

fun ProductInformation.toProductState() = ProductState(
    id = productId,
    productTitle = title,
    productDescription = description,
    descriptionList = descriptions,
    mainImage = primaryImage,
    imageUrls = imageList,
    options = productOptions.associate { option ->
        option.name to option.optionValues.sortedBy { it.order }.map { it.value }
    }
)

fun ProductOptionSet.toOptionSetState() = OptionSetState(
    optionSetId = id,
    imageUrls = imageList,
    optionMap = options.associate { option -> option.name to option.value },
    inventoryItem = item.toInventoryItem()
)
