/*
 * A MyDetailsEvent subtype wrapping a SnackMessage that may be null.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.fenrevel.manager.SnackMessage

data class SnackMessageUpdated(val snackMessage: SnackMessage?) : MyDetailsEvent()
