package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ratings

/**
 * Click callbacks for the ratings section.
 */
interface RatingsViewClickListener {
    /**
     * Communicate the event title and the clicked [contentUrl]
     */
    fun onRatingClicked(title: String, contentUrl: String)

    /**
     * Communicate the event title and the Co2 text
     */
    fun onCo2EmissionsClicked(eventTitle: String, co2Text: String)

    /**
     * Communicate the event title
     */
    fun onDriverSafetyClicked(eventTitle: String)

    /**
     * Communicate the expert rating url
     */
    fun onExpertRatingClicked(url: String)
}
