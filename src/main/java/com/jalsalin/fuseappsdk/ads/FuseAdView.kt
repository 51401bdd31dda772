/*
 * Hosts banner ads for one zone code inside a FrameLayout. Init resolves the zone code and the
 * progress flag from constructor arguments or XML, adds a hidden progress bar, starts FuseSDK if
 * needed, and builds a FuseAdViewModel wired to Android suppliers. The view model pushes request
 * states to processStateChanged, which shows the progress bar or swaps the displayed ad, and
 * pushes heights to updateHeight. Touch dispatch schedules a delayed runnable that turns on the
 * zone inspector and opens a dialog. If the SDK cannot start, viewModel stays null, so neither ads
 * nor the inspector appear.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidViewDidAppearSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.dpToPx
import com.jalsalin.fuseappsdk.utils.getApplication
import com.jalsalin.fuseappsdk.utils.removeSelf
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceHeightListener
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewModel
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams

class FuseAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    code: String? = null,
    showProgress: Boolean? = null,
    params: FuseAdViewParams? = null,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set once in init: the argument wins, then the ad_zone_code XML attribute, then an empty
     * string.
     */
    val code: String

    /**
     * Only gates showProgressBar; hideProgressBar always runs.
     */
    private val showProgress: Boolean

    private val progressBar: ProgressBar

    // null when FuseSDK could not be initialised
    private var viewModel: FuseAdViewModel<GamAdView>? = null

    /**
     * The instance whose ad is currently shown; it receives onDestroy when it is replaced or
     * cleared.
     */
    private var adViewInstance: FuseBaseAdViewInstance<*>? = null

    /**
     * This printer is passed to AndroidAdViewDimensionsSupplier while viewModel is still null, so
     * logs emitted then go to FuseLoggingUtil.
     */
    private val logPrinter: FuseAdViewLogEventPrinter = object : FuseAdViewLogEventPrinter {
        override fun logEvent(level: FuseLogLevel, msgBuilder: () -> String) {
            viewModel?.logEvent(level, msgBuilder)
                ?: run {
                    FuseLoggingUtil.log(level, msgBuilder())
                }

        }
    }

    private val viewModelListener = object : FuseAdViewInstanceListener<GamAdView>() {
        override fun onStateChanged(state : FuseAdRequestState<GamAdView>) {
            processStateChanged(state)
        }
    }

    private val viewModelHeightListener = object : FuseAdViewInstanceHeightListener {
        override fun onAdHeightChanged(height: FuseAdViewDimension) {
            updateHeight(height)
        }
    }

    /**
     * FuseSDK.isZoneInspectorEnabled is a flag on FuseSDK rather than on this view, so after one
     * long press every later press needs only the shorter delay.
     */
    private val onLongPress = Runnable {
        if (!FuseSDK.isZoneInspectorEnabled) {
            FuseSDK.isZoneInspectorEnabled = true
            FuseLoggingUtil.d("Zone inspector was enabled")
        }
        viewModel?.showAdInspector() ?: run {
            FuseLoggingUtil.w("Cannot show ad inspector as FuseSDK was not initialised")
        }
    }

    /**
     * Tapping any item closes the dialog, and onDismiss runs however the dialog is closed. The
     * Debug menu button appears only when the request params carry an ad unit id.
     */
    private val adInspector = object : FuseAdViewInspector() {
        override fun doShow(
            params: GamRequestParams?,
            title: String,
            items: List<String>,
            onDismiss: () -> Unit
        ) {
            val builder  =
                AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toTypedArray()) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNeutralButton("Copy to clipboard") { _, _ ->
                    val text = items.joinToString("\n")
                    val clip = ClipData.newPlainText("", text)
                    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

                    manager?.setPrimaryClip(clip)
                    Snackbar.make(this@FuseAdView, "Copied to clipboard", Snackbar.LENGTH_SHORT).show()
                }

            val adUnitId = params?.adUnitId
            if (adUnitId != null) {
                builder.setPositiveButton("Debug menu") { _, _ ->
                    MobileAds.openDebugMenu(context, adUnitId)
                }
            }

            builder.setOnDismissListener { onDismiss() }
                .show()
        }
    }

    /**
     * The code and showProgress vals must be assigned before the view model is built, because the
     * zone supplier reads code.
     */
    init {
        context
            .theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.FuseAdView,
                0,
                0
            )
            .apply {
                // The finally block recycles the TypedArray even if reading an attribute throws.
                try {
                    // code supplied by parameter takes priority, then whatever is supplied in the xml (or "")
                    this@FuseAdView.code = code ?: getString(R.styleable.FuseAdView_ad_zone_code) ?: ""
                    this@FuseAdView.showProgress = showProgress ?: getBoolean(R.styleable.FuseAdView_show_progress, false)
                } finally {
                    recycle()
                }
            }

        layoutParams = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )

        // The bar gets 16 dp of padding on each side and starts INVISIBLE rather than GONE, so it
        // still takes up layout space and has a measured height for setHeight.
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle)
            .apply {
                16.dpToPx().let { padding ->
                    setPadding(padding, padding, padding, padding)
                }

                layoutParams =
                    LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )

                visibility = INVISIBLE
                isIndeterminate = true

                // Inside apply, this is the ProgressBar, which has no addView, so the call goes to
                // FuseAdView and adds the bar as a child.
                addView(this)
            }

        // ensure that the FuseSDK has started - this ad view can be created before the host
        // application actually starts the SDK
        if (!FuseSDK.isInitialised) {
            // getApplication may yield null, which leaves the SDK uninitialised; the next check
            // covers that case.
            context.getApplication()?.let { FuseSDK.init(it) }
        }

        if (FuseSDK.isInitialised) {
            val applicationContext = context.applicationContext

            // Both the zone supplier and the size transformer supplier are registered as FuseSDK
            // listeners. The listeners of this view are attached only after construction
            // completes.
            viewModel =
                FuseAdViewModel(
                    adViewDimensionsSupplier = AndroidAdViewDimensionsSupplier(
                        view = this, logEventPrinter = logPrinter, trackHeight = false
                    ),
                    windowDimensionsSupplier = AndroidWindowDimensionsSupplier(
                        appContext = applicationContext,
                    ),
                    zoneSupplier = ConfigFuseZoneSupplier(
                        code = this@FuseAdView.code
                    ).also {
                        FuseSDK.addListener(it)
                    },
                    screenIdSupplier = FuseSDK,
                    sizeTransformerSupplier = AndroidGamSizeTransformerSupplier(
                        context = context,
                    ).also {
                        FuseSDK.addListener(it)
                    },
                    viewDidAppearSupplier = AndroidViewDidAppearSupplier(view =this),
                    requestManager = FuseSDK.requestManager,
                    adViewInstanceFactory = AndroidFuseAdViewInstanceFactory(
                        context = context
                    ),
                    instanceSupplier = FuseSDK.instanceSupplier,
                    adViewInspector = adInspector,
                    telemetry = FuseSDK.telemetry,
                    params = params?.toInternal(),
                ).apply {
                    addListener(viewModelListener)
                    addHeightListener(viewModelHeightListener)
                }

            logPrinter.logEvent { "Created fuse ad view" }
        }
        else {
            viewModel = null
            FuseLoggingUtil.w("FuseSDK is not initialised. Cannot create FuseFullScreenAdView (zone code [${code}])")
        }

        // we set the view to be clickable - we want to handle long press and not just touch events
        isClickable = true
    }

    /**
     * This method detects long presses and always delegates to super, so children and click
     * handling still receive every event, and the result of super is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // if the inspector is enabled, we use a shorter time period
                val timeout = FuseSDK.isZoneInspectorEnabled.let {
                    // Delay in milliseconds: 2 s once the inspector is enabled, 10 s before that.
                    if (it) 2000L else 10000L
                }
                handler.postDelayed(onLongPress, timeout)
            }

            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(onLongPress)
            }

            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(onLongPress)
            }

            MotionEvent.ACTION_MOVE -> {
                val rect = Rect()
                // getLocalVisibleRect returns false when no part of the view is visible. ev.x and
                // ev.y are in this view's coordinates, so with a visible rect of 0..300 by 0..100,
                // a move to (350, 50) cancels the pending long press.
                if (!getLocalVisibleRect(rect) || !rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    handler.removeCallbacks(onLongPress)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun showProgressBar() {
        if (showProgress) {
            progressBar.visibility = VISIBLE
        }
    }

    private fun hideProgressBar() {
        progressBar.visibility = INVISIBLE
    }

    /**
     * The equality check reads the current layout params before the change is posted, so calls
     * from any thread are applied on the main looper.
     */
    private fun setHeight(height: Int) {
        if (layoutParams?.height == height) {
            return
        }

        Handler(Looper.getMainLooper()).post {
            // if height has been set to WRAP_CONTENT, then we set the min height to be equal to the progress bar
            minimumHeight = if (height == LayoutParams.WRAP_CONTENT) {
                progressBar.height + progressBar.paddingTop + progressBar.paddingBottom
            }
            else {
                0
            }

            // The params are assigned back after mutation because the assignment, unlike setting
            // height alone, requests a new layout. The cast throws if the view has no layout
            // params.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                this.height = height
            }
        }
    }

    private fun updateHeight(height: FuseAdViewDimension) {
        when (height) {
            is FuseAdViewDimension.Fixed -> {
                // A Fixed height of 0 is ignored and the previous height is kept; Fixed 50 becomes
                // 50 dp converted to pixels.
                if (height.value != 0u) {
                    setHeight(height.value.toInt().dpToPx())
                }
            }
            is FuseAdViewDimension.Unrestricted -> setHeight(LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The previous instance is hidden first. The ad is detached from any existing parent because
     * addView throws when a view already has one. onDisplay is called only after the ad is in the
     * hierarchy.
     */
    private fun showAdView(adViewInstance: FuseBaseAdViewInstance<*>, ad: GamAdView) {
        // hide the previous ad
        hideAdView()

        this.adViewInstance = adViewInstance

        // add the view
        if (ad.parent != null) {
            adViewInstance.logEvent(FuseLogLevel.WARNING) {
                "View [$ad] already has parent [${ad.parent}]"
            }

            ad.removeSelf()
        }

        ad.layoutParams = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
        )

        // add to view hierarchy
        addView(ad)

        // update tracking
        adViewInstance.onDisplay()
    }

    /**
     * Does nothing when no instance is shown.
     */
    private fun hideAdView() {
        adViewInstance?.onDestroy()
        adViewInstance = null
    }

    /**
     * Loading and Error both clear the current instance, Loaded replaces it, and NotLoaded leaves
     * the view unchanged.
     */
    private fun processStateChanged(state: FuseAdRequestState<GamAdView>) {
        when (state) {
            is FuseAdRequestState.Loading -> {
                showProgressBar()
                hideAdView()
            }

            is FuseAdRequestState.Loaded -> {
                hideProgressBar()
                showAdView(state.adViewInstance, state.ad)
            }

            is FuseAdRequestState.Error -> {
                hideProgressBar()
                hideAdView()
            }

            is FuseAdRequestState.NotLoaded -> Unit
        }
    }

    companion object
}
