/*
 * Maps each job recommendation location to the integer code held in value.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

enum class RecommendationJobLocations(val value: Int) {
    HOMEPAGE(0),
    LDP(1),
    SRP(3)
}
