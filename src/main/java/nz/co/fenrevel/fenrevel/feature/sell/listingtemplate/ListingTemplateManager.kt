/*
 * Holds the seller's in-progress listing as one in-memory ListingTemplate, loaded lazily from
 * ListingTemplateRepository and written back to it on demand. getListingTemplate is the single
 * entry point: every setter reads and mutates the template it returns, so all of them share the
 * cached instance. Category details from the server are copied into the template as photo limits,
 * fee tiers, fees, attributes, charities, promotions and payment methods, with fee tier
 * descriptions built from string resources. The companion object uploads photos and reports
 * results through EventBus, and the remaining methods maintain shipping choices and description
 * length counts.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate

import android.content.Context
import android.content.res.Resources
import android.util.Log

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.eventcallback.Event
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell.ImageHelper
import nz.co.fenrevel.fenrevel.component.ErrorEvent
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionItem
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionType
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CategoryFee
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.DiscountType
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.FeeDiscount
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFeeTier
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.PaymentMethod
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingDimensions
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.repository.ListingTemplateRepository
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.fenrevel.wrapper.Wrapper
import nz.co.fenrevel.wrapper.model.category.Attribute
import nz.co.fenrevel.wrapper.model.category.CategoryDetails
import nz.co.fenrevel.wrapper.model.category.FeeDiscountType
import nz.co.fenrevel.wrapper.model.category.FeeTier
import nz.co.fenrevel.wrapper.model.category.ListingFees
import nz.co.fenrevel.wrapper.model.listing.Duration
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import org.greenrobot.eventbus.EventBus

class ListingTemplateManager(
    private var sessionManager: SessionManager,
    private var listingTemplateRepository: ListingTemplateRepository,
    private var mapper: ObjectMapper,
    private val logger: Logger,
    private val resources: Resources,
    private val context: Context
) {

    /**
     * Lazily filled by getListingTemplate and replaced by reset; while non-null, later calls
     * return this same object without reading the repository.
     */
    private var cachedListingTemplate: ListingTemplate? = null
    /**
     * Cleared by reset.
     */
    private var lastCopiedListingTemplate: ListingTemplate? = null

    companion object {
        private const val TAG = "ListingTemplateManager"

        /**
         * The application graph's manager, for the classes that are not injected.
         */
        @JvmStatic
        val instance: ListingTemplateManager
            get() = FenreVelApp.instance.component.listingTemplateManager

        /**
         * Adds the photo to the listing being written, if it is not there yet, and uploads it. The
         * upload posts an Event (the PhotoResponse, with the photo as extra data) under the tag, or
         * an ErrorEvent when it fails; the photo then holds its FenreVel photo id or its failure.
         */
        @JvmStatic
        fun addPhoto(photo: Photo, tag: String) {
            // Deduplication relies on the photo's equals, so re-uploading a failed photo does not
            // add it twice.
            val photos = instance.getListingTemplate().photos
            if (!photos.contains(photo)) {
                photos.add(photo)
            }
            // Both flags are set before the request starts, so a retry clears any earlier failure
            // while the new upload is in flight.
            photo.setIsUploading(true)
            photo.uploadFailed = false
            val request = PhotoUploadRequest.Builder()
                .setPhotoData(photo.compressedData)
                .setFileName(photo.id.toString())
                .setFileType("JPEG")
                .build()
            // The upload runs on the IO scheduler and both callbacks run on the main thread, so
            // the photo's flags and the posted events change only there.
            Wrapper.getSingleton().photoApi.photoUploadRx(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.body()
                    photo.setIsUploading(false)
                    if (response.isSuccessful && body != null) {
                        photo.fenrevelPhotoId = body.photoId
                        EventBus.getDefault().post(Event(body, tag, photo))
                    } else {
                        photo.uploadFailed = true
                        EventBus.getDefault().post(ErrorEvent(response, null, tag, photo))
                    }
                }, { error ->
                    photo.setIsUploading(false)
                    photo.uploadFailed = true
                    EventBus.getDefault().post(ErrorEvent(null, error, tag, photo))
                })
        }
    }

    fun getLastCopiedListingTemplate(): ListingTemplate? = lastCopiedListingTemplate

    fun getListingTemplate(): ListingTemplate {
        // blockingGet runs the repository read on the calling thread, and it blocks until loading
        // finishes; only the first call with an empty cache does this work.
        return cachedListingTemplate
            ?: loadListingTemplate().blockingGet().also { cachedListingTemplate = it }
    }

    fun initializeListingTemplateAsync(): Single<ListingTemplate> {
        logger.log(Log.DEBUG, TAG, "initializeListingTemplateAsync")
        // Deferring the call lets a caller subscribe on a background scheduler, so the blocking
        // first load happens off the caller's thread.
        return Single.fromCallable { getListingTemplate() }
    }

    private fun loadListingTemplate(): Single<ListingTemplate> {
        // A stored template is discarded in two cases: it has no category fees, or its category is
        // a used car category. In either case a fresh template for the current member is used
        // instead.
        return Single.fromCallable {
            logger.log(Log.DEBUG, TAG, "Loading listing template")
            listingTemplateRepository.getTemplate()
                ?: getNewListingTemplate()
        }
            .map { listingTemplate ->
                if (listingTemplate.categoryFees.isEmpty()) {
                    // categoryFees holds only fees the category actually defined, so a template
                    // whose category had no fees at all is also replaced here.
                    return@map getNewListingTemplate()
                }
                return@map listingTemplate
            }
            .map { listingTemplate ->
                if (MotorsListingUtil.isUsedCarCategory(listingTemplate.category)) {
                    return@map getNewListingTemplate()
                }
                return@map listingTemplate
            }
    }

    fun save(): Completable {
        // Used car templates are never persisted, and any stored template is removed instead.
        if (MotorsListingUtil.isUsedCarCategory(getListingTemplate().category)) {
            listingTemplateRepository.clear()
            return Completable.complete()
        }
        // cache() makes the save run once: the internal subscription below starts it on the IO
        // scheduler, and a caller who subscribes to the returned Completable gets that same result
        // without writing a second time. Failures are only logged.
        return Completable.fromAction {
            listingTemplateRepository.save(getListingTemplate())
        }
            .cache()
            .apply {
                subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            logger.log(Log.DEBUG, TAG, "Listing template saved")
                        },
                        {
                            logger.logException(Log.WARN, TAG, it)
                        }
                    )
            }
    }

    /**
     * Clears the stored template, the copy reference and the image files, then installs a fresh
     * template as the cache. The final getListingTemplate returns that new template without
     * reading the repository.
     */
    fun reset(): ListingTemplate {
        logger.log(Log.DEBUG, TAG, "reset()")
        listingTemplateRepository.clear()
        cachedListingTemplate = getNewListingTemplate()
        lastCopiedListingTemplate = null
        ImageHelper.clearFiles(context)
        return getListingTemplate()
    }

    private fun getNewListingTemplate(): ListingTemplate {
        return ListingTemplate().apply {
            // The new template is tied to the member id of the current session.
            userId = sessionManager.memberId
        }
    }

    /**
     * Nullable limits fall back to defaults: zero free photos, 20 photos at most, a 20 character
     * title and a seven-day duration. Fees and attributes are rebuilt from this category on every
     * call, and they replace what the template held before.
     */
    fun setCategoryDetail(categoryDetail: CategoryDetails) {
        getListingTemplate().run {
            legalNotice = categoryDetail.legalNotice
            freePhotoCount = categoryDetail.freePhotoCount ?: 0
            maximumPhotoCount = categoryDetail.maximumPhotoCount ?: 20
            categoryId = categoryDetail.categoryId
            categoryAuthenticatedMembersOnly = categoryDetail.isAuthenticatedBidsOnly
            maxTitleLength = categoryDetail.maximumTitleLength ?: 20
            defaultDuration = (categoryDetail.defaultDuration ?: Duration.SEVEN).value
            setHasAutoGeneratedTitle(categoryDetail.hasAutomaticallyCreatedTitle())

            addCategoryFeesToTemplate(categoryDetail)
            addCategoryAttributesToTemplate(categoryDetail)

            canUseFenreVelShipping = categoryDetail.canUseFenreVelShipping()
            // Without this, options chosen under a previous category would survive a switch to a
            // category that cannot use FenreVel shipping.
            if (!categoryDetail.canUseFenreVelShipping()) {
                // Clear cached shipping options if shipping is no longer available
                shippingOptionType = null
                shippingOptions.clear()
            }
        }
    }

    private fun addCategoryAttributesToTemplate(categoryDetail: CategoryDetails) {
        getListingTemplate().run {
            // Each server attribute becomes a template Attribute, and its range, options and units
            // are copied alongside it. An option with no display text shows its value instead.
            val attributes: List<Attribute> = categoryDetail.attributes.orEmpty()
            val templateAttributes = attributes.map {
                nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute().apply {
                    name = it.name
                    displayName = it.displayName
                    type = it.type.toInt()
                    requiredForSell = it.isRequiredForSell
                    groupName = it.groupName
                    lowerRange = it.range?.lower
                    upperRange = it.range?.upper
                    maxStringLength = it.maxStringLength
                    options = it.options.orEmpty().map {
                        nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeOption().apply {
                            display = it.display ?: it.value
                            value = it.value
                        }
                    }
                    units = it.units.orEmpty().map {
                        nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit().apply {
                            unit = it.displayName
                        }
                    }
                }
            }

            // The whole list is replaced, so attributes from a previous category do not carry
            // over.
            this.attributes = templateAttributes
        }
    }

    private fun addCategoryFeesToTemplate(categoryDetail: CategoryDetails) {
        getListingTemplate().run {
            // A category without fees is treated as an empty ListingFees, which yields empty tier
            // lists and no category fees.
            val fees = categoryDetail.fees ?: ListingFees()
            listingFeeTiers = ArrayList(parseListingFeeTiers(fees.listingFeeTiers.orEmpty()))
            successFeeTiers = ArrayList(parseSuccessFeeTiers(fees.successFeeTiers.orEmpty()))
            feeDiscounts = ArrayList(parseListingFeeDiscounts(fees.discounts))

            // Each fee is stored under its type name and is added only when the server supplied a
            // value, so absent fees never appear as zero.
            categoryFees = ArrayList<CategoryFee>().apply {
                addFeeToCollection(this, "Bold", fees.bold)
                addFeeToCollection(this, "Bundle", fees.bundle)
                addFeeToCollection(this, "EndDate", fees.endDate)
                addFeeToCollection(this, "Feature", fees.feature)
                addFeeToCollection(this, "Gallery", fees.gallery)
                addFeeToCollection(this, "GalleryPlus", fees.galleryPlus)
                addFeeToCollection(this, "Homepage", fees.homepage)
                addFeeToCollection(this, "MultiPhoto", fees.multiPhoto)
                addFeeToCollection(this, "Reverve", fees.reserve)
                addFeeToCollection(this, "Subtitle", fees.subtitle)
                addFeeToCollection(this, "TenDays", fees.tenDays)
                addFeeToCollection(this, "Listing", fees.listing)
                addFeeToCollection(this, "Withdrawal", fees.withdrawal)
                addFeeToCollection(this, "Highlight", fees.highlight)
                addFeeToCollection(this, "SuperFeature", fees.superFeature)
                addFeeToCollection(this, "SuperFeatureBundle", fees.superFeatureBundle)
                addFeeToCollection(this, "HighVolume", fees.highVolume)
                addFeeToCollection(this, "MinimumSuccessFee", fees.minimumSuccessFee)
                addFeeToCollection(this, "MaximumSuccessFee", fees.maximumSuccessFee)
            }

            charities = categoryDetail.charities.orEmpty().map {
                nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Charity().apply {
                    charityType = it.charityType
                    description = it.description
                    imageSource = it.imageSource
                    tagline = it.tagline
                    darkModeImageSource = it.darkModeImageSource
                }
            }

            promotions = categoryDetail.promotions.orEmpty().map { promotion ->
                nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Promotion().apply {
                    id = promotion.id
                    description = promotion.description
                    longDescription = promotion.longDescription
                    name = promotion.name
                    originalPrice = promotion.originalPrice ?: 0.0
                    price = promotion.price
                    recommended = promotion.recommended
                    minimumPhotoCount = promotion.minimumPhotoCount
                    goodFor2RelistsFee = promotion.goodFor2RelistsFee
                }
            }

            // sortOrder records the position in the server's list, and selected starts from the
            // server's default-on flag.
            paymentMethods = categoryDetail.paymentMethods.orEmpty().mapIndexed { index, paymentMethodDetail ->
                PaymentMethod().apply {
                    id = paymentMethodDetail.id.value
                    name = paymentMethodDetail.name
                    selected = paymentMethodDetail.defaultsToOn
                    sortOrder = index
                    sellerFeePercentage = paymentMethodDetail.sellerFeePercentage ?: 0.0
                }
            }
        }
    }

    private fun addFeeToCollection(
        collection: ArrayList<CategoryFee>,
        type: String,
        fee: Double?
    ) {
        // Null fees are skipped; see the caller for how an empty result affects loading.
        if (fee != null) {
            collection.add(CategoryFee(type, fee))
        }
    }

    /**
     * Every tier except the last gets a description built from the next tier's minimum price, and
     * the last uses its own minimum. For example, minimums 0, 100 and 500 give: the first tier the
     * low-tier string with $100.00, the second the medium string with $100.00 and $499.99, and the
     * third the top-tier string with $500.00.
     */
    private fun parseListingFeeTiers(listingFeeTiers: List<FeeTier>): ArrayList<ListingFeeTier> {
        val feeTiers = ArrayList<ListingFeeTier>(listingFeeTiers.size)

        if (listingFeeTiers.isNotEmpty()) {
            var feeTier = listingFeeTiers[0]
            // With a single tier this branch and the loop are skipped, so the only entry gets the
            // top-tier description.
            if (listingFeeTiers.size > 1) {
                feeTiers.add(ListingFeeTier(feeTier, getFeeDescription(listingFeeTiers[1], R.string.price_description_low_tier)))
            }
            // The range is empty for two or fewer tiers, so medium descriptions appear only when
            // there are three or more.
            for (i in 1 until listingFeeTiers.size - 1) {
                feeTier = listingFeeTiers[i]
                feeTiers.add(ListingFeeTier(feeTier, getFeeDescription(feeTier, listingFeeTiers[i + 1], R.string.price_description_medium_tier)))
            }
            feeTier = listingFeeTiers[listingFeeTiers.size - 1]
            feeTiers.add(ListingFeeTier(feeTier, getFeeDescription(feeTier, R.string.price_description_top_tier)))
        }

        return feeTiers
    }

    private fun parseListingFeeDiscounts(discounts: List<nz.co.fenrevel.wrapper.model.category.FeeDiscount>?): List<FeeDiscount> {
        discounts ?: return listOf()
        // Server discount types other than SUCCESS_FEE map to UNKNOWN, and every discount keeps
        // its message.
        return discounts.indices.map { index ->
            val discountType = when (discounts[index].type) {
                FeeDiscountType.SUCCESS_FEE -> DiscountType.SUCCESS_FEE
                else -> DiscountType.UNKNOWN
            }

            FeeDiscount(discountType, discounts[index].message)
        }
    }

    private fun parseSuccessFeeTiers(successFeeTiers: List<FeeTier>): List<ListingFeeTier> {
        // Success fee tiers carry no description.
        return successFeeTiers.indices.map { index ->
            ListingFeeTier(successFeeTiers[index], null)
        }
    }

    private fun getFeeDescription(feeTier: FeeTier, stringResourceId: Int): String {
        // A missing minimum price is formatted as zero.
        return resources.getString(
            stringResourceId,
            formatCurrencyWithCents(feeTier.minimumTierPrice ?: 0.0)
        )
    }

    private fun getFeeDescription(
        fromTier: FeeTier,
        toTier: FeeTier,
        stringResourceId: Int
    ): String {
        // The upper bound is one cent below the next tier's minimum, so adjacent ranges do not
        // overlap; for example, 100 up to a next minimum of 500 gives 100.00 and 499.99.
        return resources.getString(
            stringResourceId,
            formatCurrencyWithCents(fromTier.minimumTierPrice ?: 0.0),
            formatCurrencyWithCents((toTier.minimumTierPrice ?: 0.0) - 0.01)
        )
    }

    private fun formatCurrencyWithCents(inputValue: Double): String {
        // Formats the amount with cents always shown.
        return CurrencyFormatter.format(
            inputValue,
            true,
            CurrencyFormatter.DisplayCents.ALWAYS,
            false
        )
    }

    fun setShippingOptions(newShippingOption: String, shippingOptionList: List<ShippingOption>) {
        getListingTemplate().run {
            shippingOptionType = newShippingOption
            // Clears and refills the template's existing list rather than assigning a new one, so
            // any holder of that list sees the new options.
            shippingOptions.clear()
            shippingOptions.addAll(shippingOptionList)
        }
    }

    fun setShippingDimensionsForTemplate(dimensionsToSave: ShippingDimensions) {
        val shippingDimensionsList = getListingTemplate().shippingDimensionsList
        // Any earlier entry for the same package type is replaced, so repeated saves keep one
        // entry per package type.
        shippingDimensionsList.removeAll { shippingDimensions ->
            shippingDimensions.packageTypeId == dimensionsToSave.packageTypeId
        }
        shippingDimensionsList.add(dimensionsToSave)
    }

    fun setSelectedShippingDimensionsForTemplate(newDimensions: Map<CalculatorOptionType, CalculatorOptionItem>) {
        // Unlike setShippingDimensionsForTemplate, this discards the dimensions for every package
        // type, leaving only one entry for the selected packaging type.
        val shippingDimensionsList = getListingTemplate().shippingDimensionsList
        shippingDimensionsList.clear()

        val dimensions = ShippingDimensions()
        dimensions.packageTypeId = getListingTemplate().selectedPackagingTypeId

        // construct a copy of the map
        dimensions.fieldMap = HashMap(newDimensions)

        shippingDimensionsList.add(dimensions)
    }

    // Each newline within the first 2047 characters lowers the 2048 character limit by one.
    fun getAdjustedErrorStartIndex(description: String): Int {
        // Newlines are counted up to index 2046. For example, a description with three newlines in
        // that range returns 2045.
        val chars = description.toCharArray()
        var newLineCount = 0

        for (i in chars.indices) {
            if (chars[i] == '\n') {
                newLineCount += 1
            }

            if (i >= 2046) {
                break
            }
        }

        return (2048 - newLineCount)
    }

    /**
     * Each newline counts twice: "ab\ncd" has length 5 and yields 6.
     */
    fun getAdjustedDescriptionLength(description: String): Int {
        var correctionValue = 0

        for (index in description.indices) {
            if (description[index] == '\n') {
                correctionValue++
            }
        }

        return description.length + correctionValue
    }
}
