package nz.co.fenrevel.koru.sdui.sell.viewmodel

import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.state.getValue
import nz.co.fenrevel.koru.sdui.viewmodel.CategoryMetadata
import nz.co.fenrevel.photopicker.model.PhotoState

/**
 * Title and description come from component states keyed "attribute:Title" and
 * "attribute:Description"; a missing state or non-string value is null, and a non-string throws on
 * the cast.
 */
fun CategoryMetadata.toCommonSellFlowFields(
    componentStates: Map<String, KoruSDUIComponentState>,
    photoState: List<PhotoState>
): CommonSellFlowFields =
    CommonSellFlowFields(
        tmCategoryId = tmCategoryId,
        categoryId = koruCategoryId,
        categoryLabel = label,
        categoryGroupLabel = secondaryLabel,
        title = componentStates["attribute:Title"]?.getValue() as String?,
        description = componentStates["attribute:Description"]?.getValue() as String?,
        photos = photoState
    )
