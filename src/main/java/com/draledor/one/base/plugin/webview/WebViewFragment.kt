/*
 * Hosts a WebView that loads a URL from the fragment arguments, optionally with a cookie and a
 * POST body, under an app bar that shows a title. newInstance packs the url, title, cookie and
 * body into the arguments. onViewCreated reads them, configures the WebView, starts the load, and
 * then asks the presenter to attach its clients. The presenter drives the screen back through
 * setLoading, setProgress and the two client setters, and it is stopped in onDestroyView. A back
 * press steps back through the WebView history before leaving the handling to the caller.
 */
package com.draledor.one.base.plugin.webview

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.ActivityHelper
import unnamed.BackPressHandler
import unnamed.LayoutIds
import unnamed.ResourceIds

open class WebViewFragment : BaseFragment(), WebViewScreen, BackPressHandler {

  private val appBarLayout: SoAppBar by bindView(ResourceIds.fragmentWebViewAppBar)

  private val webView: WebView by bindView(ResourceIds.fragmentWebView)

  private val progressBar: ProgressBar by bindView(ResourceIds.fragmentWebViewProgress)

  private lateinit var progressAnimator: ObjectAnimator

  private lateinit var presenter: WebViewPresenter

  /**
   * The argument is read with a cast, so a fragment created without a URL fails here. Subclasses
   * may override both this and webViewTitle.
   */
  open val url: String
    get() = arguments!!.get(EXTRA_WEB_VIEW_URL) as String

  /**
   * A missing title gives an empty string instead of failing.
   */
  open val webViewTitle: String
    get() = arguments!!.getString(EXTRA_TITLE) ?: ""

  companion object {
    private const val EXTRA_WEB_VIEW_URL = "extra_web_view_url"
    private const val EXTRA_TITLE = "extra_title"
    private const val EXTRA_WEB_VIEW_COOKIE = "extra_web_view_cookie"
    private const val EXTRA_WEB_VIEW_BODY = "extra_web_view_body"

    fun newInstance(
      url: String,
      title: String,
      cookie: String?,
      body: String?
    ) =
        WebViewFragment().apply {
          arguments = Bundle().apply {
            putString(EXTRA_WEB_VIEW_URL, url)
            putString(EXTRA_TITLE, title)
            putString(EXTRA_WEB_VIEW_COOKIE, cookie)
            putString(EXTRA_WEB_VIEW_BODY, body)
          }
        }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The presenter is created before any view exists, so it can only reach the views once
    // onViewCreated has run.
    presenter = WebViewPresenter(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(LayoutIds.fragment_web_view, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    appBarLayout.setTitles(
        title = webViewTitle
    )
    // The animator is built with a single target value, so each run starts from the bar's current
    // progress. It is lateinit, so setProgress must not run before this line.
    progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0).apply { duration = 500L }
    setupWebView()
    presenter.attachClients()
  }

  override fun onDestroyView() {
    ActivityHelper.hideKeyboard(activity)
    // The presenter is stopped before super.onDestroyView, while the bound views still exist.
    presenter.stop()
    super.onDestroyView()
  }

  override fun setLoading(loading: Boolean) {
    progressBar.visibility = if (loading) View.VISIBLE else View.GONE
  }

  override fun setProgress(progress: Int) {
    // Cancelling leaves the bar at its in-between value, and the next run starts from there. For
    // example, with the bar at 20 and a new value of 80, the bar animates from 20 to 80 over 500
    // ms.
    if (progressAnimator.isRunning) {
      progressAnimator.cancel()
    }

    progressAnimator.setIntValues(progress)
    progressAnimator.start()
  }

  private fun setupWebView() {
    val extras = arguments!!
    val cookie = extras.getString(EXTRA_WEB_VIEW_COOKIE)

    CookieManager.getInstance().also {
      // Every cookie in the WebView cookie store is cleared first, so only the passed cookie is
      // set for this URL.
      it.removeAllCookies(null)
      it.setCookie(url, cookie)
    }

    webView.settings.javaScriptEnabled = true
    webView.settings.loadWithOverviewMode = true
    webView.settings.allowFileAccess = true
    webView.settings.setAppCacheEnabled(true)
    webView.settings.setAppCachePath(activity!!.cacheDir.path)
    // With a body, the page is requested by POST using the body's bytes in the default charset.
    // Without a body, it is a plain load.
    arguments?.getString(EXTRA_WEB_VIEW_BODY)?.also {
      webView.postUrl(url, it.toByteArray())
    } ?: run {
      webView.loadUrl(url)
    }
  }

  override fun setWebChromeClient2(chromeClient: WebChromeClient?) {
    webView.webChromeClient = chromeClient
  }

  override fun setWebViewClient2(viewClient: WebViewClient?) {
    webView.webViewClient = viewClient
  }

  /**
   * Handles back press.
   * @return [true] if back handling was performed, otherwise [false].
   */
  override fun handleBackPress(): Boolean {
    if (webView.canGoBack()) {
      webView.goBack()
      return true
    }

    return false
  }
}
