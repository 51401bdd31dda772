/*
 * Immutable data describing one vehicle listing card for display: title text, pricing, photo
 * pages, attributes, badges, branding, tags and a layout tier. It holds no logic, so whatever
 * renders it decides how each value appears.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import nz.co.fenrevel.fenrevel.fragment.motors.ui.Badges

data class MotorsVehicleCardUiState(
    val title: String,
    val subtitle: String?,
    val model: String,
    val date: KeyDate?,
    val pricing: Pricing,
    val photos: List<Page>,
    val attributes: List<Attribute>,
    val badges: Badges?,
    val branding: Branding,
    val tags: Set<Tag>,
    val layout: Layout,
) {
    data class Attribute(
        val icon: Int,
        val value: String,
        val description: String,
    )

    /**
     * Branding takes exactly three shapes, so an exhaustive when over it must handle WithImage,
     * WithText and WithTextNarrow.
     */
    sealed interface Branding {

        data class WithImage(
            val imageUri: String,
            val color: Int,
        ) : Branding

        data class WithText(val text: String) : Branding
        data class WithTextNarrow(val text: String) : Branding
    }

    data class KeyDate(
        val text: String,
        val type: Type,
    ) {
        enum class Type {
            New,
            Recent,
            Expiring
        }
    }

    enum class Layout {
        Tier1, Tier2, Tier3, Tier4
    }

    sealed interface Page {

        data object NoPhoto : Page
        data class SinglePhoto(val uri: String) : Page
        /**
         * Triple fixes a collage at exactly three uris.
         */
        data class Collage(val uris: Triple<String, String, String>) : Page
    }

    sealed interface Tag {
        data class Sale(val text: String) : Tag
        data object ThreeSixty : Tag
    }

    /**
     * Only price must be given. wasPrice and note default to null, while onRoadCostsCaption is
     * never null and has a default.
     */
    data class Pricing(
        val price: String,
        val wasPrice: String? = null,
        val note: String? = null,
        val onRoadCostsCaption: String = "",
    )
}
