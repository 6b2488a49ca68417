/*
 * Hosts a stack of full-screen fragment layers and wires the activity into an event bus used by
 * plugin controllers. onCreate strips saved fragment state, creates the controller from an
 * intent-supplied factory or from the subclass, and builds the layout and inset handling. It then
 * defers core library, Picasso and locale setup to a main-thread coroutine that registers the
 * controller and posts the environment init event. Fragment attach requests are routed to layers
 * through resolveContainerId. Status bar icon contrast is recomputed from the top fragment's theme
 * or from home-screen views whenever the back stack changes.
 */
package com.draledor.one.app

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.MapsInitializer
import com.mydriver.customer.R
import com.draledor.common.eventbus.event.AttachFragmentEvent
import com.draledor.one.base.event.ActivityOnResultEvent
import com.draledor.one.base.event.ActivityStatusBarColorDoInvalidateEvent
import com.draledor.one.base.event.PushNotificationDoProcessEvent
import com.draledor.one.base.model.AppEnvironment
import com.draledor.one.base.plugin.view.PluginLayerType
import com.draledor.one.base.plugin.view.PluginView
import com.draledor.one.base.plugin.view.SoTransactionCompleteReportingFragment
import com.draledor.one.base.plugincontroller.AppEnvironmentDoInitializeEvent
import com.draledor.one.base.plugincontroller.AppEnvironmentUpdatedEvent
import com.draledor.one.base.plugincontroller.AppInitializedEvent
import com.draledor.one.base.plugincontroller.DeepLinkIntentDoProcessEvent
import com.draledor.one.base.plugincontroller.PermissionRequestReturnedEvent
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.base.utils.CountryLocaleHelper
import com.draledor.one.base.utils.DensityUtils
import com.draledor.one.base.utils.EnvironmentColors
import com.draledor.one.base.utils.bindView
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.jakewharton.picasso.OkHttp3Downloader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URI
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.EventBus2
import unnamed.TimeUtils
import unnamed.CollectionUtils
import unnamed.FragmentLayerRegistry
import unnamed.ColorHelper
import unnamed.CoreInitializer
import unnamed.FragmentHostActivity
import unnamed.NetworkActivityView
import unnamed.BackPressHandler

/**
 * Subclasses supply only the fallback controller through createEventBusRegistry; layer handling,
 * system UI and event forwarding live here.
 */
abstract class BaseActivity : FragmentHostActivity(), NetworkActivityView {
    companion object {
        /**
         * Companion flags are process-wide, so one-time setup survives activity recreation and is
         * not repeated for later instances.
         */
        private var picassoInitialized = false
        private var coreInitialized = false
    }

    private val networkActivityProgressBar: ProgressBar by bindView(R.id.activityMainNetworkActivityProgressBar)
    private val rootContentContainer: ViewGroup by bindView(R.id.activityMainRootContentContainer)
    private val containerLayerZero: ViewGroup by bindView(R.id.activityMainContainerLayerZero)
    private val containerLayersContainer: ViewGroup by bindView(R.id.activityMainContainerLayerContainer)

    /**
     * Used for observing the keyboard state.
     */
    private var pluginView: PluginView? = null

    // Theme type value for which the light status bar is used.
    private var themeType = 0

    /**
     * Set only by initEventBusRegistry and cleared in onDestroy; being null during onCreate marks
     * a fresh creation for removeSavedFragmentState.
     */
    var eventBusRegistry: AppPluginController? = null
        private set

    /**
     * Picks light or dark status bar icons: while fragments are on the back stack, the last
     * fragment's view theme decides; with an empty back stack, the home-screen views in layer zero
     * decide.
     */
    private val backStackListener = object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            if (supportFragmentManager.backStackEntryCount != 0) {
                val fragment = CollectionUtils.lastOrNull(supportFragmentManager.fragments)
                val view = fragment?.view
                if (view != null) {
                    updateSystemUiForView(view)
                }
            } else {
                updateSystemUi()
            }
        }

        private fun updateSystemUiForView(view: View) {
            val typedValue = TypedValue()
            view.context.theme.resolveAttribute(R.attr.themeType, typedValue, true)

            // The light status bar is applied only when the view theme's themeType attribute
            // equals the themeType field, which starts at 0.
            applySystemUiVisibility(typedValue.data == themeType)
        }

        private fun updateSystemUi() {
            // With an empty back stack, the first child of the bottom navigation content container
            // takes precedence over the sheet and error checks below.
            val contentContainer = containerLayerZero.findViewById<ViewGroup>(R.id.fragmentHomeBottomNavigationContentContainer)

            if (contentContainer != null && contentContainer.childCount > 0) {
                val contentView = contentContainer.getChildAt(0)
                updateSystemUiForView(contentView)
                return
            }

            val sheetAppBar = containerLayerZero.findViewWithTag<View>("ListBottomSheetAppBarTag") as View?

            if (sheetAppBar != null && sheetAppBar.translationY + sheetAppBar.measuredHeight > 0) {
                applySystemUiVisibility(false)
                return
            }

            val networkError = containerLayerZero.findViewById<View>(R.id.fragmentHomeInternetConnectivityErrorTextView)

            if (networkError != null && networkError.isShown) {
                applySystemUiVisibility(false)
                return
            }

            // Default when no home-screen view overrides it: light status bar.
            applySystemUiVisibility(true)
        }
    }

    private val localeChangeReceiver = LocaleChangeReceiver()

    private fun releaseEventBusRegistry() {
        eventBusRegistry?.unregister()
        eventBusRegistry = null
    }

    /**
     * Adds a new match-parent layer above existing ones; throws once FragmentLayerRegistry reports
     * it is full.
     */
    private fun createFragmentLayer(): FrameLayout {
        if (FragmentLayerRegistry.instance.isFull()) {
            throw IllegalStateException("No new layers for fragment left.")
        }
        val layer = FrameLayout(containerLayersContainer.context)
        // The id is derived from the current layer count, so the third layer hashes the string
        // ending in "2" and a rebuilt stack reproduces the same ids.
        layer.id = Math.abs(("FragmentContainerLayer" + containerLayersContainer.childCount).hashCode())
        // A clickable layer consumes touches, so taps on it do not reach layers underneath.
        layer.isClickable = true
        containerLayersContainer.addView(layer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layer.setOnHierarchyChangeListener(ContainerHierarchyListener())
        FragmentLayerRegistry.instance.register(layer)
        return layer
    }

    private fun initCoreLibraries() {
        if (coreInitialized) return

        CoreInitializer.init(applicationContext)
        TimeUtils.instance.initialize()

        coreInitialized = true
    }

    /**
     * Picasso.setSingletonInstance may be called only once per process, which the companion flag
     * guards.
     */
    private fun initPicasso() {
        if (picassoInitialized) return

        // picasso okhttp
        val diskCache = Cache(noBackupFilesDir, (10 * 1024 * 1024).toLong())
        val memoryCache = LruCache(10 * 1024 * 1024)
        val picassoBuilder = Picasso.Builder(applicationContext)
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .cache(diskCache)
        picassoBuilder.indicatorsEnabled(false)

        picassoBuilder.memoryCache(memoryCache)

        picassoBuilder.downloader(OkHttp3Downloader(clientBuilder.build()))
        val picasso = picassoBuilder.build()
        Picasso.setSingletonInstance(picasso)

        picassoInitialized = true
    }

    /**
     * Returns true only when a controller is created here. That result tells
     * completeActivityCreationAsync whether to run one-time setup and register the controller.
     */
    private fun initEventBusRegistry(): Boolean {
        if (eventBusRegistry == null) {
            // reset the event bus on activity init
            EventBus2.reset()

            // typed from Android 13: an extra of another class is not deserialized
            val factory = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("extra_event_bus_factory", PluginControllerFactory::class.java)
                else intent.getSerializableExtra("extra_event_bus_factory") as? PluginControllerFactory
            // A factory passed in the launching intent wins; otherwise the subclass builds the
            // controller.
            eventBusRegistry = factory?.createController(this) ?: createEventBusRegistry()
            return true
        }
        return false
    }

    private fun isKeyboardVisible(): Boolean {
        val insets = rootContentContainer.rootWindowInsets
        // Treats the keyboard as shown when the bottom window inset exceeds the estimated keyboard
        // height dimension.
        return insets.systemWindowInsetBottom > resources.getDimensionPixelSize(R.dimen.Estimated_Keyboard_height)
    }

    /** Unlocks the orientation for debug builds, otherwise locks it to landscape or portrait depending on [R.bool.force_landscape]. */
    private fun applyOrientation() {
        if ("releaseMD".contentEquals("debug")) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = if (resources.getBoolean(R.bool.force_landscape))
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }
    }

    /**
     * Forwards every result to bus subscribers as an ActivityOnResultEvent after the framework has
     * dispatched it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EventBus2.post(ActivityOnResultEvent(requestCode, resultCode, data))
    }

    override fun onBackPressed() {
        // A visible keyboard consumes the back press, so the first press only hides it.
        if (isKeyboardVisible()) {
            ActivityHelper.hideKeyboard(this)
        } else if (supportFragmentManager == null) {
            super.onBackPressed()
        } else {
            val fragment = CollectionUtils.lastOrNull(supportFragmentManager.fragments)

            // The last fragment in the manager's list gets the first chance to handle back; if it
            // returns true, the activity stays put.
            if (fragment is BackPressHandler && fragment.handleBackPress()) {
                return
            }

            super.onBackPressed()
        }
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        // The default Locale is reset from resources before the superclass sees the new
        // configuration.
        Locale.setDefault(CountryLocaleHelper.instance.getLocaleFromResources(this))
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here: orientation and saved-state stripping happen before super.onCreate
        // restores anything, and the controller exists before the layout is inflated.
        MapsInitializer.initialize(this)
        applyOrientation()
        // Runs before initEventBusRegistry, while the field is still null, so saved fragments and
        // view hierarchy are discarded rather than restored.
        removeSavedFragmentState(savedInstanceState)
        val eventBusRegistered = initEventBusRegistry()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        applySystemUiVisibility(true)
        rootContentContainer.setOnApplyWindowInsetsListener { _, insets ->
            val newInsets = insets.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom)

            // Dispatching insets to fragments manually.
            val fragmentLayer = containerLayerZero.getChildAt(0)
            if (fragmentLayer != null) {
                fragmentLayer.dispatchApplyWindowInsets(newInsets)
            }

            // Every stacked layer gets the same adjusted insets as layer zero's first child,
            // because they are dispatched by hand.
            for (layer in DensityUtils.getChildren(containerLayersContainer)) {
                layer.dispatchApplyWindowInsets(newInsets)
            }
            rootContentContainer.onApplyWindowInsets(newInsets)
        }
        rootContentContainer.requestApplyInsets()

        supportFragmentManager.addOnBackStackChangedListener(backStackListener)

        pluginView = PluginView(this)
        pluginView!!.setKeyboardStateListener(KeyboardStateListener())
        // Posted so observation starts on a later main-thread pass, after onCreate returns.
        rootContentContainer.post { pluginView?.startObserving() }

        // Setup runs asynchronously on the main thread; the environment init event is posted even
        // when no controller was newly created.
        completeActivityCreationAsync(eventBusRegistered)

        registerReceiver(localeChangeReceiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }

    override fun onDestroy() {
        pluginView?.stopObserving()

        unregisterReceiver(localeChangeReceiver)
        super.onDestroy()
        // The controller is unregistered after super.onDestroy, so subscribers can still receive
        // events posted during fragment teardown.
        releaseEventBusRegistry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActivityStatusBarColorDoInvalidateEvent) {
        // Reruns the same status bar decision used after back stack changes.
        backStackListener.onBackStackChanged()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Converts the arrays to lists and posts them with this activity as a
     * PermissionRequestReturnedEvent.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val resultsList = grantResults.toList()
        val permissionList = Arrays.asList(*permissions)
        EventBus2.post(PermissionRequestReturnedEvent(this, requestCode, permissionList, resultsList))
    }

    private fun handleAttachFragmentEvent(attachFragmentEvent: AttachFragmentEvent) {
        // Only animated attaches of fragments that can report completion block input. The window
        // ignores touches until the transaction completes, and then the listener removes itself
        // and restores touch.
        if (attachFragmentEvent.enterAnimation != 0 && attachFragmentEvent.fragment is SoTransactionCompleteReportingFragment) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            val fragment = attachFragmentEvent.fragment as SoTransactionCompleteReportingFragment
            fragment.setTransactionCompleteListener {
                (attachFragmentEvent.fragment as SoTransactionCompleteReportingFragment).setTransactionCompleteListener(null)
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * True adds the light status bar flag for dark icons; both cases keep layout stable and
     * fullscreen so content draws under the status bar.
     */
    private fun applySystemUiVisibility(enable: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // The light status bar flag is only set when enabled.
        val visibilityFlags =
            if (enable) SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView.systemUiVisibility = visibilityFlags
    }

    /**
     * Maps the event's container code to a real view id: same layer, new layer, or an explicit id.
     */
    override fun resolveContainerId(attachFragmentEvent: AttachFragmentEvent): Int {
        // Attach to the topmost layer that is not empty.
        if (attachFragmentEvent.containerId == PluginLayerType.SAME_LAYER.value) {
            // Backward loop skipping empty layers on top.
            for (i in containerLayersContainer.childCount - 1 downTo 0) {
                val child = containerLayersContainer.getChildAt(i)?.let {
                    it as? ViewGroup
                }

                if (child == null || child.childCount != 0 || i == 0) {
                    return containerLayersContainer.getChildAt(i).id
                }
            }
            // No layer yet: the first one is created
            return createFragmentLayer().id
        }

        // Create a new layer for the fragment. If an empty layer is already available use it.
        if (attachFragmentEvent.containerId == PluginLayerType.NEW_LAYER.value) {
            var emptyLayerId = -1
            // Finds the lowest layer of the empty run at the top of the stack. For example, with
            // [A full, B empty, C full, D empty, E empty], B is reset by C and the result is D; if
            // the top layer is full, a new one is created.
            for (i in 0 until containerLayersContainer.childCount) {
                val child = containerLayersContainer.getChildAt(i) as? ViewGroup
                val childCount = child?.childCount
                if (childCount != null && childCount == 0 && emptyLayerId == -1) {
                    emptyLayerId = containerLayersContainer.getChildAt(i).id
                } else {
                    if (childCount == null || childCount != 0) {
                        emptyLayerId = -1
                    }
                }
            }
            if (emptyLayerId != -1) {
                return emptyLayerId
            }
            return createFragmentLayer().id
        }

        // Otherwise the event names the container itself.
        if (attachFragmentEvent.containerId == -1) {
            throw IllegalStateException("No parent reference for fragment " + attachFragmentEvent.tag + " defined}")
        }
        return attachFragmentEvent.containerId
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEnvironmentUpdatedEvent) {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Production shows a transparent status bar; other environments tint it with their
        // environment color at alpha 89.
        if (event.appEnvironment === AppEnvironment.PRODUCTION) {
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val environmentColor = EnvironmentColors.instance.getEnvironmentColor(this, event.appEnvironment)
            window.statusBarColor = ColorHelper.setAlpha(environmentColor, 89)
        }
    }

    /**
     * Post-attach handling runs only when the superclass reports the fragment as attached.
     */
    override fun attachFragment(attachFragmentEvent: AttachFragmentEvent): Boolean {
        val attached = super.attachFragment(attachFragmentEvent)
        if (attached) {
            handleAttachFragmentEvent(attachFragmentEvent)
        }
        return attached
    }

    private fun removeSavedFragmentState(savedInstanceState: Bundle?) {
        if (eventBusRegistry == null) {
            savedInstanceState?.remove("android:fragments")
            savedInstanceState?.remove("android:support:fragments")
            savedInstanceState?.remove("android:viewHierarchyState")
        }
    }

    /**
     * One-time core setup, Picasso and locale run only for a newly created controller, before
     * configure and register.
     */
    private fun completeActivityCreationAsync(eventBusRegistered: Boolean): Deferred<Unit> {
        return GlobalScope.async(Dispatchers.Main) {
            if (eventBusRegistered) {
                initCoreLibraries()
                initPicasso()
                val localeFromResources = CountryLocaleHelper.instance.getLocaleFromResources(this@BaseActivity)
                Locale.setDefault(localeFromResources)

                eventBusRegistry?.configure()
                eventBusRegistry?.register()
            }

            EventBus2.post(AppEnvironmentDoInitializeEvent())
        }
    }

    /**
     * A deep link is posted when both action and data are present. A push payload is posted when
     * the action contains ".PUSH_OPEN_INTENT". Both can fire for the same intent.
     */
    protected open fun handleIntent(intent: Intent) {
        if (intent.action != null && intent.data != null) {
            val uri = URI.create(intent.data!!.toString())
            EventBus2.post(DeepLinkIntentDoProcessEvent(uri))
        }

        if (intent.extras != null && intent.action != null && intent.action!!.contains(".PUSH_OPEN_INTENT")) {
            val payload = intent.extras ?: Bundle()
            EventBus2.post(PushNotificationDoProcessEvent(payload))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppInitializedEvent) {
        // Replays the activity's current intent once the app reports it is initialized.
        handleIntent(intent)
    }

    /**
     * Shows or hides the network activity progress bar.
     */
    override fun showNetworkActivity(show: Boolean) {
        networkActivityProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Fallback controller used when the launching intent carries no factory.
     */
    abstract fun createEventBusRegistry(): AppPluginController
}
