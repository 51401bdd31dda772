package nz.co.fenrevel.shared.accessibility

import android.app.Dialog
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.component.behavior.HideRefinementBarOnScrollBehavior

/**
 * For global functions
 */
@Instrumented
object AccessibilityExtensions {

    /**
     * Is true if animations are turned off OR animations
     * are on and TalkBack is active. False otherwise.
     */
    @JvmStatic
    fun Context.isAccessibilitySettingEnabled(): Boolean {
        // A scale of exactly 0 means the user turned animations off; the default of 1 is used when
        // the setting is absent, so a missing value counts as animations on.
        if (Settings.Global.getFloat(applicationContext.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f) == 0f ||
            Settings.Global.getFloat(applicationContext.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
        ) {
            return true
        } else {
            // Reached only when both animation scales are non-zero, so TalkBack decides the result
            // here.
            val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (am.isTouchExplorationEnabled) {
                return true
            }
        }

        return false
    }

    @JvmStatic
    fun Context.isAdvertisingDisabled(): Boolean {
        // Any enabled accessibility service counts, not only TalkBack, and a missing manager is
        // treated as disabled.
        return (
            getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        )?.isEnabled ?: false
    }

    fun Dialog.forceFullscreenBottomSheet() {
        // The behavior is changed on show because the sheet is only laid out then; this replaces
        // any show listener set earlier on the dialog.
        setOnShowListener { dialogInterface ->
            if (dialogInterface is BottomSheetDialog) {
                dialogInterface.behavior.apply {
                    // Skipping the collapsed state keeps the sheet from stopping half-open when it
                    // is dismissed by dragging down.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Fix the talkback focus problem that occurs on recyclerviews.
     */
    fun RecyclerView.fixAccessibilityFocus() {
        // The delegate is only installed when the accessibility check passes, so normal scrolling
        // is left untouched otherwise.
        if (context.isAccessibilitySettingEnabled()) {
            setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(this) {
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup,
                    child: View,
                    event: AccessibilityEvent
                ): Boolean {
                    // Scrolling only while idle avoids fighting an ongoing fling, and NO_POSITION
                    // children such as ones being removed are ignored.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                        event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED &&
                        getChildAdapterPosition(child) != RecyclerView.NO_POSITION
                    ) {
                        smoothScrollToPosition(getChildAdapterPosition(child))
                    }
                    // The event is still forwarded so focus announcements keep working.
                    return super.onRequestSendAccessibilityEvent(host, child, event)
                }
            })
        }
    }

    @JvmStatic
    fun View.disableAppBarScrollFlags() {
        val params = this.layoutParams as? AppBarLayout.LayoutParams
        params?.let {
            // Views without AppBarLayout params are left unchanged.
            it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    /*
    These behaviours are undesired by people with accessibility needs, let's disable behaviours.
    There is unforeseen consequences if shared behaviour class used with disabled behaviour,
    behaviour that's turned off will always execute. Not sure if that's correct but at least for now
    the manual unit tests in accessibility flow will not be affected.
     */
    @JvmStatic
    fun View.disableHideRefinementBarOnScrollBehavior() {
        val params = this.layoutParams as? CoordinatorLayout.LayoutParams
        (params?.behavior as? HideRefinementBarOnScrollBehavior<*>)?.let {
            // Only the animation is turned off; the behavior stays attached to the view.
            it.setAnimationEnabled(false)
        }
    }
}
