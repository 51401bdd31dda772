/*
 * Maps the first dash-separated part of a category code to its area of business. A prefix that is
 * not listed gives a null lookup.
 */
package nz.co.fenrevel.fenrevel.audience.mapper

import nz.co.fenrevel.wrapper.model.AreaOfBusiness

private const val LEAD_CAT_MOTORS = "0001"
private const val LEAD_CAT_PROPERTY = "0350"
private const val LEAD_CAT_JOBS = "5000"

object AudienceConstants {
    val CAT_BUSINESS_MAP = mapOf(
        LEAD_CAT_MOTORS to AreaOfBusiness.MOTORS,
        LEAD_CAT_PROPERTY to AreaOfBusiness.PROPERTY,
        LEAD_CAT_JOBS to AreaOfBusiness.JOBS
    )
}
