/*
 * Binds the personal-details card of a profile. Name, email and phone are set directly, the
 * subtitle is filled in later from an asynchronous location lookup, and a spinner shows and
 * changes the profile's privacy level. Dependencies are injected from the fragment's component in
 * init, so they are ready before any bind. Each updateViewHolder call replaces the location
 * subscription and the spinner listener, and onRecycled disposes the pending lookup so a late
 * result does not write into a reused row. Visibility changes and edit clicks go out through the
 * two listener interfaces declared at the bottom.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.ItemProfileDetailsBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.feature.details.ProfilePrivacyArrayAdapter
import nz.co.fenrevel.jobs.profile.util.getCountryDisplayName
import nz.co.fenrevel.jobs.profile.util.getShortDisplayLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import timber.log.Timber

internal class ProfileDetailsViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileDetailsBinding,
    private val updateVisibilityListener: OnProfileVisibilityUpdatedListener,
    private val updatePersonalDetailsListener: UpdatePersonalDetailsListener
) : BaseProfileDetailsViewHolder(binding.root) {

    @Inject
    internal lateinit var localitiesManager: JobsProfileLocalitiesManagerApi
    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger
    /**
     * Holds only the latest location lookup, and stays null until the first bind.
     */
    private var disposable: Disposable? = null

    init {
        // Fills both lateinit fields during construction, so they are set before updateViewHolder
        // or the edit click can read them.
        fragment.getProfileDetailsComponent().inject(this)
    }

    companion object {

        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: UpdatePersonalDetailsListener,
            updateVisibilityListener: OnProfileVisibilityUpdatedListener
        ): ProfileDetailsViewHolder {
            // attachToParent is false because the list adds the row view itself.
            val binding = ItemProfileDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ProfileDetailsViewHolder(fragment, binding, updateVisibilityListener, listener)
        }
    }

    override fun updateViewHolder(profile: JobProfile) {
        val resources = itemView.resources

        binding.nameTextView.text = profile.basics.name

        // Each bind disposes the previous subscription before replacing this reference, and
        // onRecycled disposes the latest one.
        disposable?.dispose()
        // Resolves a short display name on the io scheduler and writes the subtitle on the main
        // thread. A failure is only logged and leaves the subtitle from any earlier bind in place.
        disposable = getShortDisplayLocation(profile.basics.location, localitiesManager)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty result falls back to the country name for the same location.
                    val location = if (!it.isPresent) {
                        getCountryDisplayName(profile.basics.location)
                    } else {
                        it.get()
                    }
                    val label = profile.basics.label
                    // When label and location are both non-blank, the format string joins them.
                    // Otherwise whichever one is non-blank is shown, and if both are blank the
                    // subtitle is empty.
                    binding.subTitleTextView.text = when {
                        !label.isNullOrBlank() && !location.isNullOrBlank() -> resources.getString(
                            R.string.profile_details_subtitle, profile.basics.label, location)
                        !label.isNullOrBlank() -> label
                        location.isNullOrBlank() -> ""
                        else -> location
                    }
                },
                { e ->
                    Timber.w(e, "Could not find location")
                }
            )

        binding.emailTextView.text = profile.basics.email
        // With a prefix, prefix and number are formatted together. Without a prefix only the
        // number is shown, and that number may itself be null.
        binding.phoneNumberTextView.text = profile.basics.phone?.prefix?.let {
            resources.getString(R.string.profile_details_phone_number,
                it, profile.basics.phone?.number)
        } ?: profile.basics.phone?.number
        binding.phoneNumberTextView.visibility = if (profile.basics.phone == null) View.GONE else
            View.VISIBLE

        // UNKNOWN leaves the spinner without a selection
        val selectedIndex =
            if (profile.settings.visibility == JobProfileVisibilitySettings.UNKNOWN) {
                -1
            } else {
                (JobProfileVisibilitySettings.values().size - 2) - profile.settings.visibility.intValue
            }

        // Spinner positions run opposite to intValue: position = (values().size - 2) - intValue.
        // For example, with a size of 5, an intValue of 3 gives position 0, and a larger intValue
        // gives a smaller position. The adapter receives the same expression as its current
        // visibility.
        val adapter = ProfilePrivacyArrayAdapter(fragment.requireContext(),
            resources.getStringArray(R.array.profile_details_privacy_options_titles),
            resources.getStringArray(R.array.profile_details_privacy_options_descriptions),
            (JobProfileVisibilitySettings.values().size - 2) - profile.settings.visibility.intValue
        )
        binding.privacySpinner.adapter = adapter
        // The old listener is removed before setSelection, so selecting the saved value in code
        // does not report a visibility change back through updateVisibilityListener.
        binding.privacySpinner.onItemSelectedListener = null
        adapter.notifyDataSetChanged()
        binding.privacySpinner.setSelection(selectedIndex, false)

        // Sets the summary for the initial selection. A value of -1 leaves the summary as an
        // earlier bind set it.
        processPrivacyTextSummaryVisibility(selectedIndex)

        binding.privacySpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Timber.d("onItemSelected position " + position)
                processPrivacyTextSummaryVisibility(position)
                // Positions 0, 1 and 2 map to FULL, LIMITED and NOTHING, the same positions
                // processPrivacyTextSummaryVisibility handles. Any other position reports nothing
                // to the listener.
                when(position) {
                    0 -> JobProfileVisibilitySettings.FULL
                    1 -> JobProfileVisibilitySettings.LIMITED
                    2 -> JobProfileVisibilitySettings.NOTHING
                    else -> { null }
                }?.let { newProfileSettings ->
                    updateVisibilityListener.updateVisibility(newProfileSettings)
                    // The adapter is given the newly chosen position and redrawn, so its current
                    // visibility follows the user's choice.
                    adapter.setCurrentProfileVisibility(position)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }

        // Logs the click before handing off to the listener.
        binding.editImageButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-edit-personal-details",
                ProfileGenericClickAction)
            updatePersonalDetailsListener.onEditPersonalDetails()
        }
    }

    /**
     * Position 0 hides the summary, and 1 and 2 show the limited or hidden text. Any other
     * position changes nothing, so the previous text and visibility stay.
     */
    private fun processPrivacyTextSummaryVisibility(position: Int) {
        val context = binding.privacySummaryText.context
        when(position) {
            0 -> binding.privacySummaryText.visibility = View.GONE
            1 -> {
                binding.privacySummaryText.visibility = View.VISIBLE
                binding.privacySummaryText.text =
                    context.getString(R.string.profile_details_privacy_summary_limited)
            }
            2 -> {
                binding.privacySummaryText.visibility = View.VISIBLE
                binding.privacySummaryText.text =
                    context.getString(R.string.profile_details_privacy_summary_hidden)
            }
        }
    }

    /**
     * Earlier subscriptions were already disposed at rebind, so only the latest one can still be
     * live here.
     */
    override fun onRecycled() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    interface UpdatePersonalDetailsListener {

        fun onEditPersonalDetails()
    }

    /**
     * Called only after a user selection lands on positions 0 to 2.
     */
    interface OnProfileVisibilityUpdatedListener {

        fun updateVisibility(newVisibility: JobProfileVisibilitySettings)
    }
}
