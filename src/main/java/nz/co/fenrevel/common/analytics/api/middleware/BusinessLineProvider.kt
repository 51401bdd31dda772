package nz.co.fenrevel.common.analytics.api.middleware

/**
 * An event that names the line of business it belongs to; businessLineMiddleware reports it as the
 * "business_line" parameter.
 */
interface BusinessLineProvider {
    val lineOfBusiness: String
}
