/*
 * Binds one job profile into the personal details card: name, email, phone, a location subtitle
 * and a privacy spinner. The subtitle comes from an Rx locality lookup whose one subscription is
 * held in disposable, replaced on every bind and disposed in onRecycled. On each bind the spinner
 * gets a new adapter with its listener detached, is preset silently to the stored visibility, and
 * only then gets a listener that reports user choices through OnProfileVisibilityUpdatedListener.
 * Injection runs in init, so the logger and localities manager are set before the first
 * updateViewHolder call.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemProfileDetailsBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfilePrivacyArrayAdapter
import nz.co.fenrevel.jobs.profile.legacy.util.countryDisplayName
import nz.co.fenrevel.jobs.profile.legacy.util.getShortDisplayLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import timber.log.Timber

@Instrumented
class ProfileDetailsViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileDetailsBinding,
    private val updateVisibilityListener: OnProfileVisibilityUpdatedListener,
    private val updatePersonalDetailsListener: UpdatePersonalDetailsListener
) : BaseProfileDetailsViewHolder(binding.root) {

  @Inject
  internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

  @Inject
  internal lateinit var localitiesManager: JobsProfileLocalitiesManagerApi

  private var disposable: Disposable? = null

  init {
    // Fills both lateinit fields; reading either before this runs would throw.
    fragment.getProfileDetailsComponent().inject(this)
  }

  override fun onRecycled() {
    // Disposes only a live subscription; null means the holder has not been bound yet.
    disposable?.run {
      if (!isDisposed) {
        dispose()
      }
    }
  }

  override fun updateViewHolder(profile: JobProfile) {
    val resources = itemView.resources
    binding.nameTextView.text = profile.basics.name

    // Each bind disposes the previous subscription before replacing it, and onRecycled clears
    // the latest one. The lookup runs on io and the result is applied on the main thread.
    disposable?.dispose()
    disposable = profile.basics.location
        .getShortDisplayLocation(localitiesManager)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ localityDisplayName ->
          val countryDisplayName = if (!localityDisplayName.isPresent) profile.basics.location.countryDisplayName else localityDisplayName.get()
          val label = profile.basics.label

          // With both a label and a place, both go into the profile_details_subtitle string; with
          // only one, that one is shown alone; with neither, the text is cleared.
          binding.subTitleTextView.text = when {
            !label.isNullOrBlank() && !countryDisplayName.isNullOrBlank() -> resources.getString(R.string.profile_details_subtitle, profile.basics.label, countryDisplayName)
            !label.isNullOrBlank() -> label
            !countryDisplayName.isNullOrBlank() -> countryDisplayName
            else -> ""
          }
        }, {
          // On failure the subtitle is left untouched, so it may still show text from an earlier
          // bind of this holder.
          Timber.w(it, "Could not find location")
        })

    binding.emailTextView.text = profile.basics.email
    // With a prefix, the prefix and number are formatted together; without one, the bare number is
    // shown, or nothing when there is no phone.
    binding.phoneNumberTextView.text = profile.basics.phone?.prefix
        ?.let { prefix -> resources.getString(R.string.profile_details_phone_number, prefix, profile.basics.phone?.number) }
        ?: profile.basics.phone?.number
    // The row is hidden only when the profile has no phone object at all.
    binding.phoneNumberTextView.visibility = if (profile.basics.phone == null) View.GONE else View.VISIBLE

    // For the preset to match onItemSelected, this arithmetic has to give 0 for FULL, 1 for
    // LIMITED and 2 for NOTHING, so a higher intValue gives a lower position.
    val initialSpinnerSelection = if (profile.settings.visibilitySettings == JobProfileVisibilitySettings.UNKNOWN) { // Nothing can be selected for an unknown visibility
      AdapterView.INVALID_POSITION
    } else {
      JobProfileVisibilitySettings.values().size - 2 - profile.settings.visibilitySettings.intValue // Reverse the ordinal to get the spinner position
    }

    // A new adapter is built on every bind and is told which position is current using the same
    // arithmetic as above.
    val adapter = ProfilePrivacyArrayAdapter(
        fragment.requireContext(),
        resources.getStringArray(R.array.profile_details_privacy_options_titles),
        resources.getStringArray(R.array.profile_details_privacy_options_descriptions),
        JobProfileVisibilitySettings.values().size - 2 - profile.settings.visibilitySettings.intValue)
    binding.privacySpinner.adapter = adapter

    // Detaching the previous bind's listener first keeps the adapter refresh and the preset
    // selection below from reaching it and sending an update request.
    binding.privacySpinner.onItemSelectedListener = null
    adapter.notifyDataSetChanged()

    // Set this here so the selected value initialises correctly after being set, but does not notify listeners/trigger a request
    binding.privacySpinner.setSelection(initialSpinnerSelection, false)

    // Make the current text summary visibility consistent with the current spinner selection.
    processPrivacyTextSummaryVisibility(initialSpinnerSelection)

    binding.privacySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      // Set after the silent preset, so it runs for later selections; it updates the summary,
      // reports the new setting, then marks the new position as current in the adapter.
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Timber.d("onItemSelected position $position")

        processPrivacyTextSummaryVisibility(position)

        // Positions outside 0..2 return early, so neither the listener nor the adapter is updated.
        updateVisibilityListener.updateVisibility(when (position) { // Perform any required updates
          0 -> JobProfileVisibilitySettings.FULL
          1 -> JobProfileVisibilitySettings.LIMITED
          2 -> JobProfileVisibilitySettings.NOTHING
          else -> return // Do not perform any updates as this is not a valid selection
        })

        // Refresh the adapter with the newly selected visibility
        adapter.setCurrentProfileVisibility(position)
        adapter.notifyDataSetChanged()
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        // Not needed
      }
    }

    binding.editImageButton.setOnClickListener {
      // The click is logged before it is handed to the listener.
      analyticsLogger.sendButtonClickEvent("profile", "profile-edit-personal-details", ProfileGenericClickAction)
      updatePersonalDetailsListener.onEditPersonalDetails()
    }
  }

  /**
   * Shows or hides the privacy summary text to match the given spinner position.
   */
  private fun processPrivacyTextSummaryVisibility(position: Int) {
    val context = binding.privacySummaryText.context

    // Position 0 hides the summary, while 1 and 2 show their own text; any other value, such as
    // INVALID_POSITION for an unknown setting, leaves the view as it was.
    when (position) {
      0 -> {
        binding.privacySummaryText.isVisible = false
      }

      1 -> {
        binding.privacySummaryText.isVisible = true
        binding.privacySummaryText.text = context.getString(R.string.profile_details_privacy_summary_limited)
      }

      2 -> {
        binding.privacySummaryText.isVisible = true
        binding.privacySummaryText.text = context.getString(R.string.profile_details_privacy_summary_hidden)
      }

      else -> return // Do not perform any updates as this is not a valid selection
    }
  }

  /**
   * Called with the setting the user picked; the silent preset on bind does not reach it.
   */
  interface OnProfileVisibilityUpdatedListener {
    fun updateVisibility(newVisibility: JobProfileVisibilitySettings)
  }

  interface UpdatePersonalDetailsListener {
    fun onEditPersonalDetails()
  }

  companion object {
    /**
     * The last two arguments swap places: listener becomes the constructor's personal-details
     * listener and comes after the visibility listener.
     */
    fun newInstance(fragment: Fragment, parent: ViewGroup, listener: UpdatePersonalDetailsListener, updateVisibilityListener: OnProfileVisibilityUpdatedListener): ProfileDetailsViewHolder {
      // attachToParent is false, so parent only supplies layout params and attaching is left to
      // the caller.
      val binding = ItemProfileDetailsBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
      )
      return ProfileDetailsViewHolder(fragment, binding, updateVisibilityListener, listener)
    }
  }
}
