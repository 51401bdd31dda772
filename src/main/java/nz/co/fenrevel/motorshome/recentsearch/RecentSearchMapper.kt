/*
 * Turns stored recent searches into card states for display, one state per item in the input
 * order. Each item's title and subtitle come from its keywords and breadcrumbs. Its refinements
 * become short readable tags built from string resources on the application context, and a
 * separate rule decides whether the search may be saved as a favourite.
 */
package nz.co.fenrevel.motorshome.recentsearch

import android.content.Context
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.util.Mapper

class RecentSearchMapper(private val appContext: Context) : Mapper<List<RecentSearchItem>, List<RecentSearchState>> {
    override fun map(input: List<RecentSearchItem>): List<RecentSearchState> =
        input.map { item ->
            val isKeywordSearch = !item.keywords.isNullOrBlank()
            // A keyword search shows its keywords. Otherwise, a search with a category name shows
            // the second breadcrumb when there are two or more, else the first, so breadcrumbs
            // Motors, Cars, Toyota give "Cars". With neither keywords nor a category name, the
            // title is empty.
            val title = if (isKeywordSearch) {
                item.keywords.orEmpty()
            } else {
                if (!item.categoryName.isNullOrBlank()) {
                    if (item.breadcrumbs.size > 1) {
                        item.breadcrumbs[1].displayName.orEmpty()
                    } else {
                        item.breadcrumbs.firstOrNull()?.displayName.orEmpty()
                    }
                } else {
                    ""
                }
            }
            // Only keyword searches get a category subtitle, picked by the same second-or-first
            // breadcrumb rule; every other search has an empty subtitle.
            val searchCategory = if (isKeywordSearch) {
                if (item.breadcrumbs.size > 1) {
                    item.breadcrumbs[1].displayName.orEmpty()
                } else {
                    item.breadcrumbs.firstOrNull()?.displayName.orEmpty()
                }
            } else {
                ""
            }
            val tags = mutableListOf<String>()
            // Tags follow the refinements' own order, and a refinement with a null display name
            // adds no tag.
            item.refinements.forEach { criteria ->
                criteria.displayName?.let { name ->
                    when (name) {
                        "Price", "Odometer", "Engine size", "Year", "Seats", "Doors", "Length" -> {
                            // The "+" check runs before the "Any" check. Under Year, "2015+" gives
                            // "Year: 2015" followed by the or-later text. A value containing "Any"
                            // keeps only the part after its last "-", followed by the or-earlier
                            // or or-less text. Any other value is shown as "Name: value".
                            criteria.displayValue?.let { value ->
                                val splitValues = value.split("+")
                                when {
                                    value.contains("+") -> tags.add("$name: ${splitValues.firstOrNull()} ${if (name == "Year") appContext.getString(R.string.or_later) else appContext.getString(R.string.or_more)}")
                                    value.contains("Any") -> tags.add("$name: ${value.split("-").lastOrNull()} ${if (name == "Year") appContext.getString(R.string.or_earlier) else appContext.getString(R.string.or_less)}")
                                    else -> tags.add("$name: $value")
                                }

                            }
                        }

                        "Driver Safety Rating" -> {
                            // Only these exact values make a tag. Each lower bound maps to half
                            // its number in stars, so "6 - 10" gives the star-or-above text with
                            // 3. Any other value adds nothing.
                            criteria.displayValue?.let { value ->
                                when (value) {
                                    "10" -> tags.add(appContext.getString(R.string.five_star))
                                    "2 - 10" -> tags.add(
                                        appContext.getString(
                                            R.string.star_or_above,
                                            1
                                        )
                                    )

                                    "4 - 10" -> tags.add(
                                        appContext.getString(
                                            R.string.star_or_above,
                                            2
                                        )
                                    )

                                    "6 - 10" -> tags.add(
                                        appContext.getString(
                                            R.string.star_or_above,
                                            3
                                        )
                                    )

                                    "8 - 10" -> tags.add(
                                        appContext.getString(
                                            R.string.star_or_above,
                                            4
                                        )
                                    )
                                }
                            }
                        }

                        "Kilometres" -> {
                            // The pieces are compared exactly, without trimming. A first piece of
                            // "Any" gives the or-less text with the last piece, and a last piece
                            // of "2,000,000 km" gives the or-more text with the first. Otherwise
                            // both ends fill the range text, and a value with no "-" serves as
                            // both ends.
                            criteria.displayValue?.let { value ->
                                val splitValues = value.split("-")
                                when {
                                    splitValues.first() == "Any" -> tags.add(
                                        appContext.getString(
                                            R.string.odometer_or_less,
                                            splitValues.last()
                                        )
                                    )

                                    splitValues.last() == "2,000,000 km" -> tags.add(
                                        appContext.getString(
                                            R.string.odometer_or_more,
                                            splitValues.first()
                                        )
                                    )

                                    else -> tags.add(
                                        appContext.getString(
                                            R.string.odometer_range,
                                            splitValues.first(),
                                            splitValues.last()
                                        )
                                    )
                                }
                            }
                        }

                        "4WD" -> {
                            // The 4WD tag is the refinement's own name, added only when the value
                            // is "1".
                            if (criteria.displayValue == "1") {
                                tags.add(name)
                            }
                        }

                        else -> {
                            // Refinements not listed above show their raw display value as the
                            // tag.
                            criteria.displayValue?.let { value ->
                                tags.add(value)
                            }
                        }
                    }
                }
            }

            // searchCategory and searchListingCategory are always empty here; the breadcrumb
            // category is carried in subtitle.
            RecentSearchState(
                id = item.id,
                title = title,
                subtitle = searchCategory,
                searchCategory = "",
                searchListingCategory = "",
                recentSearchTagList = tags,
                canSaveAsFavourite = canFavourite(item),
                isSavedAsFavourite = item.favouriteId != null,
                isSearchFetched = item.isSearchResponseFetched,
                backgroundImage = item.imageUrl,
            )
        }

    /**
     * The rules are checked in order and the first match wins. A search with a seller can always
     * be favourited, any other non-motors search never can, and a motors search with keywords
     * always can.
     */
    private fun canFavourite(item: RecentSearchItem): Boolean = when {
        item.seller != null -> true

        item.areaOfBusiness != AreaOfBusiness.MOTORS.intValue -> false

        !item.keywords.isNullOrBlank() -> true

        else -> {
            val category = getCategory(item)
            // Searches in any other category can't be favourited without keywords
            if (!category.isNullOrEmpty() && category != "0268" && category != "1255") {
                false
            } else {
                // With no category, or with one of the two accepted codes, a search without
                // keywords still needs at least one refinement.
                item.refinements.isNotEmpty()
            }
        }
    }
}
