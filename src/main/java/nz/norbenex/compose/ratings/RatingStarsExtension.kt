/*
 * Turns a numeric rating into an ordered star list, with one entry per position from 1 to
 * maxRating.
 */
package nz.norbenex.compose.ratings

import nz.norbenex.compose.R

class RatingStarsExtension {

    companion object{
        /**
         * Position i is filled when rating is at least i, half only when i exceeds rating by
         * exactly 0.5, and empty otherwise; rating 2.5 with maxRating 4 gives filled, filled,
         * half, empty, while 2.3 gives filled, filled, empty, empty. A maxRating below 1 yields an
         * empty list.
         */
        fun getStars(rating:Double, maxRating: Int) : List<RatingStar> {
            val stars = arrayListOf<RatingStar>()
            for (i in 1..maxRating) {
                val isFilled = rating - i >= 0
                val isHalf = (i-rating == 0.5)
                // Empty stars reuse the filled drawable; the grey tint is applied when drawn
                val star = if (isFilled) {
                    RatingStar(StarType.FILLED, R.drawable.star_filled)
                } else if (isHalf) {
                    RatingStar(StarType.HALF, R.drawable.star_half_filled)
                } else {
                    RatingStar(StarType.EMPTY, R.drawable.star_filled)
                }
                stars.add(star)
                if (i == maxRating) return stars
            }
            return stars
        }

        fun getUnknownStars(maxRating: Int):List<RatingStar> {
            val stars = arrayListOf<RatingStar>()
            for (i in 1..maxRating){
                val star = RatingStar(StarType.UNKNOWN, R.drawable.star_unknown)
                stars.add(star)
                if (i == maxRating) return stars
            }
            return stars
        }
    }
}
