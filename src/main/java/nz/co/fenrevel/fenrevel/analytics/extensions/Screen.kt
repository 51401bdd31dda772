/*
 * Maps every analytics screen to the business line it reports under, as a string taken from
 * AreaOfBusiness. The single extension property is read on a Screen value and evaluates one
 * exhaustive when expression, so it keeps no state and needs no call order. Screens that belong to
 * no single vertical, such as account, settings, registration, search and listing pages, fall into
 * the ALL group rather than one of the four named lines. Four groups name a line: marketplace,
 * motors, property and jobs.
 */
package nz.co.fenrevel.fenrevel.analytics.extensions

import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AboutBackgroundCheck
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AccountOverview
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AccountSettings
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AccountStatement
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AddressVerification
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BacDeliveryDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BackgroundRecheckLoading
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BackgroundRecheckSuccess
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Blacklist
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BookACourierConfirmation
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BookACourierDimensions
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BookACourierService
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ChangeName
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ChangePassword
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ChangePhone
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CloseAccount
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Collection
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ContactUs
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CourierDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CourierReceipt
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.DealerReviews
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.DealerShowroom
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Discover
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.DriveChat
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.EmailDealer
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.EmailPreferences
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.FavouritesCategories
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.FavouritesSearches
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.FavouritesSellers
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Help
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.InTradeStatus
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.JobsScreen
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ListingDetail
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ManageDeliveryAddresses
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellAttributes
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellDescription
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellPhotos
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellPremiums
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellPrices
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellShipping
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVel
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Notifications
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.OfferDetail
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PayNowLedger
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PaymentInstructions
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PaymentTemplate
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersRegistrationComplete
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersRegistrationLocation
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersRegistrationUsername
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationEmail
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationName
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PingAccount
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PropertyHomeScreen
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PurchaseConfirmation
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SeeAllAppliedJobs
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SeeAllVehicleFeatures
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SellAboutYourItem
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SellListAnItem
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SellPricingAndShipping
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SellSummary
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SellingOptions
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Settings
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ShippingCalculatorOptions
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ShippingCalculatorQuotes
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ShoppingCart
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Store
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.StoreDirectory
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SubmitEnquiry
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.TopUp
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.FenreVelInsuranceWebsite
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.VariantSelectionDialog
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AboutTheApp
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BookACourierDeliveryDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BrowseCategories
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellBundles
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellCarDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellDescription
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellListingDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellListingType
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellMain
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellPhotoPicker
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellPlateInput
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellSummary
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellBundles
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellCarDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellListingDetails
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellListingSummary
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellListingType
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellPhotoPicker
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellPlateInput
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CodeOfConduct
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Feedback
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.GeneralPropertyEnquiry
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.JobsHome
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MemberProfile
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MotorsHomeScreen
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelLost
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelOffers
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelSelling
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelSold
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelUnsold
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelWatchlist
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelWon
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.NewOnlySearchResults
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.OpenSourceLicenses
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PartnerCard
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationComplete
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationLocation
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PersonalRegistrationUsername
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PrivacyPolicy
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Search
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SeeAllJobSearches
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SeeAllRecentJobSearches
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.SeeAllSavedJobSearches
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.StorePage
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.TermsAndConditions
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ViewingTrackerBooking
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ViewingTrackerEnquiry
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Computed fresh on each read from the receiver alone, with no caching. The result is the string
 * form of one AreaOfBusiness constant: MARKETPLACE, MOTORS, PROPERTY, JOBS or ALL. Whatever
 * AreaOfBusiness.toString produces is what callers see, so changing that enum's string form
 * changes every value returned here.
 */
val Screen.defaultBusinessLine: String
    get() {
        // This when is used as an expression and has no else branch, so the compiler requires
        // every Screen case to be listed. Adding a new screen type will not compile until it is
        // placed in one of these groups. Bare names such as ShippingCalculatorQuotes match by
        // equality, and is-entries such as is MemberProfile match any instance of that type.
        // Branches are tried top to bottom and the first match wins. For example, a
        // ShippingCalculatorQuotes screen matches in the first group and yields
        // AreaOfBusiness.MARKETPLACE.toString(), while a MemberProfile instance reaches the last
        // group and yields AreaOfBusiness.ALL.toString(). Settings.Notifications is written with
        // its qualifier because a separate imported Notifications entry also appears in the same
        // group.
        return when (this) {
            // Marketplace
            is SellListAnItem,
            is SellAboutYourItem,
            is SellPricingAndShipping,
            is SellSummary,
            is OfferDetail,
            ShippingCalculatorOptions,
            ShippingCalculatorQuotes,
            VariantSelectionDialog,
            PaymentInstructions,
            is MarketplaceSellPhotos,
            is MarketplaceSellPrices,
            is MarketplaceSellAttributes,
            is MarketplaceSellDescription,
            is MarketplaceSellShipping,
            is MarketplaceSellPremiums,
            PaymentTemplate,
            Store,
            StoreDirectory,
            SellingOptions,
            is ShoppingCart,
            Collection,
            CourierDetails,
            CourierReceipt,
            BookACourierDimensions,
            BacDeliveryDetails,
            BookACourierService,
            BookACourierConfirmation,
            BookACourierDeliveryDetails,
            is StorePage -> AreaOfBusiness.MARKETPLACE.toString()


            // Motors
            is AboutBackgroundCheck,
            is SeeAllVehicleFeatures,
            is DriveChat,
            is DealerShowroom,
            is EmailDealer,
            is DealerReviews,
            is BackgroundRecheckLoading,
            is BackgroundRecheckSuccess,
            is CarSellBundles,
            is CarSellCarDetails,
            is CarSellListingDetails,
            is CarSellListingSummary,
            is CarSellListingType,
            is CarSellPhotoPicker,
            is CarSellPlateInput,
            is CarQuickSellBundles,
            is CarQuickSellCarDetails,
            is CarQuickSellDescription,
            is CarQuickSellListingDetails,
            is CarQuickSellListingType,
            is CarQuickSellMain,
            is CarQuickSellPhotoPicker,
            is CarQuickSellPlateInput,
            is CarQuickSellSummary,
            MotorsHomeScreen -> AreaOfBusiness.MOTORS.toString()

            // Property
            PropertyHomeScreen,
            GeneralPropertyEnquiry,
            ViewingTrackerBooking,
            ViewingTrackerEnquiry,
            is PartnerCard -> AreaOfBusiness.PROPERTY.toString()

            // Jobs
            is JobsScreen,
            is SeeAllAppliedJobs,
            JobsHome,
            SeeAllJobSearches,
            SeeAllRecentJobSearches,
            SeeAllSavedJobSearches -> AreaOfBusiness.JOBS.toString()

            // All
            is ListingDetail,
            is SubmitEnquiry,
            FavouritesCategories,
            FavouritesSearches,
            FavouritesSellers,
            TopUp,
            AccountOverview,
            PayNowLedger,
            AccountStatement,
            Notifications,
            FenreVelInsuranceWebsite,
            PersonalRegistrationEmail,
            PersonalRegistrationName,
            PersRegistrationUsername,
            PersRegistrationLocation,
            PersRegistrationComplete,
            Blacklist,
            ChangePassword,
            AddressVerification,
            MyFenreVel,
            AccountSettings,
            Settings.Notifications,
            Settings.PrivacyOptions,
            MyDetails,
            ChangePhone,
            PurchaseConfirmation,
            ChangeName,
            EmailPreferences,
            ManageDeliveryAddresses,
            Help,
            CloseAccount,
            ContactUs,
            PingAccount,
            Discover,
            InTradeStatus,
            AboutTheApp,
            CodeOfConduct,
            Feedback,
            OpenSourceLicenses,
            PrivacyPolicy,
            TermsAndConditions,
            PersonalRegistrationComplete,
            PersonalRegistrationLocation,
            PersonalRegistrationUsername,
            is MemberProfile,
            MyFenreVelLost,
            MyFenreVelOffers,
            MyFenreVelSelling,
            MyFenreVelSold,
            MyFenreVelUnsold,
            MyFenreVelWatchlist,
            MyFenreVelWon,
            is Search,
            is BrowseCategories,
            is NewOnlySearchResults -> AreaOfBusiness.ALL.toString()

        }
    }
