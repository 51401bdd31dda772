/*
 * Sets up an ad SDK as a process-wide singleton. init reads a tenant code and a tag id from the
 * app's manifest metadata, builds the shared dependencies, starts Google Mobile Ads, applies
 * privacy consent and watches process lifecycle events. Config from the resolver flows into
 * processConfig. That method starts Prebid and Amazon once, stores the config, sends it to the
 * registered ConfigListeners on the main thread, and swaps the ad-view instance supplier according
 * to the preloading experiment. init must run before anything that reads lateinit state such as
 * instanceSupplier or userConsentSupplier.
 */
package com.jalsalin.fuseappsdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.inmobi.sdk.InMobiSdk
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.user.AndroidUserConsentSupplier
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.isEmulator
import com.jalsalin.fuseappsdk.utils.readAsset
import com.jalsalin.fuseappsdk.utils.runOnMain
import com.jalsalin.fuseappsdk.utils.toAmazonLogLevel
import com.jalsalin.fuseappsdk.utils.toPrebidLogLevel
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.FuseConfigSupplier
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.di.SharedDI
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseScreenIdSupplier
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.SimpleFuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FusePositionParameterCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.FuseZoneFamilyCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.FuseZonePreloadCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.PreloadAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.SimpleFuseAdViewInstanceSupplier
import com.vungle.ads.VunglePrivacySettings
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus

object FuseSDK : LifecycleEventObserver, FuseConfigSupplier,
  FuseScreenIdSupplier {
  /**
   * Set only at the end of a successful init, so a metadata lookup that throws leaves it false and
   * a later init call tries again.
   */
  var isInitialised: Boolean = false
    private set
  var isZoneInspectorEnabled: Boolean = false

  /**
   * The map holds its keys weakly, so a listener stays registered only while something else still
   * references it, and no unregister call exists.
   */
  private val listeners: MutableSet<ConfigListener> =
    Collections.newSetFromMap(WeakHashMap())
  private var currentScreenId: String? = null
  override val screenId: String?
    get() = currentScreenId

  private var tenantCode: String? = null
  private lateinit var tagId: String
  private var lastConfig: FuseConfig? = null

  // region READ-ONLY INTERNAL CONFIG

  internal val telemetry: Telemetry
    get() = SharedDI.telemetry

  // endregion

  // region INTERNAL SHARED INSTANCE VARS

  private lateinit var userConsentSupplier: AndroidUserConsentSupplier

  /**
   * applyActiveExperiments can replace this at runtime, so callers should read it each time they
   * need it rather than keep their own reference.
   */
  internal lateinit var instanceSupplier: FuseAdViewInstanceSupplier<GamAdView>
  private var fullScreenInstanceSupplier: FuseFullScreenAdViewInstanceSupplier<Any>? =
    null
  /**
   * One request manager is shared by every instance supplier built here, including the ones
   * swapped in by experiments.
   */
  internal val requestManager: FuseAdViewRequestManager =
    QueuedAdViewRequestManager()
  internal val nativeAdHandlers: MutableList<(context: Context, templateId: String, nativeAd: NativeAd) -> View?> =
    mutableListOf()
  internal val customNativeAdHandlers: MutableList<(context: Context, templateId: String, nativeAd: NativeCustomFormatAd) -> View?> =
    mutableListOf()

  // endregion

  fun init(application: Application) {
    // Repeated calls after a successful init do nothing.
    if (isInitialised) return

    // Measures the whole setup for the debug log below; if any step throws, nothing is logged and
    // the exception reaches the caller.
    val time = measureTimeMillis {
      // region METADATA
      val metaData: Bundle = metaData(application)

      // A missing tenant code stops init with an IllegalStateException whose localized message
      // names the metadata key.
      tenantCode = metaData.getString(META_DATA_TENANT_CODE)
        ?: throw IllegalStateException(
          application.getString(
            R.string.exception_tenant_code_not_found,
            META_DATA_TENANT_CODE
          )
        )
      // The tag id is stored as integer metadata, and -1 stands for absent. A value of 4021
      // becomes "4021", while a missing key or a literal -1 both throw.
      tagId = metaData.getInt(META_DATA_TAG_ID, -1).takeIf { it != -1 }?.toString()
        ?: throw IllegalStateException(
          application.getString(
            R.string.exception_tag_id_not_found,
            META_DATA_TAG_ID
          )
        )
      FuseLoggingUtil.i("TenantCode [$tenantCode], TagId [$tagId]")
      // endregion

      // region INIT SHARED DEPENDENCIES INJECTION
      val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

      // The consent store is backed by the default shared preferences and must exist before
      // SharedDI.setup and updateConsent use it.
      userConsentSupplier = AndroidUserConsentSupplier(sharedPreferences)

      val cacheDir = application.filesDir.path
      SharedDI.setup(
        cacheDir,
        tenantCode!!,
        tagId,
        deviceInfo,
        userConsentSupplier
      )

      // Runs after SharedDI.setup because it asks SharedDI for the resolver.
      initConfigResolver(application)
      // endregion

      // region INIT INSTANCE SUPPLIERS
      instanceSupplier = SimpleFuseAdViewInstanceSupplier(requestManager)
      fullScreenInstanceSupplier =
        SimpleFuseFullScreenAdViewInstanceSupplier(requestManager)
      // endregion

      // region INIT ADS
      initGam(application)

      // Applies consent once at startup; the listener registered below applies it again after each
      // later change.
      updateConsent()
      // endregion

      // region LIFECYCLE
      ProcessLifecycleOwner.get().lifecycle.addObserver(this)
      // endregion

      // Re-apply the ad network consent whenever the user's consent changes
      userConsentSupplier.addListener { updateConsent() }

      isInitialised = true

      // Telemetry is recorded on the IO dispatcher, so init does not wait for it.
      CoroutineScope(Dispatchers.IO).launch {
        SharedDI.telemetry.recordFuseLoad()
      }
    }

    FuseLoggingUtil.d("FuseSDK initialised in $time ms")
  }

  /**
   * The listener is added and the last config replayed under the same lock that processConfig uses
   * to broadcast, so a listener never misses a config between the two steps. The replay runs on
   * the caller's thread, but broadcasts run on the main thread.
   */
  override fun addListener(listener: ConfigListener) {
    synchronized(listeners) {
      listeners.add(listener)

      lastConfig?.let {
        listener.onConfigChanged(it)
      }
    }
  }

  /**
   * Test mode applies on an emulator, or when this device's hashed id appears among the test
   * device ids set in the Google Mobile Ads request configuration.
   */
  private fun isTestMode(context: Context): Boolean {
    val deviceId = context.gamDeviceId()
    return isEmulator() ||
        MobileAds.getRequestConfiguration().testDeviceIds.contains(deviceId)
  }

  override fun onStateChanged(
    source: LifecycleOwner,
    event: Lifecycle.Event
  ) {
    when (event) {
      // Each time the process comes to the foreground, config is resolved again off the main
      // thread; if there is no resolver, nothing happens.
      Lifecycle.Event.ON_START -> {
        CoroutineScope(Dispatchers.IO).launch {
          SharedDI.getConfigResolver()?.resolveConfig()
        }
      }

      Lifecycle.Event.ON_PAUSE -> SharedDI.pause()
      Lifecycle.Event.ON_RESUME -> SharedDI.resume()
      else -> return
    }
  }

  private fun initConfigResolver(context: Context) {
    // The listener added here is the only route from resolved config into processConfig. The
    // manual config from the asset is set before the first resolution inside the same coroutine,
    // so that order is guaranteed.
    SharedDI.getConfigResolver()?.let { resolver ->
      resolver.addListener(object : ConfigListener {
        override fun onConfigChanged(config: FuseConfig) {
          processConfig(context, config)
        }
      })

      val manualConfigJson = context.readAsset("fuseConfig.json")

      CoroutineScope(Dispatchers.IO).launch {
        resolver.setManualConfig(manualConfigJson)
        resolver.resolveConfig()
      }

      // This runs synchronously, so the test flag reaches the resolver while the resolution above
      // may still be running.
      resolver.setTestMode(isTestMode(context))
    }
  }

  /**
   * Each new config reaches initPrebid and initAmazon, but both return early once their SDK is
   * initialized. Later configs with a different account, host or app key therefore have no effect
   * on those SDKs.
   */
  private fun processConfig(context: Context, config: FuseConfig) {
    // region PREBID
    config.prebid?.let { prebid ->
      initPrebid(context, prebid)
    }
    // endregion
    // region AMAZON
    config.amazon?.let { amazon ->
      initAmazon(context, amazon)
    }
    // endregion

    lastConfig = config

    // Listeners are always notified on the main thread, whichever thread delivered the config.
    runOnMain {
      synchronized(listeners) {
        listeners.forEach { it.onConfigChanged(config) }
      }
    }

    // Runs after lastConfig is assigned, because the preloading branch reads its cache size and
    // expiry from lastConfig.
    applyActiveExperiments(config)
  }

  private fun applyActiveExperiments(config: FuseConfig) {
    // If the experiments list is null, or has no entry named "preloading", the current instance
    // supplier is kept.
    config.activatedExperiments?.let { experiments ->
      // region PRELOADING_EXPERIMENT
      experiments.firstOrNull { it.name == "preloading" }?.let { preloading ->
        if (preloading.isActive) {
          // Returns from the whole method when preloading is already active, so a later config
          // with new cache values does not rebuild the supplier.
          if (instanceSupplier is PreloadAdViewInstanceSupplier<*>) return
          val familySupplier = ConfigFuseZoneFamilySupplier()
          // addListener immediately replays lastConfig into the family supplier, so it starts with
          // the current zone data.
          addListener(familySupplier)
          val cacheStrategies = listOf<FuseAdViewCacheStrategy>(
            FuseZoneFamilyCacheStrategy(1),
            FusePositionParameterCacheStrategy(1, "pos"),
            FuseZonePreloadCacheStrategy(1),
          )
          // These are null when the config has no cache section, and they are passed on to the
          // supplier as null.
          val cacheSize = lastConfig?.cache?.size
          val cacheExpiry = lastConfig?.cache?.expiryDuration
          instanceSupplier = PreloadAdViewInstanceSupplier(
            requestManager,
            familySupplier,
            cacheStrategies,
            cacheSize,
            cacheExpiry
          )
          FuseLoggingUtil.d("Enabled preloading cache (size: $cacheSize, expiry: $cacheExpiry)")
        } else {
          // An inactive experiment switches back to the simple supplier, unless the simple
          // supplier is already in use.
          if (instanceSupplier is SimpleFuseAdViewInstanceSupplier<*>) return
          instanceSupplier = SimpleFuseAdViewInstanceSupplier(requestManager)
          FuseLoggingUtil.d("Disabled preloading")
        }
      }
      // endregion
    }
  }

  private fun initGam(context: Context) {
    CoroutineScope(Dispatchers.IO).launch {
      MobileAds.initialize(context) { initStatus ->
        val status = initStatus.adapterStatusMap.entries.joinToString(",") {
          it.key + " => " + it.value.description
        }
        FuseLoggingUtil.i("MobileAds initialised: $status")
      }
    }
  }

  private fun initAmazon(context: Context, config: FuseAmazonConfig) {
    // A one-shot guard: once Amazon is registered, later configs skip this whole setup.
    if (AdRegistration.isInitialized()) return

    AdRegistration.getInstance(config.appKey, context)
    AdRegistration.setAdNetworkInfo(
      DTBAdNetworkInfo(
        DTBAdNetwork.GOOGLE_AD_MANAGER
      )
    )
    AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
    // The helper applies the test and logging flags only if AdRegistration reports that it is
    // initialized.
    setAmazonTestMode(isTestMode(context))
  }

  private fun initPrebid(context: Context, config: FusePrebidConfig) {
    // A one-shot guard: the account id and server host are set only before Prebid reports that it
    // is initialized.
    if (PrebidMobile.isSdkInitialized()) return

    PrebidMobile.setPrebidServerAccountId(
      config.accountId
    )
    PrebidMobile.setPrebidServerHost(
      Host.createCustomHost(
        config.url
      )
    )
    PrebidMobile.checkGoogleMobileAdsCompatibility(MobileAds.getVersion().toString())
    setPrebidTestMode(isTestMode(context))

    // The SDK is initialized from a coroutine on the main dispatcher; its callback logs success, a
    // server-status warning, or any other status as an error.
    CoroutineScope(Dispatchers.Main).launch {
      PrebidMobile.initializeSdk(
        context
      ) { status ->
        when (status) {
          InitializationStatus.SUCCEEDED ->
            FuseLoggingUtil.d("SDK initialized successfully!")

          InitializationStatus.SERVER_STATUS_WARNING ->
            FuseLoggingUtil.e("Prebid Server status checking failed: $status\n${status.description}")

          else ->
            FuseLoggingUtil.e("Prebid SDK initialization error: $status\n${status.description}")
        }
      }
    }
  }

  /**
   * Only GDPR and CCPA states trigger calls; when a flag is false, nothing is reset.
   */
  private fun updateConsent() {
    if (userConsentSupplier.isGDPR()) {
      val consent = JSONObject()
      try {
        consent.put("gdpr", "1")
        consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, userConsentSupplier.hasUserConsent())
      } catch (e: JSONException) {
        FuseLoggingUtil.e("InMobi GDPR consent error: ${e.localizedMessage}")
      }
      InMobiConsent.updateGDPRConsent(consent)

      VunglePrivacySettings.setGDPRStatus(userConsentSupplier.hasUserConsent(), null)
    }

    if (userConsentSupplier.isCCPA()) {
      // Whenever the user falls under CCPA, Vungle always receives true.
      VunglePrivacySettings.setCCPAStatus(true)
    }
  }

  /**
   * The device id is the uppercase MD5 hex of ANDROID_ID, and isTestMode compares it against the
   * configured test device ids.
   */
  @SuppressLint("HardwareIds")
  private fun Context.gamDeviceId(): String? =
    Settings.Secure
      .getString(contentResolver, Settings.Secure.ANDROID_ID)!!
      .md5()
      ?.uppercase(Locale.getDefault())

  private fun String.md5(): String? {
    return try {
      // Create MD5 Hash
      val digest = MessageDigest.getInstance("MD5")
      digest.update(
        this.toByteArray(
          Charset.forName("UTF-8")
        )
      )
      val messageDigest = digest.digest()

      // Create Hex String
      val hexString = StringBuffer()
      for (aMessageDigest in messageDigest) {
        // Setting bit 0x100 always yields three hex digits, so substring(1, 3) gives a zero-padded
        // pair. For example, byte 0x0A becomes 0x10A, then "10a", then "0a".
        val h = Integer.toHexString((aMessageDigest.toInt() and 0xFF) or 0x100)
        hexString.append(h.substring(1, 3))
      }
      hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
      null
    } catch (e: UnsupportedEncodingException) {
      null
    }
  }

  private fun metaData(context: Context): Bundle =
    readApplicationInfo(context).metaData

  /**
   * From API 33 on, the flags-object overload is used; older versions pass the GET_META_DATA int
   * flag.
   */
  private fun readApplicationInfo(
    context: Context
  ): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.packageManager.getApplicationInfo(
        context.packageName,
        PackageManager.ApplicationInfoFlags.of(128)
      )
    } else {
      context.packageManager.getApplicationInfo(
        context.packageName,
        PackageManager.GET_META_DATA
      )
    }

  private fun setAmazonTestMode(enable: Boolean) {
    // Does nothing until AdRegistration reports that it is initialized; logging is switched on or
    // off together with testing, at the level mapped from FuseLogger.
    if (AdRegistration.isInitialized()) {
      AdRegistration.enableTesting(enable)
      AdRegistration.enableLogging(enable, FuseLogger.logLevel.toAmazonLogLevel())
    }
  }

  private fun setPrebidTestMode(enable: Boolean) {
    // Does nothing until Prebid reports that it is initialized; with test mode off, the log level
    // is NONE, and with it on, the level is mapped from FuseLogger.
    if (PrebidMobile.isSdkInitialized()) {
      PrebidMobile.setPbsDebug(enable)
      PrebidMobile.setLogLevel(
        if (enable) FuseLogger.logLevel.toPrebidLogLevel()
        else PrebidMobile.LogLevel.NONE
      )
    }
  }

  // region ENVIRONMENT VARIABLES

  private val deviceInfo: DeviceInfo = AndroidDeviceInfo()

  /**
   * These manifest meta-data keys are read in init, and their names appear in the error messages
   * when a key is missing.
   */
  private const val META_DATA_TENANT_CODE = "com.jalsalin.mobile.TENANT_CODE"
  private const val META_DATA_TAG_ID = "com.jalsalin.mobile.TAG_ID"

  // endregion
}
