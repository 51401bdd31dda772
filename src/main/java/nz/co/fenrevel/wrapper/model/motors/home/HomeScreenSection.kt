/*
 * Base class of the home screen section types. Jackson chooses the subclass from the JSON "Type"
 * property, and each name listed in JsonSubTypes maps to exactly one subclass. A new section kind
 * therefore needs both a subclass and an entry in that list. The JSON names differ from the Type
 * constants' names; for example, FeaturedArticles is read from "FeaturedUrls". With Jackson's
 * default settings, a "Type" value missing from the list fails deserialization.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import nz.co.fenrevel.wrapper.model.home.section.Ad
import nz.co.fenrevel.wrapper.model.home.section.ContinueSearch
import nz.co.fenrevel.wrapper.model.home.section.DraftCallToAction
import nz.co.fenrevel.wrapper.model.home.section.FeaturedArticles
import nz.co.fenrevel.wrapper.model.home.section.Insights
import nz.co.fenrevel.wrapper.model.home.section.ListingCarousel
import nz.co.fenrevel.wrapper.model.home.section.MyAutoShopServices
import nz.co.fenrevel.wrapper.model.home.section.PlatinumRecommendations
import nz.co.fenrevel.wrapper.model.home.section.SellCTASection
import nz.co.fenrevel.wrapper.model.home.section.SellCallToAction
import nz.co.fenrevel.wrapper.model.home.section.SmallFeatureCard
import nz.co.fenrevel.wrapper.model.home.section.TopCategories

/**
 * One section of a home screen's layout; the JSON names the kind in "Type".
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "Type")
@JsonSubTypes(
    JsonSubTypes.Type(value = TopCategories::class, name = "TopCategories"),
    JsonSubTypes.Type(value = FeaturedArticles::class, name = "FeaturedUrls"),
    JsonSubTypes.Type(value = SellCallToAction::class, name = "SellCallToAction"),
    JsonSubTypes.Type(value = ContinueSearch::class, name = "ContinueSearch"),
    JsonSubTypes.Type(value = DraftCallToAction::class, name = "DraftCallToAction"),
    JsonSubTypes.Type(value = ListingCarousel::class, name = "ListingCarousel"),
    JsonSubTypes.Type(value = SmallFeatureCard::class, name = "SmallFeatureCard"),
    JsonSubTypes.Type(value = Ad::class, name = "Ad"),
    JsonSubTypes.Type(value = MyAutoShopServices::class, name = "MyAutoShopServices"),
    JsonSubTypes.Type(value = PlatinumRecommendations::class, name = "PlatinumRecommendations"),
    JsonSubTypes.Type(value = Insights::class, name = "Insights"),
    JsonSubTypes.Type(value = SellCTASection::class, name = "SellCTASection")
)
/**
 * Each subclass must pass a Type constant to this constructor, so callers can switch on type
 * instead of checking the class. Parcelable is declared here, but its methods are left to each
 * subclass.
 */
abstract class HomeScreenSection(val type: Type) : Parcelable {

    /**
     * Has one constant per registered subtype, twelve in all, in the same order as the
     * JsonSubTypes list. FEATURED_URLS goes with FeaturedArticles.
     */
    enum class Type {
        TOP_CATEGORIES,
        FEATURED_URLS,
        SELL_CALL_TO_ACTION,
        CONTINUE_SEARCH,
        DRAFT_CALL_TO_ACTION,
        LISTING_CAROUSEL,
        SMALL_FEATURE_CARD,
        AD,
        MY_AUTO_SHOP_SERVICES,
        PLATINUM_RECOMMENDATIONS,
        INSIGHTS,
        SELL_CTA_SECTION
    }
}
