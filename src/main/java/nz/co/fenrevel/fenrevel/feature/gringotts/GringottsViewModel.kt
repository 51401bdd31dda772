/*
 * Runs a screen that hosts a web card form. It builds the form's address with query flags, keeps
 * one loading flag in a Store, and turns web callbacks into view events. Store changes go through
 * store.send, and the companion stateMapper reduces the state to Loading or Loaded. On save it
 * sends JavaScript for the view to run, and it parses success or error JSON with Jackson.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.gringotts.data.Error
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FundSource

/**
 * The Store starts from a default GringottsState, and the delegate maps each state through
 * stateMapper.
 */
@Instrumented
class GringottsViewModel(
  private val wrapper: FenreVelWrapper,
  private val objectMapper: ObjectMapper,
  private val gringottsConfig: GringottsConfig,
  private val logger: Logger
) : ViewModel(),
  ScaffoldStoreViewModel<GringottsState, GringottsEvent, GringottsViewState, GringottsViewEvent> by
    ScaffoldStoreViewModelDelegate(
        Store(GringottsState()),
        ::stateMapper
    ) {

  /**
   * The initializer writes the field directly without calling the setter, so only later
   * assignments resend the HTML.
   */
  var hideSaveCard = false
    set(value) {
      // The field is assigned before sending so that queryString reads the new value.
      field = value
      store.send(OnHtmlReady(GringottsHtml(gringottsConfig.environment.url, queryString)))
    }

  /**
   * Joins the non-null flags with "&": false gives "version=android-1", and true gives
   * "version=android-1&hide_save_for_later".
   */
  private val queryString: String
    get() = listOf("version=android-1", if (hideSaveCard) "hide_save_for_later" else null)
        .filterNotNull()
        .joinToString("&")

  // Asks the embedded card iframe to submit its form against the API base URL.
  private val submitJavaScriptFormat by lazy {
    """
            document.getElementById('iframe-id').contentWindow.postMessage({
                type: 'cc-iframe-submit',
                payload: {
                    apiBaseUrl: '${wrapper.environment.url}'
                }
            }, '${gringottsConfig.environment.url}');
        """.trimIndent()
  }

  init {
    // Sends the first HTML while hideSaveCard is still false.
    store.send(OnHtmlReady(GringottsHtml(gringottsConfig.environment.url, queryString)))
  }

  fun onError(errorJson: String) {
    try {
      // Loading is cleared before parsing, so the view leaves Loading even when the JSON cannot be
      // read.
      store.send(OnLoadingStateChanged(loading = false))
      val errorResponse: Error =
          objectMapper.readValue(errorJson, object : TypeReference<Error>() {})
      // Only the exact type "Validation" keeps just the message. Every other type keeps both the
      // type and the message.
      val gringottsError = when (errorResponse.type) {
        "Validation" -> GringottsError.Validation(errorResponse.message)
        else -> GringottsError.UnknownGringottsError(
            errorResponse.type,
            errorResponse.message
        )
      }
      sendViewEvent(SubmitError(gringottsError))
    } catch (exception: Exception) {
      // Any exception while parsing is logged at WARN and reported as a GeneralError.
      logger.logException(
          Log.WARN,
          "GringottsViewModel",
          "Could not deserialize error JSON",
          exception
      )
      sendViewEvent(SubmitError(GringottsError.GeneralError))
    }
  }

  /**
   * Loading is not cleared on success, so the view stays in Loading after success; it is cleared
   * when the JSON cannot be read.
   */
  fun onSuccess(successJson: String) {
    try {
      val fundSource: FundSource = objectMapper.readValue(
          successJson, object : TypeReference<FundSource>() {}
      )
      sendViewEvent(FundSourceAdded(fundSource = fundSource))
    } catch (exception: Exception) {
      logger.logException(
          Log.WARN,
          "GringottsViewModel",
          "Could not deserialize success JSON",
          exception
      )
      store.send(OnLoadingStateChanged(loading = false))
      sendViewEvent(SubmitError(GringottsError.GeneralError))
    }
  }

  fun onLoadStarted() {
    store.send(OnLoadingStateChanged(loading = true))
  }

  fun onLoadComplete() {
    store.send(OnLoadingStateChanged(loading = false))
  }

  fun onSaveClicked() {
    viewModelScope.launch {
      // Loading is set before the script event. It stays true until onError, onLoadComplete or a
      // failed onSuccess sends false.
      store.send(OnLoadingStateChanged(loading = true))
      sendViewEvent(ExecuteJavaScript(submitJavaScriptFormat))
    }
  }

  companion object {
    /**
     * Only the loading flag matters: true maps to Loading and false maps to Loaded.
     */
    fun stateMapper(modelState: GringottsState): GringottsViewState {
      return when (modelState.loading) {
        true -> Loading
        false -> Loaded
      }
    }
  }
}
