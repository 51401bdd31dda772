package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * This class:
 * * Serves as main data object representing loaded ads.
 *
 * * Have an opaque inner state, tracking the ad loading phase (ad to load, loading, loaded, error)
 * and ways to be visually presented to the user
 *
 * * Expose methods that allow to load and display ads in a generic way
 *
 * * Expose a public method to add FuseAdViewInstanceListener
 */
abstract class FuseBaseAdViewInstance<V : Any>(
    val zone: FuseZone,
    private val adUnitId: String,
    private val params: FuseAdViewParamsInternal?,
    idGenerator: FuseAdViewIdGenerator,
    protected val dispatchers: CoroutineDispatchers,
) : FuseAdViewInspector.InfoProvider,
    FuseAdViewLogEventPrinter {

    /**
     * Every instance of the ad view is identified using a unique instanceId (unique not only for
     * the same configured zone, but also amongst all other loaded zone instances of all other ad
     * units), so the same zone can be displayed by multiple independent instances.
     */
    val code: String = zone.code
    /**
     * The ordinal is drawn per zone code, so two instances of the same zone still get distinct
     * ids.
     */
    val instanceId: String = idGenerator.buildInstanceId(
        code,
        idGenerator.nextOrdinal(zone.code),
    )

    abstract fun requestAd()
    abstract fun display()

    /**
     * State inside the instance tries to track the initiated actions and what has happened.
     * * Is it loading already?
     * * Has it failed to load?
     * * Has it successfully loaded?
     */
    internal var state: FuseAdRequestState<V> by Delegates.observable(
        initialValue = FuseAdRequestState.NotLoaded(),
        onChange = { _, _, newState -> notifyStateListeners(newState) },
    )
        /**
         * Every assignment, even to an equal state, notifies all current listeners through the
         * observable delegate.
         */
        private set

    var adDidLoadFirstTimeMillis: Long? = null
        /**
         * Write-once: only the first non-null assignment sticks, so later reloads keep the first
         * load time.
         */
        protected set(value) {
            if (field == null) {
                field = value
            }
        }

    /**
     * An instance can be displayed multiple times (e.g. in case of ads in RecyclerView) and so we
     * might need to notify multiple listeners about the ad being loaded.
     */
    private val listeners = mutableSetOf<FuseAdViewInstanceListener<V>>()

    /**
     * [listener] is held as strong reference inside of an Ad instance – be aware that if it is no
     * longer used in an external client, you still need to call [removeListener] to remove the
     * listener, otherwise you will leak your client code.
     */
    fun addListener(listener: FuseAdViewInstanceListener<V>) {
        // A listener already in the set is not notified again; a new one is told the current state
        // right away.
        if (listeners.add(listener)) {
            notifyListener(listener)
        }
    }

    fun removeListener(listener: FuseAdViewInstanceListener<V>) {
        listeners.remove(listener)
    }

    /**
     * Marks the instance as loading and hands it to the request manager, which decides when to
     * fire the load ad request to the ad SDK.
     */
    fun loadAd(requestManager: FuseAdViewRequestManager) {
        // State is set before handing off, so listeners see Loading before the request manager can
        // start the request.
        state = FuseAdRequestState.Loading()
        requestManager.load(this)
        logEvent { "Starting to load ad" }
    }

    /**
     * Does nothing but log a warning when getAd() returns null, leaving the state unchanged.
     */
    protected fun processAdLoaded() {
        val ad = this.ad
        if (ad == null) {
            logEvent(level = FuseLogLevel.WARNING) { "processAdLoaded() is called when ad is null" }
            return
        }
        logEvent(level = FuseLogLevel.INFO) { "Loaded ad for [$code]" }
        // Only the first successful load records a time, because the setter ignores later values.
        adDidLoadFirstTimeMillis = Clock.System.now().toEpochMilliseconds()
        state = FuseAdRequestState.Loaded(adViewInstance = this, ad = ad)
    }

    /**
     * The raw error is logged at the default level and kept in the Error state for provideInfo.
     */
    protected fun processAdLoadError(error: Any, message: String?) {
        logEvent(level = FuseLogLevel.INFO) { "Error loading ad for [$code]: $message" }
        logEvent { "Error details: $error" }
        state = FuseAdRequestState.Error(error = error)
    }

    fun onDisplay() {
        logEvent { "Displaying view instance" }
        display()
    }

    fun onDestroy() {
        logEvent { "Destroying view instance" }
        destroy()
    }

    /**
     * Clearing listeners before resetting state means the NotLoaded change notifies no one.
     */
    open fun destroy() {
        // a cautionary move to remove all listeners from inside of an Ad instance, so clients
        // that forgot to remove their listeners explicitly are not leaked
        listeners.clear()
        state = FuseAdRequestState.NotLoaded()
    }

    override fun provideInfo(): Map<String, String> {
        return buildMap {
            this["Code"] = code
            this["Instance ID"] = instanceId
            this["Zone"] = "\n${zone.prettyPrint()}"
            // Only an Error state adds an extra entry; every other state shows just code, id and
            // zone.
            when (val st = state) {
                is FuseAdRequestState.Error -> {
                    this["Error"] = st.error.toString()
                }

                else -> Unit
            }
        }
    }

    internal fun didFailToLoad(): Boolean = (state is FuseAdRequestState.Error)

    /**
     * Each listener is called on the main dispatcher in its own coroutine, so delivery is
     * asynchronous and order across listeners is not guaranteed.
     */
    private fun notifyStateListeners(newState: FuseAdRequestState<V>) {
        listeners.forEach { listener ->
            CoroutineScope(dispatchers.main).launch {
                notifyStateListener(listener, newState)
            }
        }
    }

    override fun logEvent(level: FuseLogLevel, msgBuilder: () -> String) {
        FuseAdViewLogEvent(zone.code, this).logEvent(level, msgBuilder)
    }

    abstract fun adViewDebugInfo(): String

    /**
     * Sends the instance's current state, not a specific change, to a single listener.
     */
    internal fun notifyListener(listener: FuseAdViewInstanceListener<V>) {
        CoroutineScope(dispatchers.main).launch {
            notifyListenerCurrent(listener, this@FuseBaseAdViewInstance)
        }
    }

    abstract val ad: V?
}
