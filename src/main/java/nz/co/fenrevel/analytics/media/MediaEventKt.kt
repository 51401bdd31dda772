/*
 * Exhaustively maps each MediaEvent case to a business line string; Video gives
 * AreaOfBusiness.ALL.
 */
package nz.co.fenrevel.analytics.media

import nz.co.fenrevel.wrapper.model.AreaOfBusiness

internal val MediaEvent.defaultBusinessLine: String
    get() = when (this) {
        is MediaEvent.Video -> AreaOfBusiness.ALL
    }.toString()
