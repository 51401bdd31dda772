/*
 * Carries one Alertable as a ProductDetailsViewEvent subtype.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import nz.co.fenrevel.common.alertables.Alertable

data class SnackBarViewEvent(val alertable: Alertable) : ProductDetailsViewEvent()
