/*
 * Path fragments; crash-tree messages matching any skip the Crashlytics log.
 */
package nz.co.fenrevel.fenrevel.util

val FirebaseIgnoreList = listOf(
        "/v1/Member/",
        "/v1/Motors/Sell/CarDetails/",
        "/v1/MyTradeMe/Blacklist/"
)
