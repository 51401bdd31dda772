/*
 * Builds the argument Bundle under the "title" and "body" keys the helper reads, and can wrap it
 * in a new dialog. Both values are set in init, so the Bundle is complete once the builder is
 * constructed.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.onboarding

import android.os.Bundle

class FavouriteSearchOnboardingDialogArgumentsBuilder(
        title: String,
        body: String
) {
        private val arguments = Bundle()

        init {
                setTitle(title)
                setBody(body)
        }

        private fun setTitle(title: String) = apply {
                arguments.putString(
                        "title",
                        title
                )
        }

        private fun setBody(body: String) = apply {
                arguments.putString(
                        "body",
                        body
                )
        }

        /**
         * Returns the same Bundle instance on every call, not a new one.
         */
        fun buildArguments(): Bundle = arguments

        fun buildFragment(): FavouriteSearchOnboardingDialog {
                return FavouriteSearchOnboardingDialog().apply {
                        arguments = buildArguments()
                }
        }
}
