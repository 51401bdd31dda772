/*
 * Binds one recent-search card on the home discover stripe: its title, up to three text lines, an
 * optional source image for image searches, a heart toggle, and a gallery of three listing
 * thumbnails. The card is driven by update, which resets text and thumbnails, fills the lines in
 * order, and then branches on whether the stored search response is a KoruRecentSearchResponse or
 * a SearchResponse. Each branch picks thumbnails and placeholders through its own setImages
 * overload and a matching Glide loader. Click listeners are attached once in init and read the
 * holder's mutable state when clicked, so they always act on the most recent bind.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.extensions.listing.jobs.hasJobsLogo
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.feature.property.pointofinterest.view.util.poiTitlesToIgnoreForRecentSearch
import nz.co.fenrevel.feature.search.util.multiRegionTitlesToIgnoreForRecentSearch
import nz.co.fenrevel.glide.util.GlidePlaceholderSize
import nz.co.fenrevel.glide.util.errorForCategory
import nz.co.fenrevel.glide.util.glidePlaceholderForCategory
import nz.co.fenrevel.glide.util.placeholderForCategory
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearchResponse
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.api.util.formatAttributesText
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.HomeRecentSearchStripeContentBinding
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * View holder for one recent-search card; showShimmer and hideShimmer swap a loading layout with
 * the image row, and update must be called on each bind to replace every piece of state from any
 * earlier search this holder showed.
 */
@SuppressWarnings("TooManyFunctions")
@Instrumented
class RecentSearchViewHolder(
    private val binding: HomeRecentSearchStripeContentBinding,
    private val searchInfoManager: SearchInfoManager,
    private val callback: RecentSearchesAdapterCallbacks,
    private val logger: Logger,
    private val analytics: Analytics,
    private val parameterListConfig: ParameterListConfig,
    private val favouritesSubConfig: FavouritesSubConfig?,
    private val sessionManager: SessionManager,
    private val propertySearchConfig: PropertySearchConfig,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Exactly three slots, matching THUMBNAIL_GALLERY_COUNT; each slot keeps the listing id, query
     * id, URL and category that its ImageView's click listener and loaders read.
     */
    private val thumbnailDetailsHolderList = arrayOf(
        SearchCardThumbnailDetailsHolder(binding.firstListingPhotoImageview),
        SearchCardThumbnailDetailsHolder(binding.secondListingPhotoImageview),
        SearchCardThumbnailDetailsHolder(binding.thirdListingPhotoImageview),
    )

    /**
     * Built on first use and then kept for the life of the holder, so a recycled card shows the
     * same random no-results art; the three picks are independent and may repeat.
     */
    private val noResultsPlaceholders: ArrayList<Int> by lazy {
        arrayListOf(
            R.drawable.no_photo_jobs,
            R.drawable.no_photo_property_small,
            R.drawable.no_photo_motors_small,
            R.drawable.no_photo_marketplace_small,
            R.drawable.no_photo_services_small
        ).let {
            arrayListOf(
                it.random(),
                it.random(),
                it.random()
            )
        }
    }
    private var recentSearchCount = 0
    /**
     * Set by update and read by the delete, thumbnail and heart listeners when they fire, so those
     * listeners act on whatever search was bound last.
     */
    var recentSearch: RecentSearch<*>? = null

    init {
        // Listeners are attached once per holder; the listing id is read at click time, so a slot
        // that clearImages reset or that got no listing does nothing when tapped.
        thumbnailDetailsHolderList.forEach { thumbnailDetailsHolder ->
            thumbnailDetailsHolder.imageView.setOnClickListener {
                thumbnailDetailsHolder.listingId?.let {
                    callback.viewListingCallback.invoke(it, thumbnailDetailsHolder.searchQueryId)
                }
            }
        }

        // A tap before the first update finds recentSearch null and is ignored.
        binding.deleteRecentSearchButton.setOnClickListener {
            recentSearch?.let {
                callback.deleteRecentSearchCallback.invoke(it)
            }
        }
    }

    /**
     * The shared ShimmerGroup is handed to the layout so it can run with the other shimmering
     * cards, and the real image row is hidden until hideShimmer runs.
     */
    fun showShimmer(shimmerGroup: ShimmerGroup) {
        with(binding) {
            listingImagesShimmerLayout.shimmerGroup = shimmerGroup
            listingImagesShimmerLayout.setVisibility(View.VISIBLE)
            listingImagesContainerLinearLayout.setVisibility(View.GONE)
        }
    }

    fun hideShimmer() = with(binding) {
        listingImagesShimmerLayout.setVisibility(View.GONE)
        listingImagesContainerLinearLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Order matters: thumbnails and lines are cleared first, then category and attributes take the
     * first free lines, and only then does the response add the result count. For example, a
     * search with an empty displayState puts the category on line one and the count on line two.
     */
    fun update(
        stripe: RecentSearchesStripeContent,
        recentSearch: RecentSearch<*>,
        recentSearchCount: Int
    ) = with(binding) {
        logger.log(Log.VERBOSE, TAG, "updating recent search %s", recentSearch.id)
        // Resets every slot's listing id and URL, so ids from a previous search cannot leak into
        // the thumbnail click handlers of a recycled view.
        clearImages()

        this@RecentSearchViewHolder.recentSearchCount = recentSearchCount
        this@RecentSearchViewHolder.recentSearch = recentSearch

        recentSearchTitleTextView.text = recentSearch.title
        // Category placeholders are shown straight away and stay only where setImages does not
        // replace them.
        firstListingPhotoImageview.setImageResource(
            glidePlaceholderForCategory(recentSearch.category, GlidePlaceholderSize.SMALL)
        )
        secondListingPhotoImageview.setImageResource(
            glidePlaceholderForCategory(recentSearch.category, GlidePlaceholderSize.SMALL)
        )
        thirdListingPhotoImageview.setImageResource(
            glidePlaceholderForCategory(recentSearch.category, GlidePlaceholderSize.SMALL)
        )
        clearTextViews()
        addCategory(recentSearch)
        addAttributes(recentSearch)

        // Image searches load the local file with a centre crop and corners rounded by the dp
        // constant converted to pixels; otherwise clear cancels any load left from an earlier bind
        // before the view is hidden.
        if (recentSearch.isImageSearch)
            Glide.with(itemView)
                .load(recentSearch.imageFilePath)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(
                                MetricUtil.convertDpToPixel(
                                    IMAGE_ROUNDED_CORNER_IN_DP,
                                    itemView.context
                                ).toInt()
                            )
                        )
                )
                .into(imageSearchSourceImageView)
        else Glide.with(itemView).clear(imageSearchSourceImageView)

        imageSearchSourceImageView.visibility = if (recentSearch.isImageSearch) View.VISIBLE else View.GONE

        logger.log(Log.VERBOSE, TAG, "setting searchResponse for recent search %s", recentSearch.id)
        // The shimmer is dropped before the response is read, so a card with no response still
        // shows its placeholder thumbnails.
        hideShimmer()

        // With no response the count is set to an empty string; because clearTextViews has already
        // emptied line three, the two texts match and setSearchCount adds nothing.
        recentSearch.searchResponse?.let {
            when (it) {
                is KoruRecentSearchResponse -> {
                    setImages(it, recentSearch.category)
                    // Koru responses always use the plural count form; they never use the
                    // truncated wording and never get a saved-search label.
                    setSearchCount(
                        itemView.context.resources.getQuantityString(
                            R.plurals.search_results_count,
                            it.totalResults,
                            it.totalResults
                        )
                    )
                    updateFavouriteStatus(recentSearch)
                }
                is SearchResponse -> {
                    setImages(it, recentSearch.category)
                    setSearchCount(formatSearchResultCount(it))

                    updateFavouriteStatus(recentSearch)

                    // The favourite label overwrites the title only when the config is present and
                    // returns true for this category and session; a null config counts as
                    // disabled.
                    if (favouritesSubConfig?.isSavedSearchLabelEnabled(recentSearch.category, sessionManager) == true) {
                        updateFavouriteLabel(recentSearch)
                    }
                }
                else -> Unit
            }
        } ?: setSearchCount("")

        // A new listener is set on each bind so the tracked stripe and the opened search are
        // always the ones from this update.
        itemView.setOnClickListener {
            trackItemOpen(this@RecentSearchViewHolder, stripe, recentSearch)
            callback.viewAllCallback(recentSearch)
        }
    }

    /**
     * The display index comes from List.indexOf, so it is -1 if the search is not in the stripe's
     * list; the search term is read from the parameter state under the search_string key.
     */
    private fun trackItemOpen(
        holder: RecentSearchViewHolder,
        stripe: RecentSearchesStripeContent,
        recentSearch: RecentSearch<*>
    ) {
        holder.analytics.track(
            Event.Home.OpenItem(
                stripeContent = stripe,
                cardDisplayIndex = stripe.recentSearches.indexOf(recentSearch),
                searchTerm = recentSearch.parameterState.get("search_string") as String?
            )
        )
    }

    /**
     * The category path, or the all-categories text when it is null or empty, always takes the
     * first free line because clearTextViews runs just before.
     */
    private fun addCategory(recentSearch: RecentSearch<*>) {
        if (recentSearch.categoryPath.isNullOrEmpty()) {
            addTextToTextView(itemView.context.resources.getString(R.string.category_all_categories))
        } else {
            addTextToTextView(recentSearch.categoryPath.toString())
        }
    }

    /**
     * Attribute text is added only when displayState has entries; keys in
     * attributeKeysToIgnoreWithTitle are passed to the formatter, together with the multi-region
     * flag.
     */
    private fun addAttributes(recentSearch: RecentSearch<*>) {
        with(recentSearch)
        {
            if (this.displayState.isNotEmpty()) {
                addTextToTextView(
                    formatAttributesText(
                        attributeKeysToIgnoreWithTitle,
                        propertySearchConfig.isMultiRegionSearchEnabled
                    )
                )
            }
        }
    }

    /**
     * Writes into the first empty line of three; if all three already hold text the value is
     * dropped silently.
     */
    private fun addTextToTextView(title: String) {
        with(binding) {
            when {
                lineOne.text.isEmpty() -> lineOne.text = title
                lineTwo.text.isEmpty() -> lineTwo.text = title
                lineThree.text.isEmpty() -> lineThree.text = title
            }
        }
    }

    private fun clearTextViews() = with(binding) {
        lineOne.text = ""
        lineTwo.text = ""
        lineThree.text = ""
    }

    /**
     * Compares with line three only, but the text goes to the first empty line, which is line two
     * when no attributes were added. Line three's alpha is set to zero and then animated whichever
     * line gets the text.
     */
    private fun setSearchCount(searchCountText: String) = with(binding) {
        if (lineThree.text != searchCountText) {
            lineThree.alpha = 0f
            addTextToTextView(searchCountText)
            AnimationUtil.animateViewVisibility(lineThree, true)
        }
    }

    /**
     * The heart is hidden for image and Koru searches and for searches without a category.
     * Otherwise it shows when the category's parameter info marks a favourite search, when the
     * search is in a leaf category, or when the category text contains 5000-.
     */
    private fun updateFavouriteStatus(recentSearch: RecentSearch<*>) {
        val showFavouriteIcon = with(recentSearch) {
            if (isImageSearch || isKoruSearch) false
            else category?.let {
                val is5KCategory = it.contains("5000-")
                val info = searchInfoManager.getInfoByMCat(it)
                // Values are cleared first, so isFavouriteSearch is computed from this search's
                // parameterState alone.
                info.parameters.clearValues()
                info.parameters.setState(parameterState, true, parameterListConfig)
                info.parameters.isFavouriteSearch || isInLeafCategory || is5KCategory
            } ?: false
        }

        binding.favoriteButton.run {
            visibility = if (showFavouriteIcon) View.VISIBLE else View.GONE

            if (showFavouriteIcon) {
                // The filled or outline icon reflects isFavourite at bind time; the view is not
                // redrawn here after a tap, so the change appears on the next update.
                setImageResource(if (recentSearch.isFavourite) R.drawable.heart_fill_20 else R.drawable.heart_20)

                // The branch uses the favourite flag captured at bind time, while the callback
                // receives the holder's current recentSearch field.
                setOnClickListener {
                    if (recentSearch.isFavourite) {
                        this@RecentSearchViewHolder.recentSearch?.let { callback.removeFavouriteSearchCallback.invoke(it) }
                    } else {
                        this@RecentSearchViewHolder.recentSearch?.let { callback.addFavouriteSearchCallback.invoke(it) }
                    }
                }
            }
        }
    }

    private fun updateFavouriteLabel(recentSearch: RecentSearch<*>) = with(binding) {
        recentSearchTitleTextView.text = recentSearch.favouriteLabel
    }

    /**
     * Truncated totals use the truncated-results string with the count filled in; exact totals use
     * the plural resource, so for example a total of 1 gets the singular form.
     */
    private fun formatSearchResultCount(searchResponse: SearchResponse): String {
        val totalCount = searchResponse.totalCount
        return if (searchResponse.isTotalCountTruncated) {
            itemView.context.getString(R.string.search_results_truncated, totalCount)
        } else {
            itemView.context.resources.getQuantityString(
                R.plurals.search_results_count,
                totalCount,
                totalCount
            )
        }
    }

    /**
     * Resets the listing data of all three slots; the ImageViews themselves are refilled later in
     * update.
     */
    private fun clearImages() {
        thumbnailDetailsHolderList.forEach { it.clearDetails() }
    }

    /**
     * With no listings and a known category, only the middle slot shows the category placeholder
     * and the outer two stay blank; with no category all three get the random no-results art.
     * Otherwise each listing fills the slot with the same index.
     */
    private fun setImages(searchResponse: KoruRecentSearchResponse, category: String?){
        if (searchResponse.listings.isEmpty()) {
            when {
                !category.isNullOrEmpty() -> {
                    thumbnailDetailsHolderList[0].imageView.apply {
                        setImageDrawable(null)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }

                    thumbnailDetailsHolderList[1].imageView.apply{
                        setImageResource(glidePlaceholderForCategory(category, GlidePlaceholderSize.SMALL))
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    thumbnailDetailsHolderList[2].imageView.apply{
                        setImageDrawable(null)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
                else -> {
                    thumbnailDetailsHolderList.forEachIndexed { index, holder ->
                        holder.imageView.apply {
                            setImageResource(
                                noResultsPlaceholders[index]
                            )
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                    }
                }
            }
        } else {
            val listingCount = searchResponse.listings.size
            searchResponse.listings.forEachIndexed { listingIndex, listing ->
                val holder = thumbnailDetailsHolderList[listingIndex]

                // Thumbnail and id are copied only when non-null; a missing value keeps the
                // cleared one, and processKoruImage then shows a placeholder for that slot.
                listing.thumbnail?.let { holder.thumbnailUrl = it }

                holder.imageView.contentDescription = listing.title

                listing.listingId?.let { holder.listingId = it }

                holder.searchQueryId = searchResponse.searchQueryId

                processKoruImage(holder)
            }

            // Slots past the last listing get the placeholder for a null category; for example,
            // two listings leave only the third slot with the placeholder.
            thumbnailDetailsHolderList.drop(listingCount).forEach { holder ->
                holder.imageView.apply {
                    setImageResource(
                        glidePlaceholderForCategory(
                            null, GlidePlaceholderSize.SMALL
                        )
                    )
                }
            }
        }
    }

    /**
     * Set image for single search image or thumbnail gallery
     */
    private fun setImages(searchResponse: SearchResponse, category: String?) {
        // An empty or null listing list ends the method here; when a category is known, jobs
        // categories put the jobs no-photo art in the middle slot, and other categories put their
        // own category placeholder there.
        if (searchResponse.listings.isNullOrEmpty()) {
            if (category.isNullOrEmpty()) {
                thumbnailDetailsHolderList.forEachIndexed { index, holder ->
                    holder.imageView.apply {
                        setImageResource(
                            noResultsPlaceholders[index]
                        )
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
                return
            } else {
                thumbnailDetailsHolderList[0].imageView.apply {
                    setImageDrawable(null)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                if (ListingUtil.isJobsListing(category)) {
                    thumbnailDetailsHolderList[1].imageView.apply {
                        setImageResource(R.drawable.no_photo_jobs)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                } else {
                    thumbnailDetailsHolderList[1].imageView.apply {
                        setImageResource(
                            glidePlaceholderForCategory(category, GlidePlaceholderSize.SMALL)
                        )
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
                thumbnailDetailsHolderList[2].imageView.apply {
                    setImageDrawable(null)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                return
            }
        }

        // Counts the slots filled so far; it is also the index of the next free slot, and it stops
        // the loop once three are filled.
        var listingCount = 0

        // For the jobs category we want the normal image, but only if there is a jobs logo supplied
        for (listing in searchResponse.listings) {
            if (listingCount == THUMBNAIL_GALLERY_COUNT) break
            // && binds tighter than ||, so a listing qualifies if it is a jobs listing with a
            // logo, or if it is a non-jobs listing with a non-empty picture link; listings that do
            // not qualify are skipped without taking a slot.
            if (listing.isJobsListing() && listing.hasJobsLogo() || !listing.isJobsListing() && !TextUtils.isEmpty(listing.pictureHref)) {
                // Jobs listings show the large wide branding logo instead of the listing picture.
                val thumbnailUrl = if (listing.isJobsListing()) listing.branding.largeWideLogo else listing.pictureHref

                with(thumbnailDetailsHolderList[listingCount]) {
                    this.thumbnailUrl = thumbnailUrl!!
                    imageView.contentDescription = listing.title
                    listingId = listing.listingId
                    searchQueryId = searchResponse.searchQueryId
                    listingCategory = listing.category
                }

                listingCount++
            }
        }

        // Load the collected thumbnails, then fill the remaining slots with placeholders
        thumbnailDetailsHolderList.take(listingCount).forEach { holder ->
            processImage(holder)
        }

        // index counts from zero within the leftover slots, so adding listingCount gives the real
        // slot position; for example, with one listing the second and third slots take
        // noResultsPlaceholders[1] and [2].
        thumbnailDetailsHolderList.drop(listingCount).forEachIndexed { index, holder ->
            when {
                category.isNullOrEmpty() -> holder.imageView.apply {
                    setImageResource(
                        noResultsPlaceholders[index + listingCount]
                    )
                }
                else -> holder.imageView.apply {
                    setImageResource(
                        glidePlaceholderForCategory(category, GlidePlaceholderSize.SMALL)
                    )
                }
            }
        }
    }

    /**
     * Paints the placeholder background first, then falls back to the placeholder for a null
     * category when the slot lacks a listing id or URL, so an empty slot is never left showing the
     * previous image.
     */
    private fun processKoruImage(thumbnailDetailsHolder: SearchCardThumbnailDetailsHolder) {
        thumbnailDetailsHolder.imageView.setBackgroundColor(
            ResourcesCompat.getColor(
                thumbnailDetailsHolder.imageView.resources,
                R.color.photo_placeholder_background,
                null
            )
        )
        if (thumbnailDetailsHolder.listingId.isNullOrEmpty()
            || thumbnailDetailsHolder.thumbnailUrl == null
        ) {
            thumbnailDetailsHolder.imageView.setImageResource(
                glidePlaceholderForCategory(
                    null, GlidePlaceholderSize.SMALL
                )
            )
            return
        }

        // Tablets ask AppConfiguration for a search-card size value, while phones use the MSC size
        // parameter; this value then replaces the thumb token in the URL.
        val bestDensityForImageMsc = if (AppConfiguration.Tablet.isTablet(itemView.context)) {
            AppConfiguration.getAppropriateTabletSearchCardSize(itemView.context)
        } else {
            PhotoSizeUtil.PhotoSize.MSC.queryParameter
        }

        // String.replace swaps every occurrence of the thumb token; the loaded URL also keys the
        // error drawable, and the image is always centre-cropped.
        thumbnailDetailsHolder.thumbnailUrl
            ?.replace(THUMBNAIL, bestDensityForImageMsc!!)
            ?.let { url ->
                Glide.with(itemView)
                    .load(url)
                    .placeholderForCategory(null, GlidePlaceholderSize.SMALL, resources = itemView.resources)
                    .errorForCategory(null, url, GlidePlaceholderSize.SMALL, R.drawable.error_loading_image)
                    .centerCrop()
                    .into(thumbnailDetailsHolder.imageView)
            }
    }

    /**
     * Jobs thumbnails sit on a white background and are loaded uncropped with the cross-fade
     * turned off; every other category uses the placeholder background and a centre crop.
     */
    private fun processImage(thumbnailDetailsHolder: SearchCardThumbnailDetailsHolder) {
        val thumbnailUrl = thumbnailDetailsHolder.thumbnailUrl
        val thumbnailCategory = thumbnailDetailsHolder.listingCategory
        val thumbnailColor = if (thumbnailCategory != null && ListingUtil.isJobsListing(thumbnailCategory)) R.color.white_100pc else R.color.photo_placeholder_background
        thumbnailDetailsHolder.imageView.setBackgroundColor(
            ResourcesCompat.getColor(
                thumbnailDetailsHolder.imageView.resources,
                thumbnailColor,
                null
            )
        )

        // Any missing id, URL or category stops the load and shows the placeholder for the bound
        // search's category rather than the listing's.
        if (TextUtils.isEmpty(thumbnailDetailsHolder.listingId) || thumbnailUrl == null || thumbnailCategory == null) {
            thumbnailDetailsHolder.imageView.setImageResource(
                glidePlaceholderForCategory(
                    recentSearch?.category, GlidePlaceholderSize.SMALL
                )
            )
            return
        }

        // The size value is chosen the same way as in processKoruImage.
        val bestDensityForImageMsc = if (AppConfiguration.Tablet.isTablet(itemView.context)) {
            AppConfiguration.getAppropriateTabletSearchCardSize(itemView.context)
        } else {
            PhotoSizeUtil.PhotoSize.MSC.queryParameter
        }

        // The placeholder and error drawables follow the listing's own category, not the search's.
        thumbnailUrl.replace(THUMBNAIL, bestDensityForImageMsc!!)
            .let { url ->
                Glide.with(itemView)
                    .load(url)
                    .placeholderForCategory(
                        thumbnailDetailsHolder.listingCategory,
                        GlidePlaceholderSize.SMALL,
                        resources = itemView.resources
                    )
                    .errorForCategory(
                        thumbnailDetailsHolder.listingCategory, url,
                        GlidePlaceholderSize.SMALL,
                        R.drawable.error_loading_image
                    )
                    .run {
                        if (ListingUtil.isJobsListing(thumbnailCategory)) transition(
                            DrawableTransitionOptions.withCrossFade().dontTransition()
                        ) else centerCrop()
                    }
                    .into(thumbnailDetailsHolder.imageView)
            }
    }

    @Instrumented
    companion object {
        /**
         * Token in thumbnail URLs that both loaders replace with a device-appropriate size
         * parameter.
         */
        const val THUMBNAIL = "thumb"
        const val IMAGE_ROUNDED_CORNER_IN_DP = 4f
        /**
         * Upper limit on thumbnails collected from a SearchResponse; it matches the three slots in
         * thumbnailDetailsHolderList.
         */
        const val THUMBNAIL_GALLERY_COUNT = 3
        private val TAG = "RecentSearchViewHolder"
        private val newOnlySearchTitlesToIgnore = setOf(
            "exclude_from_recent",
            "date_from"
        )
        /**
         * The union of the point-of-interest titles, the two new-only keys and the multi-region
         * titles, passed to formatAttributesText so those keys are excluded from a card's
         * attribute line.
         */
        private val attributeKeysToIgnoreWithTitle =
            poiTitlesToIgnoreForRecentSearch
                .plus(newOnlySearchTitlesToIgnore)
                .plus(multiRegionTitlesToIgnoreForRecentSearch)
    }
}
