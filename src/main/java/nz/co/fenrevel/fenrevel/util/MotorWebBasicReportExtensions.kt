package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.MotorWebBasicReport

/**
 * A basic report is valid when it links to its partial report, the one part the app opens.
 */
val MotorWebBasicReport.isValid: Boolean
    get() = !partialReportUrl.isNullOrBlank()
