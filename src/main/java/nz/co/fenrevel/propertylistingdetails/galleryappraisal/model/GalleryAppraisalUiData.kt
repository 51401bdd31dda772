package nz.co.fenrevel.propertylistingdetails.galleryappraisal.model

import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.data.GalleryAppraisalCTAUiDataMapper
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The gallery's appraisal call-to-action page for [listing], with [smsBody] as the text of an SMS
 * to an agent; null when there is no listing or its agency lists no agents.
 */
fun createGalleryAppraisalCTAUiData(listing: Listing?, smsBody: String?): ComposableViewData? =
    listing?.let { GalleryAppraisalCTAUiDataMapper.getGalleryAppraisalCTAUiData(it) }?.copy(smsBody = smsBody)
