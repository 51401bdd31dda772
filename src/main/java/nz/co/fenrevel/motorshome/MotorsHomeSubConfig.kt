/*
 * Declares three remote-config values for the motors home screen under a group chosen by the
 * caller: a JSON string of featured articles, a new-listing indicator toggle and an IAM toggle.
 * Each value is a delegated property backed by ConfigRegistrar, which is given a key, a default
 * value, a metadata provider and the value's class. Each metadata object is built with this
 * sub-config as its registry, so its group is read from this instance while it is being
 * constructed.
 */
package nz.co.fenrevel.motorshome

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * The parent registry goes to FenreVelSubConfig, while the group name comes from the constructor
 * instead of being fixed in the class.
 */
@Instrumented
class MotorsHomeSubConfig(
    parent: ConfigRegistry,
    group: String,
) : FenreVelSubConfig(parent) {

    /**
     * This is declared above the delegated properties, so it is already assigned when their
     * metadata objects are built with this instance as their registry.
     */
    override val group = group

    /**
     * The default is a JSON object with a Title and an Articles array of five entries, each with
     * Title, Description, Url and ImageUrl. Because the type is String, the property returns this
     * text unparsed, and any change to its shape must stay valid JSON for whatever reads it.
     */
    val motorsNewsAndArticlesData: String by ConfigRegistrar(
        "new_motors_home_screen_news_articles",
        """
        {
          "Title": "Need help with something?",
          "Articles": [
            {
              "Title": "Car buying advice",
              "Description": "From finding your ideal car to paying a seller, our car buying advice has you covered.",
              "Url": "https://www.marketplace.example/c/motors/buying-advice",
              "ImageUrl": "https://www.marketplace.example/images/motors/homescreen/car_buying.jpg"
            },
            {
              "Title": "Car selling advice",
              "Description": "From selling your ideal car to getting paid, our car selling advice is here to help.",
              "Url": "https://www.marketplace.example/c/motors/selling-advice",
              "ImageUrl": "https://www.marketplace.example/images/motors/homescreen/car_selling.jpg"
            },
            {
              "Title": "Car reviews",
              "Description": "Read our latest reviews and advice. By Kiwis, for Kiwis.",
              "Url": "https://www.marketplace.example/c/motors/car-reviews",
              "ImageUrl": "https://www.marketplace.example/images/motors/homescreen/car_reviews.jpg"
            },
            {
              "Title": "Eyes on EVs",
              "Description": "Considering an EV? More and more Kiwis are, and we’ll explain why.",
              "Url": "https://www.marketplace.example/c/motors/feature-articles#evs-in-nz",
              "ImageUrl": "https://www.marketplace.example/images/motors/homescreen/eyes_on_evs.jpg"
            },
            {
              "Title": "Feature articles",
              "Description": "If you're new to the road or have been driving for decades, we've got the jargon free advice.",
              "Url": "https://www.marketplace.example/c/motors/feature-articles",
              "ImageUrl": "https://www.marketplace.example/images/motors/homescreen/feature_article.jpg"
            }
            ]
        }
        """,
        MotorsHomeArticlesMetadataProvider(MotorsHomeArticlesMetadata(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Motors home featured articles",
            description = "Configure motors home featured articles from here. You can add title, description, imageUrl and url from here.",
            this
        )),
        String::class
    )

    /**
     * This uses the key motors_home_enable_new_listing_indicator and defaults to true, so the
     * indicator is on unless a configured value says otherwise.
     */
    val isMotorsHomeNewListingsIndicatorsEnabled: Boolean by ConfigRegistrar(
        "motors_home_enable_new_listing_indicator",
        true,
        MotorsHomeIndicatorMetadataProvider(
            MotorsHomeIndicatorMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Show New Listing Indicator on Motors homepage",
                description = "Feature toggle for new listing indicator on motors homepage",
                this
            )
        ),
        Boolean::class
    )

    /**
     * This defaults to false. Its metadata description says that, when it is enabled, a custom
     * event goes to Braze and may trigger an IAM, depending on campaign setup.
     */
    val isMotorsHomeIAMEnabled: Boolean by ConfigRegistrar(
        "motors_value_in_app_messages",
        false,
        MotorsHomeIamMetadataProvider(
            MotorsHomeIamMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Show IAM in Motors Home page",
                description = "When enabled, a custom event will be sent to Braze and may trigger an IAM depending on Braze campaign setup",
                this
            )
        ),
        Boolean::class
    )
}
