/*
 * Endpoint path fragments; log messages containing any, ignoring case, skip Crashlytics.
 */
package nz.co.fenrevel.logging

val FirebaseIgnoreList = listOf(
    "/v1/Member/",
    "/v1/Motors/Sell/CarDetails/",
    "/v1/MyTradeMe/Blacklist/"
)
