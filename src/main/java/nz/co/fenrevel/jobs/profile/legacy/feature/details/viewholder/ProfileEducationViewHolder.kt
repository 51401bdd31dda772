/*
 * Binds a profile's education list into a card that shows either an empty-state prompt or a column
 * of row views. Rows are rebuilt from scratch on each bind and capped at a resource limit unless
 * the show-more toggle is already checked; clicking the toggle adds or removes the rows past that
 * limit. Add, edit and call-to-action clicks go to OnUpdateEducationClickListener, and each one
 * sends its own analytics event. showEmptyState and showContents each set both containers, because
 * the same holder is reused for different profiles.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.min
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemProfileEducationBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.feature.details.view.RowItemView
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
class ProfileEducationViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileEducationBinding,
    private val listener: OnUpdateEducationClickListener
) : BaseProfileDetailsViewHolder(binding.root) {

  @Inject
  internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

  private val disposables = CompositeDisposable()

  init {
    // Fills analyticsLogger, which the click handlers below rely on.
    fragment.getProfileDetailsComponent().inject(this)
  }

  override fun onRecycled() {
    disposables.clear()
  }

  override fun updateViewHolder(profile: JobProfile) {
    val educationList = profile.education

    // Empty state
    if (educationList != null && educationList.isEmpty()) {
      showEmptyState()
      return
    }

    // Rows from the previous bind are removed first, so rebinding never duplicates them.
    binding.educationsLinearLayout.removeAllViews()
    educationList?.let { list ->
      val limit = fragment.resources.getInteger(R.integer.profile_education_limit)

      // Initially, only show num items depending on the limit.
      val num = if (binding.showMoreToggleButton.isChecked) list.size else min(list.size, limit)

      for (i in 0 until num) {
        binding.educationsLinearLayout.addView(createEducationView(list[i]))
      }

      // If there are more items than the amount initially displayed, show the Show More button.
      binding.showMoreToggleButton.visibility = if (list.size <= limit) View.GONE else View.VISIBLE
      // The toggle has already flipped its checked state when this runs. Checking appends rows
      // from limit to the end, and unchecking removes the child at index limit once per extra
      // item, since each removal shifts the next row into that index: with 5 items and a limit of
      // 3, index 3 is removed twice.
      binding.showMoreToggleButton.setOnClickListener {
        for (i in limit until list.size) {
          binding.showMoreToggleButton.isEnabled = false
          if (binding.showMoreToggleButton.isChecked) {
            binding.educationsLinearLayout.addView(createEducationView(list[i]))
          } else {
            binding.educationsLinearLayout.removeViewAt(limit)
          }
          binding.showMoreToggleButton.isEnabled = true
        }

        analyticsLogger.sendButtonClickEvent("profile", "profile-education-show-more", ProfileGenericClickAction)
      }
    }

    // Wired on every non-empty bind, including when the list is null.
    binding.addImageButton.setOnClickListener {
      listener.onAddEducationClick()
      analyticsLogger.sendButtonClickEvent("profile", "profile-add-education", ProfileGenericClickAction)
    }

    showContents()
  }

  /**
   * Builds a fresh row for one entry; its edit callback passes the row's id, taken from
   * educationId, to the listener.
   */
  private fun createEducationView(education: Education): RowItemView {
    val row = RowItemView(fragment.requireContext())

    row.setRowItem(education.toRowItem(), object : RowItemView.OnEditListener {
      override fun onEdit(id: Int) {
        listener.onEditEducationClick(id)
        analyticsLogger.sendButtonClickEvent("profile", "profile-edit-education", ProfileGenericClickAction)
      }
    })

    return row
  }

  private fun showEmptyState() {
    binding.contentsContainer.visibility = View.GONE
    // The call-to-action opens the same add flow as the add button but logs a separate event.
    binding.emptyStateContainer.apply {
      titleTextView.setText(R.string.profile_details_education)
      imageView.setImageResource(R.drawable.vd_empty_state_education)
      descriptionTextView.setText(R.string.profile_details_empty_state_education_description)
      callToActionButton.setText(R.string.profile_details_empty_state_education_call_to_action)
      callToActionButton.setOnClickListener {
        listener.onAddEducationClick()
        analyticsLogger.sendButtonClickEvent("profile", "profile-cta-add-education", ProfileGenericClickAction)
      }
      root.visibility = View.VISIBLE
    }
  }

  private fun showContents() {
    binding.emptyStateContainer.root.visibility = View.GONE
    binding.contentsContainer.visibility = View.VISIBLE
  }

  /**
   * Copies the fields one to one, keeping start and end dates split into month and year.
   */
  private fun Education.toRowItem(): RowItemView.RowItem {
    return RowItemView.RowItem(
        id = educationId,
        title = educationProviderName,
        subtitle = qualification,
        startCalendarMonth = startDateMonth,
        startCalendarYear = startDateYear,
        endCalendarMonth = endDateMonth,
        endCalendarYear = endDateYear,
        isCurrent = isCurrent
    )
  }

  companion object {
    fun newInstance(fragment: Fragment, parent: ViewGroup, listener: OnUpdateEducationClickListener): ProfileEducationViewHolder {
      val binding = ItemProfileEducationBinding.inflate(
          LayoutInflater.from(fragment.context),
          parent,
          false
      )
      return ProfileEducationViewHolder(fragment, binding, listener)
    }
  }

  /**
   * onEditEducationClick receives the educationId of the row that was tapped.
   */
  interface OnUpdateEducationClickListener {
    fun onAddEducationClick()
    fun onEditEducationClick(educationId: Int)
  }
}
