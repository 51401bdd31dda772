/*
 * Declares the jobs feature settings as Kotlin properties delegated to the config helper. Each
 * property is tied to a key string, a typed default, a title and a description, and is attached to
 * the parent ConfigRegistry handed to the FenreVelSubConfig base class. Properties declared with
 * var can also be written through their delegate, while the val ones cannot be assigned from
 * outside. Two functions at the end turn raw settings into decisions: one matches a category
 * string against a comma-separated id list, and the other picks a post-apply similar jobs count
 * from a member id range. Neither function keeps a result; each call reads the current properties
 * through their delegates again.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import nz.co.fenrevel.jobs.pca.di.PCASubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * The registry is passed straight to the FenreVelSubConfig constructor and is not stored by this
 * class. Implementing PCASubConfig lets code typed against that interface receive this object
 * without depending on the rest of the jobs settings.
 */
class JobsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent), PCASubConfig {
    /**
     * A getter with no backing field, so it returns the same literal on each read and costs no
     * storage. Editing it changes only this label; the key strings passed to config below are
     * separate and stay as they are.
     */
    override val group: String
        get() = "Jobs"

    /**
     * Every setting in this class follows this pattern. The key string names the entry behind the
     * property, so renaming the property alone leaves the key unchanged, while changing the key
     * points the property at a different entry. Title and description are text carried alongside
     * the key. Because this is a var, the delegate must also support setValue, so the value can be
     * assigned as well as read.
     */
    var jobsBannerTitle: String by config(
        key = "jobs_banner_title",
        default = "We've got a richer mobile experience for you",
        title = "Jobs Banner Title",
        description = "The title for Jobs app's banner used in Listing Details page"
    )

    /**
     * The key ends in _app_msg and does not follow the property name, so anything that refers to
     * this setting by key has to use the key string, not the property name.
     */
    var jobsBannerInstallMessage: String by config(
        key = "jobs_banner_install_app_msg",
        default = "Get our dedicated Jobs app",
        title = "Jobs Banner Install Message",
        description = "The message that asks user to install app for Jobs app's banner used " +
                "in Listing Details page"
    )

    /**
     * Same shape as jobsBannerInstallMessage: two independent Strings, one with launch wording and
     * one with install wording. Nothing in this class chooses between them or links their values.
     */
    var jobsBannerLaunchMessage: String by config(
        key = "jobs_banner_launch_app_msg",
        default = "Open in our dedicated Jobs app",
        title = "Jobs Banner Install Message",
        description = "The message that asks user to launch app for Jobs app's banner used " +
                "in Listing Details page"
    )

    var jobsListingIdFormat: String by config(
        key = "config_jobs_listing_id_format",
        default = "http://www.marketplace.example/jobs/category/listing-%s.htm",
        title = "Jobs Listing ID Scheme",
        description = "The Url scheme for Jobs Listing id scheme for Dynamic Links"
    )

    /**
     * The default is a bare host name with no scheme or path. jobsListingIdFormat, by contrast, is
     * a complete URL with a scheme.
     */
    var jobsDynamicLinkDomain: String by config(
        key = "config_jobs_dynamic_link_domain",
        default = "DYNAMIC_LINK_PREFIX.app.goo.gl",
        title = "Jobs Dynamic Link Domain",
        description = "The Domain to be used for Jobs Dynamic Links"
    )

    /**
     * Like most Boolean settings in this class it defaults to false. The only two that default to
     * true are jobCompanyPageFlag and showStrongCandidateExplanation.
     */
    var isApplicationSubmittedAfterProfileIsFilled: Boolean by config(
        key = "application_submitted_after_profile",
        default = false,
        title = "Application after Profile",
        description = "job application is submitted only after profile has been filled out. "
    )

    /**
     * An independent read-write flag. Nothing in this class ties its value to
     * isApplicationSubmittedAfterProfileIsFilled or to the other profile flow flags.
     */
    var useCloseTheLoopJobProfileFlow: Boolean by config(
        key = "use_close_the_loop_job_profile_flow",
        default = false,
        title = "Close the Loop job profile flow",
        description = "Changes the jobs application flow to be the new design by the close the loop initiative"
    )

    /**
     * Has its own key and default, so it can be switched on or off without changing
     * useCloseTheLoopJobProfileFlow. This class expresses no dependency between the two.
     */
    var showSkillsPageOnJobProfileFlow: Boolean by config(
        key = "show_skills_page_job_profile_flow",
        default = false,
        title = "Show skills page on job profile flow",
        description = "Show skills selection page on job profile wizard"
    )

    /**
     * Deals with profile completion, like isApplicationSubmittedAfterProfileIsFilled, but is
     * stored under a separate key. The two can therefore hold different values at the same time.
     */
    var mustFillProfileBeforeOffsiteApply: Boolean by config(
        key = "must_fill_profile_before_offsite_apply",
        default = false,
        title = "Must fill profile before offsite apply",
        description = "before being taken to the third party application site the user must complete their job profile"
    )

    /**
     * Overrides a supertype member, so code holding this object through that supertype gets the
     * jobs-configured number. Kotlin lets a var override either a var or a val, so the supertype
     * may declare it read-only. The value is a whole number of days with a default of 5, and this
     * class does no range check on it.
     */
    override var fomoFlagEarlyApplicantDays: Int by config(
        key = "jobs_fomo_early_applicant_days",
        default = 5,
        title = "Max days for early applicant fomo flag",
        description = "Be an early applicant (FOMO flag) will be displayed if listing elapsed days is less than given value"
    )

    /**
     * Same shape as fomoFlagEarlyApplicantDays but with a default of 7. The two day counts are
     * separate settings, and nothing here keeps one above the other or rejects zero or negative
     * values.
     */
    override var fomoFlagClosingSoonDays: Int by config(
        key = "jobs_fomo_closing_soon_days",
        default = 7,
        title = "Max days for closing soon fomo flag",
        description = "Closing soon (FOMO flag) will be displayed if listing remaining days is less than given value"
    )

    /**
     * Typed Long with the default written as 6800L. Being a val, it can be read but not assigned
     * through this class.
     */
    val maxCharactersAllowedOnCoverLetterMessage: Long by config(
        key = "max_characters_allowed_on_cover_letter_message",
        default = 6800L,
        title = "Max characters on cover letter",
        description = "Max characters allowed on cover letter message"
    )

    /**
     * Read-only from this class. Unlike most flags here it defaults to true.
     */
    val jobCompanyPageFlag: Boolean by config(
        key = "jobs_company_page_flag",
        default = true,
        title = "Job Company Page visibility",
        description = "Job Company Page visibility"
    )

    /**
     * A read-write flag defaulting to false. No other setting in this class depends on it.
     */
    var useJobsSpecificLdp: Boolean by config(
        key = "jobs_specific_ldp",
        default = false,
        title = "Jobs Specific LDP",
        description = "It's compose, it's seperate from all others, its The LDP for JOBS!"
    )

    /**
     * Private, so only code inside this class can read it. It sits alongside
     * maxAppliedJobsStripeCards, which is also private and defaults to 6.
     */
    private val showAppliedJobsStripe: Boolean by config(
        key = "applied_jobs_stripe",
        default = false,
        title = "Show Applied Jobs stripe on Jobs Home page",
        description = "When enabled, this will show a stripe containing applied jobs"
    )

    /**
     * A private Int defaulting to 6. Callers outside this class cannot read it directly.
     */
    private val maxAppliedJobsStripeCards: Int by config(
        key = "max_applied_jobs_stripe_cards",
        default = 6,
        title = "Max cards displayed on applied jobs stripe",
        description = "Max number of cards to be displayed on the applied jobs stripe"
    )

    /**
     * A read-write flag defaulting to false. The related destination is the separate read-only
     * listAJobTestUrl setting below.
     */
    var enableListAJob: Boolean by config(
        key = "enable_list_a_job",
        default = false,
        title = "Enable List a Job",
        description = "This will allow users to select Jobs option when creating a listing"
    )

    /**
     * Read-only, with a full https URL on a staging host as its default. A different value for its
     * key changes the destination without touching this code.
     */
    val listAJobTestUrl: String by config(
        key = "list_a_job_url",
        default = "https://www.stage.test.jobs-staging.example/jobs/smart/positions/new/steps/basics",
        title = "List a Job URL (test)",
        description = "Redirect test URL to enable user to list a job"
    )

    /**
     * A private Int whose default is -1. Because the value is negative, it cannot be used directly
     * as a list index.
     */
    private val recommendedJobsProfileCTALocation: Int by config(
        key = "recommended_jobs_profile_cta_location",
        default = -1,
        title = "Profile Location in Recommended Jobs",
        description = "the position of the profile cta inside of recommended jobs stripe"
    )

    /**
     * Read-only. The text after # in the default is a URL fragment, which a browser uses to move
     * to an anchor within the page rather than to request a different page. A replacement value
     * needs both the path and the fragment to land on the same section.
     */
    val visibilityLearnMoreUrl: String by config(
        key = "jobs_visibility_learn_more_url",
        default = "https://www.marketplace.example/c/jobs/article/how-to-create-a-jobs-profile#creatingajobsprofile",
        title = "Jobs profile visibility learn more",
        description = "the url link for the learn more page about profile visibility"
    )

    /**
     * A read-only flag defaulting to false.
     */
    val showApplicationQuestions: Boolean by config(
        key = "jobs_application_questions",
        default = false,
        title = "Application Questions",
        description = "shows the application question page during apply"
    )

    /**
     * Comma-separated section numbers taken from the numbered list in the description. The default
     * names six of the ten sections: Header 0, Summary 4, Work preferences 3, Work Experience 5,
     * Education 6 and Skills 7. It leaves out 1, 2, 8 and 9, and lists 4 before 3, so the string
     * is not in numeric order. This class does not parse it.
     */
    val sectionsOnProfileFromApply: String by config(
        key = "sections_on_profile_from_apply",
        default = "0,4,3,5,6,7",
        title = "Sections on profile when viewed from apply",
        description = "0 - Header\n" +
                "1 - Contact Details\n" +
                "2 - Next steps\n" +
                "3 - Work preferences\n" +
                "4 - Summary\n" +
                "5 - Work Experience\n" +
                "6 - Education\n" +
                " 7 - Skills\n" +
                " 8 - CV\n" +
                " 9 - Certificates"
    )

    /**
     * Overrides a supertype member, like the two FOMO day counts. Its key is
     * salary_guide_social_share_flag, which does not follow the property name.
     */
    override var enableJobsPCASocialShare: Boolean by config(
        key = "salary_guide_social_share_flag",
        default = false,
        title = "Jobs Salary Guide Social Share",
        description = "allows for social share to be access from the salary guide"
    )

    /**
     * Private and defaulting to false. It can be read only from inside this class.
     */
    private val olympicPromoEnabled: Boolean by config(
        key = "job_olympic_promo_enabled",
        default = false,
        title = "Jobs Olympic Promo Tile Enabled",
        description = "Enables the Olympic Promo tile on the Jobs home screen"
    )

    /**
     * A private String with an empty default, reachable only from inside this class.
     */
    private val olympicPromoTermsURL: String by config(
        key = "job_olympic_promo_terms_url",
        default = "",
        title = "Jobs Olympic Promo Terms and Conditions",
        description = "URL to take gold users to see competition T&Cs"
    )

    /**
     * A raw triple-quoted string holding one JSON object keyed by location name, where each value
     * has regionName, regionId, districtName and districtId. No trimIndent is applied, so the
     * leading spaces and newlines are part of the value; JSON allows such whitespace between
     * tokens. Several keys share a district: Kaikohe, Kaitaia, Kawakawa, Kerikeri and Paihia all
     * give Far North, districtId 1, in Northland, regionId 9. Names with / or ' need no escaping
     * here, but a $ would start a Kotlin string template.
     */
    var locationMappingData: String by config(
        key = "job_profile_location_mapping",
        default = """{
           "Dargaville":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Kaipara",
              "districtId":3
           },
           "Kaikohe":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Far North",
              "districtId":1
           },
           "Kaitaia":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Far North",
              "districtId":1
           },
           "Kawakawa":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Far North",
              "districtId":1
           },
           "Kerikeri":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Far North",
              "districtId":1
           },
           "Mangawhai":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Kaipara",
              "districtId":3
           },
           "Maungaturoto":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Kaipara",
              "districtId":3
           },
           "Paihia":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Far North",
              "districtId":1
           },
           "Whangarei":{
              "regionName":"Northland",
              "regionId":9,
              "districtName":"Whangarei",
              "districtId":2
           },
           "Albany":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"North Shore City",
              "districtId":5
           },
           "Auckland City":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Auckland City",
              "districtId":7
           },
           "Botany Downs":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Manukau City",
              "districtId":8
           },
           "Clevedon":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Manukau City",
              "districtId":8
           },
           "Franklin":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Franklin",
              "districtId":10
           },
           "Great Barrier Island":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Hauraki Gulf Islands",
              "districtId":81
           },
           "Helensville":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Rodney",
              "districtId":4
           },
           "Henderson":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Waitakere City",
              "districtId":6
           },
           "Hibiscus Coast":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Rodney",
              "districtId":4
           },
           "Kumeu":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Rodney",
              "districtId":4
           },
           "Mangere":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Manukau City",
              "districtId":8
           },
           "Manukau":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Manukau City",
              "districtId":8
           },
           "New Lynn":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Waitakere City",
              "districtId":6
           },
           "North Shore":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"North Shore City",
              "districtId":5
           },
           "Onehunga":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Auckland City",
              "districtId":7
           },
           "Papakura":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Papakura",
              "districtId":9
           },
           "Pukekohe":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Franklin",
              "districtId":10
           },
           "Remuera":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Auckland City",
              "districtId":7
           },
           "Waiheke Island":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Waiheke Island",
              "districtId":77
           },
           "Waitakere":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Waitakere City",
              "districtId":6
           },
           "Waiuku":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Franklin",
              "districtId":10
           },
           "Warkworth":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Rodney",
              "districtId":4
           },
           "Wellsford":{
              "regionName":"Auckland",
              "regionId":1,
              "districtName":"Rodney",
              "districtId":4
           },
           "Cambridge":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Waipa",
              "districtId":17
           },
           "Coromandel":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Thames-Coromandel",
              "districtId":11
           },
           "Hamilton":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Hamilton",
              "districtId":16
           },
           "Huntly":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Waikato",
              "districtId":13
           },
           "Matamata":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Matamata-Piako",
              "districtId":15
           },
           "Morrinsville":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Matamata-Piako",
              "districtId":15
           },
           "Ngaruawahia":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Waikato",
              "districtId":13
           },
           "Ngatea":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Hauraki",
              "districtId":12
           },
           "Otorohanga":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Otorohanga",
              "districtId":18
           },
           "Paeroa":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Hauraki",
              "districtId":12
           },
           "Raglan":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Waikato",
              "districtId":13
           },
           "Taumarunui":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Ruapehu",
              "districtId":36
           },
           "Taupo":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Taupo",
              "districtId":21
           },
           "Te Awamutu":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Waipa",
              "districtId":17
           },
           "Te Kuiti":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Waitomo",
              "districtId":20
           },
           "Thames":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Thames-Coromandel",
              "districtId":11
           },
           "Tokoroa/Putaruru":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"South Waikato",
              "districtId":19
           },
           "Turangi":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Taupo",
              "districtId":21
           },
           "Waihi":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Hauraki",
              "districtId":12
           },
           "Whangamata":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Thames-Coromandel",
              "districtId":11
           },
           "Whitianga":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Thames-Coromandel",
              "districtId":11
           },
           "Katikati":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Western Bay Of Plenty",
              "districtId":22
           },
           "Kawerau":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Kawerau",
              "districtId":26
           },
           "Mt. Maunganui":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Tauranga",
              "districtId":23
           },
           "Opotiki":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Opotiki",
              "districtId":27
           },
           "Papamoa":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Tauranga",
              "districtId":23
           },
           "Rotorua":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Rotorua",
              "districtId":24
           },
           "Tauranga":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Tauranga",
              "districtId":23
           },
           "Te Puke":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Western Bay Of Plenty",
              "districtId":22
           },
           "Waihi Beach":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Western Bay Of Plenty",
              "districtId":22
           },
           "Whakatane":{
              "regionName":"Bay Of Plenty",
              "regionId":2,
              "districtName":"Whakatane",
              "districtId":25
           },
           "Gisborne":{
              "regionName":"Gisborne",
              "regionId":4,
              "districtName":"Gisborne",
              "districtId":28
           },
           "Ruatoria":{
              "regionName":"Gisborne",
              "regionId":4,
              "districtName":"Gisborne",
              "districtId":28
           },
           "Hastings":{
              "regionName":"Hawke's Bay",
              "regionId":5,
              "districtName":"Hastings",
              "districtId":30
           },
           "Napier":{
              "regionName":"Hawke's Bay",
              "regionId":5,
              "districtName":"Napier",
              "districtId":31
           },
           "Waipukurau":{
              "regionName":"Hawke's Bay",
              "regionId":5,
              "districtName":"Central Hawke's Bay",
              "districtId":32
           },
           "Wairoa":{
              "regionName":"Hawke's Bay",
              "regionId":5,
              "districtName":"Wairoa",
              "districtId":29
           },
           "Hawera":{
              "regionName":"Taranaki",
              "regionId":12,
              "districtName":"South Taranaki",
              "districtId":35
           },
           "Mokau":{
              "regionName":"Taranaki",
              "regionId":12,
              "districtName":"New Plymouth",
              "districtId":33
           },
           "New Plymouth":{
              "regionName":"Taranaki",
              "regionId":12,
              "districtName":"New Plymouth",
              "districtId":33
           },
           "Opunake":{
              "regionName":"Taranaki",
              "regionId":12,
              "districtName":"South Taranaki",
              "districtId":35
           },
           "Stratford":{
              "regionName":"Taranaki",
              "regionId":12,
              "districtName":"Stratford",
              "districtId":34
           },
           "Ohakune":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Ruapehu",
              "districtId":36
           },
           "Taihape":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Rangitikei",
              "districtId":38
           },
           "Waiouru":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Ruapehu",
              "districtId":36
           },
           "Whanganui":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Whanganui",
              "districtId":37
           },
           "Bulls":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Rangitikei",
              "districtId":38
           },
           "Dannevirke":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Tararua",
              "districtId":41
           },
           "Feilding":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Manawatu",
              "districtId":39
           },
           "Levin":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Horowhenua",
              "districtId":42
           },
           "Manawatu":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Manawatu",
              "districtId":39
           },
           "Marton":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Rangitikei",
              "districtId":38
           },
           "Pahiatua":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Tararua",
              "districtId":41
           },
           "Palmerston North":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Palmerston North",
              "districtId":40
           },
           "Woodville":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Tararua",
              "districtId":41
           },
           "Carterton":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"Carterton",
              "districtId":49
           },
           "Featherston":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"South Wairarapa",
              "districtId":50
           },
           "Greytown":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"South Wairarapa",
              "districtId":50
           },
           "Martinborough":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"South Wairarapa",
              "districtId":50
           },
           "Masterton":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"Masterton",
              "districtId":48
           },
           "Kapiti":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"Kapiti Coast",
              "districtId":43
           },
           "Lower Hutt City":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"Lower Hutt",
              "districtId":46
           },
           "Porirua":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"Porirua",
              "districtId":44
           },
           "Upper Hutt City":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"Upper Hutt",
              "districtId":45
           },
           "Wellington City":{
              "regionName":"Wellington",
              "regionId":15,
              "districtName":"Wellington",
              "districtId":47
           },
           "Golden Bay":{
              "regionName":"Nelson / Tasman",
              "regionId":8,
              "districtName":"Tasman",
              "districtId":51
           },
           "Motueka":{
              "regionName":"Nelson / Tasman",
              "regionId":8,
              "districtName":"Tasman",
              "districtId":51
           },
           "Murchison":{
              "regionName":"Nelson / Tasman",
              "regionId":8,
              "districtName":"Tasman",
              "districtId":51
           },
           "Nelson":{
              "regionName":"Nelson / Tasman",
              "regionId":8,
              "districtName":"Nelson",
              "districtId":52
           },
           "Blenheim":{
              "regionName":"Marlborough",
              "regionId":7,
              "districtName":"Blenheim",
              "districtId":82
           },
           "Marlborough Sounds":{
              "regionName":"Marlborough",
              "regionId":7,
              "districtName":"Marlborough",
              "districtId":53
           },
           "Picton":{
              "regionName":"Marlborough",
              "regionId":7,
              "districtName":"Marlborough",
              "districtId":53
           },
           "Greymouth":{
              "regionName":"West Coast",
              "regionId":16,
              "districtName":"Grey",
              "districtId":56
           },
           "Hokitika":{
              "regionName":"West Coast",
              "regionId":16,
              "districtName":"Westland",
              "districtId":57
           },
           "Westport":{
              "regionName":"West Coast",
              "regionId":16,
              "districtName":"Buller",
              "districtId":55
           },
           "Akaroa":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Banks Peninsula",
              "districtId":61
           },
           "Amberley":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Hurunui",
              "districtId":58
           },
           "Ashburton":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Ashburton",
              "districtId":63
           },
           "Belfast":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Christchurch City",
              "districtId":60
           },
           "Cheviot":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Hurunui",
              "districtId":58
           },
           "Christchurch City":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Christchurch City",
              "districtId":60
           },
           "Darfield":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Selwyn",
              "districtId":62
           },
           "Fairlie":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Mackenzie",
              "districtId":65
           },
           "Ferrymead":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Christchurch City",
              "districtId":60
           },
           "Geraldine":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Timaru",
              "districtId":64
           },
           "Halswell":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Christchurch City",
              "districtId":60
           },
           "Hanmer Springs":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Hurunui",
              "districtId":58
           },
           "Kaiapoi":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Waimakariri",
              "districtId":59
           },
           "Kaikoura":{
              "regionName":"Marlborough",
              "regionId":7,
              "districtName":"Kaikoura",
              "districtId":54
           },
           "Lyttelton":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Banks Peninsula",
              "districtId":61
           },
           "Mt Cook":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Mackenzie",
              "districtId":65
           },
           "Rangiora":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Waimakariri",
              "districtId":59
           },
           "Rolleston":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Selwyn",
              "districtId":62
           },
           "Selwyn":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Selwyn",
              "districtId":62
           },
           "Kurow":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Waitaki",
              "districtId":68
           },
           "Oamaru":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Waitaki",
              "districtId":68
           },
           "Timaru":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Timaru",
              "districtId":64
           },
           "Twizel":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Mackenzie",
              "districtId":65
           },
           "Waimate":{
              "regionName":"Canterbury",
              "regionId":3,
              "districtName":"Waimate",
              "districtId":66
           },
           "Alexandra":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Central Otago",
              "districtId":69
           },
           "Balclutha":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Clutha",
              "districtId":72
           },
           "Cromwell":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Central Otago",
              "districtId":69
           },
           "Dunedin":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Dunedin",
              "districtId":71
           },
           "Lawrence":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Clutha",
              "districtId":72
           },
           "Milton":{
              "regionName":"Waikato",
              "regionId":14,
              "districtName":"Hamilton",
              "districtId":16
           },
           "Palmerston":{
              "regionName":"Manawatu / Whanganui",
              "regionId":6,
              "districtName":"Palmerston North",
              "districtId":40
           },
           "Queenstown":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Queenstown-Lakes",
              "districtId":70
           },
           "Ranfurly":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Central Otago",
              "districtId":69
           },
           "Roxburgh":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Central Otago",
              "districtId":69
           },
           "Tapanui":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Clutha",
              "districtId":72
           },
           "Wanaka":{
              "regionName":"Otago",
              "regionId":10,
              "districtName":"Wanaka",
              "districtId":83
           },
           "Bluff":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Invercargill",
              "districtId":75
           },
           "Edendale":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           },
           "Gore":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Gore",
              "districtId":74
           },
           "Invercargill":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Invercargill",
              "districtId":75
           },
           "Lumsden":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           },
           "Otautau":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           },
           "Riverton":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           },
           "Stewart Island":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           },
           "Te Anau":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           },
           "Tokanui":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           },
           "Winton":{
              "regionName":"Southland",
              "regionId":11,
              "districtName":"Southland",
              "districtId":73
           }
        }""",
        title = "Location Mapping data",
        description = "JSON payload which defines the mapping between job profile locations and main profile locations"
    )

    /**
     * A read-write flag defaulting to false. It is separate from composeJobProfileScreen's
     * neighbours and is not read by either function in this class.
     */
    var composeJobProfileScreen: Boolean by config(
        key = "job_profile_compose",
        default = false,
        title = "Compose Job Profile Screen",
        description = "Changes the jobs profile screen over to the compose version"
    )

    /**
     * A read-write flag defaulting to false. It is separate from
     * nextRoleSuggestionsPostApplyCount, so switching it does not change that count.
     */
    var nextRoleSuggestions: Boolean by config(
        key = "job_next_role_suggestions",
        default = false,
        title = "Next Role Suggestions",
        description = "Will display next role suggestions"
    )

    /**
     * Defaults to 3. getSimilarJobsDisplayCount returns it for members outside the similar jobs
     * experiment group, so changing it also changes that function's fallback result.
     */
    var nextRoleSuggestionsPostApplyCount: Int by config(
        key = "job_next_role_suggestions_post_apply_count",
        default = 3,
        title = "Next Role Suggestions Post Apply Count",
        description = "limits count of suggestions on post apply screen"
    )

    /**
     * A read-write flag defaulting to false. Nothing in this class links it to the next role
     * suggestion settings.
     */
    var showPostApplyScreen: Boolean by config(
        key = "jobs_post_apply_screen",
        default = false,
        title = "Show jobs post apply screen",
        description = "Show jobs post apply screen "
    )

    /**
     * The first of four private home promo settings: this flag plus three Strings that all default
     * to empty. None of them can be read from outside this class.
     */
    private val jobsHomePromoEnabled: Boolean by config(
        key = "jobs_home_promo",
        default = false,
        title = "Jobs Home Promo Tile Enabled",
        description = "Enables the Jobs home Promo tile"
    )

    /**
     * Private, with an empty default. It is the image part of the home promo group.
     */
    private val jobsHomePromoImageLink: String by config(
        key = "jobs_home_promo_image_url",
        default = "",
        title = "Jobs Home promo image link",
        description = "URL for the promo image"
    )

    /**
     * Private, with an empty default. It is the click destination of the home promo group.
     */
    private val jobsHomePromoOpenLink: String by config(
        key = "jobs_home_promo_open_link",
        default = "",
        title = "Jobs Home promo url",
        description = "the url that will open on click of jobs promo"
    )

    /**
     * Private, with an empty default. It is the text part of the home promo group.
     */
    private val jobsHomePromoHeroText: String by config(
        key = "jobs_home_promo_hero_text",
        default = "",
        title = "Jobs Home promo hero text",
        description = "hero text on jobs home promo"
    )

    /**
     * A private flag defaulting to false, separate from the similar jobs group strings below.
     */
    private val jobsHomeSimilarJobsEnabled: Boolean by config(
        key = "jobs_home_similar_jobs_toggle",
        default = false,
        title = "Jobs Home Similar Jobs Enabled",
        description = "Replaces recommendations with similar jobs once a applied jobs is found"
    )

    /**
     * A private var whose description gives the same x-y range format as
     * jobsPostApplySimilarJobsGroup. getSimilarJobsDisplayCount reads only the post-apply group,
     * not this one.
     */
    private var jobsHomeSimilarJobsGroup: String by config(
        key = "jobs_home_similar_jobs_group",
        default = "",
        title = "Similar jobs on home group",
        description = "Group enabled for displaying similar jobs on the home screen (member ID ending in range x-y)"
    )

    /**
     * getSimilarJobsDisplayCount wraps this value in a new MemberIdRange on each call. The empty
     * default is passed to MemberIdRange unchanged.
     */
    var jobsPostApplySimilarJobsGroup: String by config(
        key = "jobs_post_apply_similar_jobs_group",
        default = "",
        title = "Similar jobs on post apply group",
        description = "Group enabled for similar jobs post apply experiment (member ID ending in range x-y)"
    )

    /**
     * Defaults to 3, the same as nextRoleSuggestionsPostApplyCount. With both at their defaults,
     * getSimilarJobsDisplayCount returns 3 whether or not the member falls in the group; the two
     * branches give different numbers only once one of the settings is changed.
     */
    var jobsPostApplySimilarJobsDisplayExperimentCount: Int by config(
        key = "jobs_post_apply_similar_jobs_display_count",
        default = 3,
        title = "Similar jobs display experiment count",
        description = "The number similar jobs shown in post apply for the experiment group"
    )

    /**
     * A private read-write flag defaulting to false.
     */
    private var jobsMinimiseSearch: Boolean by config(
        key = "jobs_minimise_search",
        default = false,
        title = "Jobs Minimise Search",
        description = "minimises search to just the keyword entry"
    )

    /**
     * Kept as one string rather than a list, and isStrongCandidateCategory splits it again on each
     * call. The default "5180" yields a single id.
     */
    var strongCandidateCategoryIds: String by config(
        key = "strong_candidate_category_ids",
        default = "5180",
        title = "Strong Candidate Category IDs",
        description = "Comma-separated category IDs for which strong candidate matching scores should be shown"
    )

    /**
     * Defaults to true, one of only two Boolean settings here that do. It is independent of
     * strongCandidateCategoryIds.
     */
    var showStrongCandidateExplanation: Boolean by config(
        key = "show_strong_candidate_explanation",
        default = true,
        title = "Strong Candidate Explanation",
        description = "Controls the display of the strong candidate explanation for jobs"
    )

    // True when the given category contains any of the configured strong candidate category ids
    fun isStrongCandidateCategory(category: String): Boolean {
        // Splits the setting on commas, trims each piece and drops empty pieces, then returns true
        // as soon as any id occurs inside the category string. The empty-piece filter matters
        // because an empty string is contained in every string; for example, "5180, 6000," leaves
        // a trailing empty piece that would otherwise match any category. An empty setting yields
        // no ids, so the result is false. The test is a substring check, so "5180" also matches a
        // category of "51800".
        return strongCandidateCategoryIds
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .any { category.contains(it) }
    }

    // Members in the experiment group get the experiment count, everyone else the regular count
    fun getSimilarJobsDisplayCount(memberId: Long?): Int =
        if (memberId != null && MemberIdRange(jobsPostApplySimilarJobsGroup).isMemberInRange(memberId)) {
            // Reached only when memberId is non-null and the range built from
            // jobsPostApplySimilarJobsGroup accepts it. Because the && short-circuits, a null id
            // never reaches isMemberInRange.
            jobsPostApplySimilarJobsDisplayExperimentCount
        } else {
            // Returned for a null memberId or an id outside the range. Since this is
            // nextRoleSuggestionsPostApplyCount, the non-experiment similar jobs count and the
            // next role suggestion limit are one and the same setting.
            nextRoleSuggestionsPostApplyCount
        }
}
