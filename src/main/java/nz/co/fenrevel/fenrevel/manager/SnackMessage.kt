/*
 * Pairs an Alertable with a SnackType, defaulting to NORMAL.
 */
package nz.co.fenrevel.fenrevel.manager

import nz.co.fenrevel.common.alertables.Alertable

data class SnackMessage(
    private val type: SnackType = SnackType.NORMAL,
    val alertable: Alertable,
)
