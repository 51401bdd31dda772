package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui

/**
 * Defines how the user will apply for the job.
 */
enum class ApplyVia {

    /**
     * User will apply via the app.
     */
    APP,

    /**
     * User will apply via the advertiser.
     */
    ADVERTISER,

}
