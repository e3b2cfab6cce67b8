/*
 * Base class for screen fragments that inflates the layout a subclass names, binds its views and
 * creates an EventQueueHandler in onCreate to hold UI events until the fragment is resumed. The
 * two public flags decide whether it joins the shared event bus across onCreate/onDestroy or
 * across onResume/onPause, and each registration is followed by a request to post cached events to
 * it. It also records the orientation at resume, keeps a system orientation value to send back on
 * destroy, and listens for back key presses through the activity's presentation layer. Flags,
 * orientations and queued events are written to the saved state and read back in onCreate.
 */
package com.calbeza.component.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import androidx.fragment.app.FragmentTransaction
import com.calbeza.component.uiEvents.UIEventMessageType
import com.calbeza.component.uiEvents.UIEventMessage_Local
import com.calbeza.component.uiEvents.UIEventMessage_UiUtility
import app.shared.component.AppComponentHolder
import com.calbeza.component.interfaces.UiEventType
import com.calbeza.component.fragments.EventQueueHandler
import com.calbeza.component.fragments.UiReadyCallback
import com.calbeza.component.interfaces.EventRegistrant
import com.calbeza.component.interfaces.MainActivityInterface
import com.calbeza.component.interfaces.PresentationLayer
import com.calbeza.component.interfaces.UIEvent
import com.calbeza.component.interfaces.UiEventHandler
import com.calbeza.component.interfaces.BackKeyListener
import com.calbeza.component.interfaces.BackKeyObserver

abstract class BaseFragment: Fragment(), EventRegistrant, UiEventHandler, EventQueueHandler.QueueReadinessCheck {

    /**
     * Both flags are read in onCreate, onResume, onPause and onDestroy, so they must be set before
     * onCreate and left alone afterwards, or a register call may have no matching unregister. With
     * both true, registration spans onCreate to onDestroy; with only this one true, it spans
     * onResume to onPause.
     */
    var registerForEvents = true
    var receiveEventsInBackground = false

    /**
     * Created in onCreate; the methods that use it throw if called before then, which is why
     * onSaveInstanceState checks isInitialized first.
     */
    private lateinit var eventQueueHandler: EventQueueHandler
    private var oldOrientation: Int = 0
    private var onBackKeyObserver: BackKeyObserver? = null
    /**
     * Set in onSaveInstanceState and cleared in onStart, so it reports whether state was saved
     * since the fragment last became visible.
     */
    private var saveInstanceStateCalled: Boolean = false
    /**
     * Stays at INITIAL_ORIENTATION until a SYSTEM_ORIENTATION_RECEIVED event is handled;
     * revertSystemOrientation sends nothing while it holds that value.
     */
    private var systemOrientation: Int = INITIAL_ORIENTATION

    private var _presentationLayer: PresentationLayer? = null
    private var isAttached: Boolean = false
    private var unbinder: Unbinder? = null

    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as a single instance so that unregisterListener in onPause gets the same object that
     * registerListener got in onResume.
     */
    private val onBackKeyListener = object : BackKeyListener {
        override fun eventFired(): Boolean {
            return onBackKeyPressed()
        }
    }

    abstract fun getInjectLayout(): Int
    abstract val moduleTag: String

    /**
     * The Unbinder is kept so onDestroyView can release the bindings; a second call replaces the
     * earlier Unbinder without unbinding it.
     */
    fun butterKnifeBind(rootView: View) {
        unbinder = ButterKnife.bind(this, rootView)
    }

    fun isAttached(): Boolean {
        return isAttached
    }

    /**
     * The presentation layer is only taken from activities that implement MainActivityInterface;
     * otherwise it stays null and no back key observer is found later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
        if (activity is MainActivityInterface) {
            _presentationLayer = (activity as MainActivityInterface).presentationLayer
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(getInjectLayout(), container, false)
        view?.let { butterKnifeBind(it) }
        return view
    }

    /**
     * The fields are written before super is called, so they are in the bundle that onCreate reads
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveInstanceStateCalled = true
        outState.putBoolean(SAVE_INSTANCE_STATE_CALLED_KEY, true)
        outState.putInt(ORIENTATION_STATE_KEY, oldOrientation)
        outState.putInt(SYSTEM_ORIENTATION_STATE_KEY, systemOrientation)
        if (::eventQueueHandler.isInitialized) {
            eventQueueHandler.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    //Call this to have the runnable run on the main thread.
    fun submitOnDifferentMainExecutionThread(runnable: Runnable): Boolean {
        // Always posts, even on the main thread, so the runnable runs after the current message;
        // the result is Handler.post's, which is false when the looper is quitting.
        return mainThreadHandler.post(runnable)
    }

    fun hasCalledSaveInstanceState(): Boolean {
        return saveInstanceStateCalled
    }

    fun resetHasCalledSaveInstanceState() {
        saveInstanceStateCalled = false
    }

    open fun handleArgumentsUpdated(bundle: Bundle?) {
        arguments = bundle
    }

    open fun getPresentationLayer(): PresentationLayer? {
        return _presentationLayer
    }

    open fun getRemoveFragmentTransaction(transaction: FragmentTransaction?): FragmentTransaction? {
        return transaction
    }


    /**
     * The event's uiEventType must be a UIEventMessageType because of the cast. Only
     * SYSTEM_ORIENTATION_RECEIVED is handled, and its dataObject must be an Int; that value is
     * what onDestroy later sends back.
     */
    open fun uiReadyToBeUpdated(uiEventMessage: UIEvent) {
        when(uiEventMessage.uiEventType as UIEventMessageType) {
            UIEventMessageType.SYSTEM_ORIENTATION_RECEIVED -> {
                systemOrientation = uiEventMessage.dataObject as Int
            }
            else -> {}
        }
    }

    /**
     * Called through the UiReadyCallback built in onCreate.
     */
    open fun uiReadyToBeUpdated() {}


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is MainActivityInterface) {
            _presentationLayer = (activity as MainActivityInterface).presentationLayer
        }
    }

    open fun onBackKeyPressed(): Boolean {
        return false
    }

    /**
     * The queue's readiness check delegates to isReadyToUpdateQueue, so subclasses that override
     * it also change when queued events are released.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val queueReadyNoUIEvent = object: EventQueueHandler.QueueReadinessCheck {
            override fun isReadyToUpdateQueue(): Boolean {
                return this@BaseFragment.isReadyToUpdateQueue()
            }
        }
        val uiEventQueueCallback = UiReadyCallback {
            uiReadyToBeUpdated()
        }
        eventQueueHandler = EventQueueHandler(queueReadyNoUIEvent, uiEventQueueCallback, moduleTag)

        // A restored fragment skips analyticsTagScreen, so a screen is tagged once per fresh
        // creation and not again after recreation.
        if(savedInstanceState != null) {
            saveInstanceStateCalled = savedInstanceState.getBoolean(SAVE_INSTANCE_STATE_CALLED_KEY)
            oldOrientation = savedInstanceState.getInt(ORIENTATION_STATE_KEY)
            // A bundle without this key gives INITIAL_ORIENTATION, so there is nothing to restore.
            systemOrientation = savedInstanceState.getInt(SYSTEM_ORIENTATION_STATE_KEY, INITIAL_ORIENTATION)
            eventQueueHandler.addSavedUIEvents(savedInstanceState)
        } else {
            analyticsTagScreen()
        }
        if (registerForEvents && receiveEventsInBackground) {
            register()
            val component = AppComponentHolder.getComponentDep()
            component.eventCacheInterface.postEvents(this)
        }
        // Needs the presentation layer that onAttach set, so it is done after attach and before
        // the listener is registered in onResume.
        initialiseBackKeyObserver()
    }

    override fun onDestroy() {
        if (registerForEvents && receiveEventsInBackground) {
            unregister()
        }
        revertSystemOrientation()
        super.onDestroy()
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
        _presentationLayer = null
    }

    override fun onPause() {
        if (registerForEvents && !receiveEventsInBackground) {
            unregister()
        }
        unregisterBackKeyListener()
        super.onPause()
    }

    /**
     * Register first and post cached events, then mark the queue ready, so events that arrive
     * during registration are held and then released in order.
     */
    override fun onResume() {
        if (registerForEvents && !receiveEventsInBackground) {
            register()
            val component = AppComponentHolder.getComponentDep()
            component.eventCacheInterface.postEvents(this)
        }
        setUiReadyToBeUpdated()
        registerBackKeyListener()
        oldOrientation = getCurrentOrientation()
        super.onResume()
    }

    /**
     * For example, resumed in portrait (1) and now landscape (2), it returns true; once detached,
     * the current value is ORIENTATION_UNDEFINED.
     */
    fun isOrientationChanged(): Boolean {
        return oldOrientation != getCurrentOrientation()
    }

    open fun isOrientationCalm(): Boolean {
        // ORIENTATION_UNDEFINED is also returned when there is no context, so an unset or unknown
        // orientation counts as calm.
        return (oldOrientation == Configuration.ORIENTATION_UNDEFINED || !isOrientationChanged())
    }

    fun addToUIEventQueue(uiEvent: UIEvent?) {
        eventQueueHandler.addToEventQueue(uiEvent)
    }

    fun addToHandledEvents(eventType: UiEventType?, eventId: Long) {
        eventQueueHandler.addToHandledEvents(eventType, eventId)
    }

    override fun getHandledEventIds(): MutableList<Long> {
        return eventQueueHandler.getHandledEventIds()
    }

    /**
     * With the default empty tag, nothing is sent; subclasses override getAnalyticsTag to enable
     * tagging and may add attributes.
     */
    open fun analyticsTagScreen() {
        if (getAnalyticsTag().isNotEmpty()) {
            val component = AppComponentHolder.getComponentDep()
            component.analyticsHandler.tagScreen(getAnalyticsTag(), getAnalyticsAttributes())
        }
    }

    open fun getAnalyticsAttributes(): Map<String, String>? {
        return null
    }

    open fun getAnalyticsTag(): String {
        return ""
    }

    fun hasUIEvents(): Boolean {
        return eventQueueHandler.hasEvents()
    }

    /**
     * Returns isResumed, so events are held while the fragment is paused or not yet resumed.
     */
    override fun isReadyToUpdateQueue(): Boolean {
        return isResumed
    }

    override fun register() {
        val component = AppComponentHolder.getComponentDep()
        component.eventBus.register(this)
    }

    override fun reKickEvent(eventId: Long): Boolean {
        return eventQueueHandler.reKickEvent(eventId)
    }

    /**
     * When the listener fires, the current system orientation is queued as
     * SYSTEM_ORIENTATION_RECEIVED before the requested orientation is sent, so the earlier value
     * can be restored on destroy.
     */
    fun setSystemOrientation(orientation: Int) {
        UIEventMessage_UiUtility.getSystemOrientation(object: UIEventMessage_UiUtility.SystemOrientationListener{
            override fun systemOrientation(systemOrientation: Int) {
                addToUIEventQueue(UIEventMessage_Local(UIEventMessageType.SYSTEM_ORIENTATION_RECEIVED, systemOrientation))
                sendSystemOrientationUpdated(orientation)
            }
        })
    }

    fun setUiReadyToBeUpdated() {
        eventQueueHandler.setQueueReadyToBeUpdated()
    }

    /**
     * Clears the flag because a fragment that starts again can change state again.
     */
    override fun onStart() {
        saveInstanceStateCalled = false
        super.onStart()
    }

    override fun unregister() {
        val component = AppComponentHolder.getComponentDep()
        component.eventBus.unregister(this)
    }

    private fun getCurrentOrientation(): Int {
        return context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_UNDEFINED
    }

    private fun initialiseBackKeyObserver() {
        getPresentationLayer()?.let { this.onBackKeyObserver = it.backKeyObserver }
    }

    private fun registerBackKeyListener() {
        this.onBackKeyObserver?.registerListener(onBackKeyListener)
    }

    private fun sendSystemOrientationUpdated(orientation: Int) {
        UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_ORIENTATION_UPDATED, orientation)
    }

    /**
     * Sends back the orientation received through setSystemOrientation; with -1 (never received)
     * it does nothing.
     */
    private fun revertSystemOrientation() {
        if (systemOrientation != INITIAL_ORIENTATION) {
            sendSystemOrientationUpdated(systemOrientation)
        }
    }

    private fun unregisterBackKeyListener() {
        this.onBackKeyObserver?.unregisterListener(onBackKeyListener)
    }

    open val uiEvent: UIEvent
        get() {
            return eventQueueHandler.event
        }

    companion object {
        private const val ORIENTATION_STATE_KEY = "ORIENTATION_STATE_KEY"
        private const val SAVE_INSTANCE_STATE_CALLED_KEY = "SAVE_INSTANCE_STATE_CALLED_KEY"
        private const val SYSTEM_ORIENTATION_STATE_KEY = "SYSTEM_ORIENTATION_STATE_KEY"
        /**
         * Marker for "no system orientation received", used as the default when the saved bundle
         * lacks the key.
         */
        private const val INITIAL_ORIENTATION = -1

        const val ACCESSIBILITY_FOCUS_DELAY_MILLIS = 500L
    }
}
