/*
 * Shows an animated drop-down members menu as a fragment over the main container. It builds a flat
 * list of adapter items, two header rows followed by the rows of the selected tab, and feeds them
 * to a RecyclerView through a data source that reads this fragment's fields. Updates arrive as
 * event-bus messages that onEventMessage queues and uiReadyToBeUpdated drains; these rebuild rows,
 * swap tabs, toggle the progress bar or close the menu. Opening animates the container height from
 * 0 up to the content height, capped by the free screen space; closing animates it back to 0, pops
 * the fragment's back-stack entry and runs an optional completion callback.
 */
package com.calbeza.component.components.members_menu.v8

import org.greenrobot.eventbus.Subscribe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.calbeza.component.components.members_menu.MembersData
import com.calbeza.component.components.members_menu.UIEventMessage_MembersDropDown
import com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuLinkClicked
import com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate
import com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage
import com.calbeza.component.feeds.MenuLinksDictionary
import com.calbeza.component.fragments.BaseFragment
import com.calbeza.component.uiEvents.UIEventMessageType
import com.calbeza.notabene.Parcels

import app.shared.component.AppComponentHolder
import com.calbeza.bet365CasinoApp.NewJersey.R
import com.calbeza.component.adapter_framework.AdapterItem
import com.calbeza.component.adapter_framework.ItemClickListener
import com.calbeza.component.components.members_menu.MembersMenuAdapter
import com.calbeza.component.components.members_menu.MembersMenuAltLoginAdapterDelegate
import com.calbeza.component.components.members_menu.MembersMenuDataSource
import com.calbeza.component.components.members_menu.MembersMenuProvider
import com.calbeza.component.components.members_menu.MembersMenuUserInfoAdapterDelegate
import com.calbeza.component.components.members_menu.MyOffersListHelper
import com.calbeza.component.components.members_menu.OnCompleteListener
import com.calbeza.component.interfaces.UIEvent
import com.calbeza.component.utilities.FocusUtils

/**
 * MembersMenuFragment is responsible for displaying the menu items (links) in the menu.
 * Clicking outside the menu will close it
 */
class MembersMenuFragment : BaseFragment() {

    /**
     * The names of these constants are the keys used in the saved-instance Bundle.
     */
    enum class BundleKey {
        CORE_CONTENT, CORE_CONTENT_EVENT_ID, MENU_LINKS, MENU_OPEN,
        MENU_PARAMETERS, MENU_TAB_SELECTED, MY_OFFERS, IS_PROGRESS_BAR_VISIBLE
    }

    /**
     * Becomes false once closing starts and never goes back to true. It is saved, so a fragment
     * recreated after closing removes itself in onViewCreated instead of opening again.
     */
    private var openMenu = true

    private val componentDep: AppComponentHolder
        get() = AppComponentHolder.getComponentDep()

    /**
     * The flat row list the adapter shows. Indices below TAB_INDEX_START are header rows and the
     * rest belong to the selected tab.
     */
    private var menuItems = arrayListOf<AdapterItem>()
    /**
     * Handed to the adapter as-is and restored from the saved Bundle, so it may be null after
     * recreation.
     */
    private var menuParameters: Bundle? = Bundle()
    private var myOffers : AdapterItem? = null

    private val onItemClickListener: ItemClickListener = MenuItemClickListener(this)

    private var isProgressBarVisible = false
    private var valueAnimator: ValueAnimator? = null

    override fun getInjectLayout() = R.layout.members_menu_v8
    override val moduleTag: String = TAG

    /**
     * Each data-source method reads the fragment's current field on every call, so the adapter
     * sees the list that onCreate assigns when restoring state.
     */
    private val adapter = MembersMenuAdapter(object : MembersMenuDataSource {
            override fun getDataSet() = menuItems
            override fun getParameters() = menuParameters
            override fun getMyOffersAvailableCount() = provider.myOffersTabAvailableCount
            override fun getUnreadMessageCount() = provider.unreadMessagesCount
        }, onItemClickListener)

    /**
     * The entry is added to the back stack under TAG so removeMembersMenuFragment can pop it by
     * name. The caller still has to commit the transaction.
     */
    fun getShowFragmentTransaction(ft: FragmentTransaction): FragmentTransaction {
        ft.addToBackStack(TAG)
        ft.add(R.id.mainContainer, this, TAG)
        return ft
    }

    /**
     * Consumes back presses so the menu plays its closing animation rather than being popped at
     * once.
     */
    override fun onBackKeyPressed(): Boolean {
        closeMenu()
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set when the base class's own
        // onCreate runs.
        receiveEventsInBackground = true
        super.onCreate(savedInstanceState)

        // Falls back to the account tab on a fresh start, or when the saved Bundle has no tab
        // name.
        var selectedTab = MembersMenuTabsAdapterDelegate.TabType.TAB_ACCOUNT
        if (savedInstanceState != null) {
            openMenu = savedInstanceState.getBoolean(BundleKey.MENU_OPEN.name)
            @Suppress("UNCHECKED_CAST")
            val unwrappedOptions = Parcels.unwrap(savedInstanceState.getParcelable(BundleKey.MENU_LINKS.name)) as ArrayList<AdapterItem>
            menuItems = unwrappedOptions
            myOffers = Parcels.unwrap(savedInstanceState.getParcelable(BundleKey.MY_OFFERS.name)) as AdapterItem?
            menuParameters = savedInstanceState.getParcelable(BundleKey.MENU_PARAMETERS.name)
            savedInstanceState.getString(BundleKey.MENU_TAB_SELECTED.name)?.let {
                selectedTab = MembersMenuTabsAdapterDelegate.TabType.valueOf(it)
            }
            isProgressBarVisible = savedInstanceState.getBoolean(BundleKey.IS_PROGRESS_BAR_VISIBLE.name)
        } else {
            // Data is fetched only on a fresh creation. After recreation the rows come back from
            // the Bundle.
            provider.fetchData()
        }

        provider.membersTabSelectedV8 = selectedTab
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The selected tab is kept in the shared provider rather than in this fragment, so it is
        // read from there when saving.
        val tab = provider.membersTabSelectedV8

        outState.apply {
            putBoolean(BundleKey.MENU_OPEN.name, openMenu)
            putParcelable(BundleKey.MENU_LINKS.name, Parcels.wrap(menuItems))
            putParcelable(BundleKey.MY_OFFERS.name, Parcels.wrap(myOffers))
            putParcelable(BundleKey.MENU_PARAMETERS.name, menuParameters)
            putString(BundleKey.MENU_TAB_SELECTED.name, tab.name)
            putBoolean(BundleKey.IS_PROGRESS_BAR_VISIBLE.name, isProgressBarVisible)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the lifecycle, so the focus blocking is tied to the fragment's lifecycle.
        FocusUtils.addSiblingViewsFocusabilityBlocker(lifecycle, view)

        view.findViewById<RecyclerView>(R.id.membersMenuListView)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MembersMenuFragment.adapter
            // Clipping to this outline rounds the list's visible corners.
            outlineProvider = RoundedCurveOutline(this)
            clipToOutline = true
        }

        // Reapplies the visibility restored in onCreate, or false on a fresh start.
        setProgressBarVisible(isProgressBarVisible)

        if (!openMenu) {
            // The menu was already closing when the state was saved, so the fragment is popped
            // straight away.
            removeMembersMenuFragment()
        } else {
            if (provider.hasMenuItems()) {
                createMenuItems()
                adapter.notifyDataSetChanged()

                // Position menu relative to the members menu guide
                positionMenuOnNextLayout()


                // Posted to the view's message queue, so the open animation starts after the
                // current pass has finished.
                view.findViewById<RelativeLayout>(R.id.membersMenuContainerLayout)!!.post {
                    animateOpenMenu()
                }
            }
        }

        // Taps on the container or parent layout close the menu.
        view.findViewById<RelativeLayout>(R.id.membersMenuContainerLayout)!!.setOnClickListener {
            closeMenu()
        }

        view.findViewById<RelativeLayout>(R.id.membersMenuParentLayout)!!.setOnClickListener {
            closeMenu()
        }
    }

    
    /**
     * Drains every queued event before refreshing the list once. Each event goes back to the base
     * class after it has been handled.
     */
    override fun uiReadyToBeUpdated() {
        while (hasUIEvents()) {
            val uiEvent = uiEvent as UIEvent
            when (uiEvent.uiEventType) {
                UIEventMessageType.MEMBERS_MENU_UPDATE -> {
                    updateMenu()
                }
                UIEventMessageType.MEMBERS_MENU_TAB_CHANGE -> {
                    updateMenuTabs()
                }
                UIEventMessageType.MEMBERS_MENU_CLOSE -> {
                    // Only close events carry a receiver. A null receiver closes the menu without
                    // a callback.
                    val update = uiEvent as UIEventMessage_MembersMenuUpdate
                    closeMenu(update.resultReceiver, update.resultData)
                }
                UIEventMessageType.MEMBERS_MENU_PROGRESS_BAR_UPDATE -> {
                    setProgressBarVisible(provider.progressBarStatus)
                }
                UIEventMessageType.MEMBERS_MENU_UPDATE_CLAIM_ACTION -> {
                    handleMyOffersActionUpdate()
                }
            }
            super.uiReadyToBeUpdated(uiEvent)
        }

        // A full refresh is skipped while the list is in the middle of a layout pass.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.membersMenuListView)
        if (recyclerView != null && !recyclerView.isInLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * updateDictionary returns the index of a removed row, or -1 when none was removed. Its
     * callback is posted to the list, so the insertion happens after that removal has been
     * reported to the adapter.
     */
    private fun handleMyOffersActionUpdate() {
        val newItemPosition = provider.updateDictionary(menuItems, myOffers) { myOffersPos, showOfferDictionary, groupNameItemPos ->
            requireView().findViewById<RecyclerView>(R.id.membersMenuListView)!!.post {
                myOffers?.let { provider.addDictionaryAtPosition(it, myOffersPos, showOfferDictionary) }
                provider.addDictionaryAtPosition(menuItems, groupNameItemPos, showOfferDictionary)
                adapter.notifyItemInserted(groupNameItemPos)
                // Scrolls only when the inserted row is the last one in the adapter.
                if (adapter.itemCount == groupNameItemPos + 1) requireView().findViewById<RecyclerView>(R.id.membersMenuListView)!!.smoothScrollToPosition(groupNameItemPos + 1)
            }
        }

        if (newItemPosition > -1) {
            adapter.notifyItemRemoved(newItemPosition)
        }
    }

    @Subscribe
    fun onEventMessage(update: UIEventMessage_MembersMenuUpdate) {
        addToUIEventQueue(update)
    }

    private fun updateMenu() {
        myOffers = provider.myOffersTabData
        createMenuItems()
        adapter.notifyDataSetChanged()
        updateMenuHeight()
    }

    private fun updateMenuTabs() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.membersMenuListView)
        // The tab rows are swapped only after running item animations finish.
        executeAfterAllAnimationsAreFinished(recyclerView!!) {
            myOffers = provider.myOffersTabData
            recreateMenuTabs()
            updateMenuHeight()
        }
    }

    private fun updateMenuHeight() {
        val height = getWrapHeight()
        // Switches to wrap_content only when the content fits below the maximum. Otherwise the
        // fixed height from the open animation stays, and the list scrolls inside it.
        if (getMaxHeight() > height) {
            updateRecyclerViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            updateLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Animates the menu into view.
     */
    private fun animateOpenMenu() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.membersMenuListView)
        if (recyclerView != null) {
            val wrapHeight = getWrapHeight()
            val maxHeight = getMaxHeight()
            // Takes the smaller of the two heights. For example, with a content height of 900 and
            // a maximum of 1530, the animation runs from 0 to 900 and then switches to
            // wrap_content. With a content height of 2000, it stops at 1530.
            val finalHeight = if (wrapHeight > maxHeight) maxHeight else wrapHeight

            valueAnimator = ValueAnimator.ofInt(0, finalHeight)
            valueAnimator?.let { animator ->
                animator.addUpdateListener { valueAnimator ->
                    updateLayoutHeight(valueAnimator.animatedValue as Int)
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        //At this point set the RecyclerView and layout to wrap_content if not using max.
                        if (maxHeight > wrapHeight) {
                            updateRecyclerViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            updateLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }
                })
                animator.interpolator = DecelerateInterpolator()
                animator.duration = getAnimationDuration()
                animator.start()
            }
        }
    }

    /**
     * Returns the free vertical space for the menu. For example, with a screen height of 1920, a
     * nav bar of 150, a bottom nav bar of 140, a status bar of 60 and a heading margin of 20
     * (doubled to 40), the result is 1920 - 150 - 140 - 60 - 40 = 1530.
     */
    private fun getMaxHeight(): Int {
        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)

        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // The top of the visible display frame is used as the status bar height.
        val statusBarHeight = rect.top

        val navBarHeight = getNavBarHeight()
        val bottomNavBarHeight = getBottomNavBarHeight()

        //keep the nav bar heading margin on top and bottom
        val navBarMarginTop = getNavBarMarginTop() * 2
        
        return size.y - navBarHeight - bottomNavBarHeight - statusBarHeight - navBarMarginTop
    }


    private fun getNavBarHeight() = resources.getDimensionPixelSize(R.dimen.navbar_height)

    private fun getBottomNavBarHeight() = resources.getDimensionPixelSize(R.dimen.bottom_nav_bar_height)

    private fun getNavBarMarginTop() = resources.getDimensionPixelSize(R.dimen.navbar_heading_margin_top)

    /**
     * Returns -1 when the list view is absent. Otherwise it measures the list unconstrained and
     * returns its measured height.
     */
    private fun getWrapHeight(): Int {
        var height = -1
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.membersMenuListView)
        if (recyclerView != null) {
            recyclerView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            height = recyclerView.measuredHeight
        }
        return height
    }

    /**
     * Updates the height of the menu container layout.
     *
     * @param height the new height
     */
    private fun updateLayoutHeight(height: Int) {
        val containerLayout = requireView().findViewById<RelativeLayout>(R.id.membersMenuContainerLayout)
        if (containerLayout != null) {
            containerLayout.layoutParams.height = height
            containerLayout.requestLayout()
        }
    }

    private fun updateRecyclerViewHeight(height: Int) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.membersMenuListView)
        if (recyclerView != null) {
            recyclerView.layoutParams.height = height
            recyclerView.requestLayout()
        }
    }

    /**
     * Animates the menu out of view.
     */
    private fun closeMenu() {
        closeMenu(null)
    }

    /**
     * With a receiver, the result is sent after the close animation ends. Without one, the menu
     * closes without a callback.
     */
    private fun closeMenu(receiver: ResultReceiver?, data: Bundle?) {
        if (receiver != null) {
            closeMenu(ResultReceiverCallback(receiver, data))
        } else {
            closeMenu()
        }
    }

    /**
     * Does nothing when the menu is already closing, so repeated taps start only one animation. It
     * resets the shared tab to account, so the next opening starts on that tab.
     */
    internal fun closeMenu(completeListener: OnCompleteListener?) {
        if (openMenu) {
            provider.membersTabSelectedV8 = MembersMenuTabsAdapterDelegate.TabType.TAB_ACCOUNT
            openMenu = false
            valueAnimator?.run {
                // Listeners are removed before cancel, because cancelling fires onAnimationEnd,
                // and the open animation's end listener would otherwise switch the layout to
                // wrap_content while the menu is closing.
                removeAllListeners()
                cancel()
            }
            val containerLayout = requireView().findViewById<RelativeLayout>(R.id.membersMenuContainerLayout)!!
            // Closing starts from the container's current height, so a half-finished open
            // animation reverses smoothly.
            val height = containerLayout.height

            valueAnimator = ValueAnimator.ofInt(height, 0)
            valueAnimator?.let { animator ->
                animator.addUpdateListener { valueAnimator ->
                    updateLayoutHeight(valueAnimator.animatedValue as Int)
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        removeMembersMenuFragment()
                        completeListener?.onComplete()
                    }
                })
                animator.interpolator = DecelerateInterpolator()
                animator.duration = getAnimationDuration()
                animator.start()
            }
        }
    }

    private fun positionMenu() {
        val app = view?.rootView
        if (app != null) {
            // Aligns the menu's top margin with the top of the guide view, which is looked up in
            // the root view rather than inside this fragment.
            val baseLine = app.findViewById<View>(R.id.membersMenuGuide)!!
            val parent = requireView().findViewById<RelativeLayout>(R.id.membersMenuParentLayout)!!
            val layout = parent.layoutParams as FrameLayout.LayoutParams
            layout.topMargin = baseLine.top
        }
    }

    /**
     * Sets up a listener to handle when the layout is measured.
     */
    private fun positionMenuOnNextLayout() {
        val fragView = view
        // The listener removes itself after its first call, so the menu is positioned once per
        // call.
        fragView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                positionMenu()

                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun getAnimationDuration(): Long {
        return resources.getInteger(R.integer.members_menu_dropdown_slide_anim_duration).toLong()
    }

    private fun removeMembersMenuFragment() {
        // Skips the pop when the fragment is not attached or is already being removed. An
        // inclusive pop also removes any entries stacked above this one.
        if (isAdded && !isRemoving) {
            fragmentManager?.let {
                it.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    /**
     * Looked up from the component holder on every access, not cached.
     */
    internal val provider: MembersMenuProvider
        get() {
            return componentDep.membersMenuProvider
        }

    private fun createMenuItems() {
        menuItems.clear()
        createHeaderMenuItems()
        createMenuTabs()
    }

    private fun recreateMenuTabs() {
        // Removes only the tab rows and keeps the first TAB_INDEX_START header rows. For example,
        // with 7 rows, rows 2 to 6 are reported as removed, and the new tab rows are then reported
        // as inserted from index 2.
        adapter.notifyItemRangeRemoved(TAB_INDEX_START, menuItems.size - TAB_INDEX_START)
        val headers = ArrayList(menuItems.subList(0, TAB_INDEX_START))
        menuItems.retainAll(headers)
        createMenuTabs()
        adapter.notifyItemRangeInserted(TAB_INDEX_START, menuItems.size - TAB_INDEX_START)
    }

    /**
     * Adds exactly two rows, which matches TAB_INDEX_START.
     */
    private fun createHeaderMenuItems() {
        menuItems.apply {
            add(MembersMenuUserInfoAdapterDelegate.generateMenuLink())
            add(MembersMenuTabsAdapterDelegate.Companion.generateMenuLink())
        }
    }

    // Tabs in declaration order: account, my offers, preferences
    private fun createMenuTabs() {
        when(provider.membersTabSelectedV8) {
            MembersMenuTabsAdapterDelegate.TabType.TAB_ACCOUNT -> createAccountTabMenuItems()
            MembersMenuTabsAdapterDelegate.TabType.TAB_MYOFFERS -> createMyOffersTabMenuItems()
            MembersMenuTabsAdapterDelegate.TabType.TAB_PREFERENCES -> createPreferencesTabMenuItems()
        }
    }

    /**
     * The account tab shows the provider's dictionary links followed by one extra account row.
     */
    private fun createAccountTabMenuItems() {
        val sourceList = provider.menuLinksDictionaryElements
        menuItems.run {
            addAll(sourceList)
            add(AccountMenuItemFactory.generateMenuLink())
        }
    }

    private fun createMyOffersTabMenuItems() {
        MyOffersListHelper.addMyOffersToList(myOffers, menuItems)
    }

    /**
     * The alternative-login row appears when either fingerprint or passcode login is allowed. The
     * balance row appears only when the balance toggle is enabled.
     */
    private fun createPreferencesTabMenuItems() {
        val hasPasscodeAuthEnabled = provider.isPasscodeAuthAllowed
        val hasFingerprintAuthEnabled = provider.isFingerprintAuthAllowed

        menuItems.run {
            if (hasFingerprintAuthEnabled || hasPasscodeAuthEnabled) {
                add(MembersMenuAltLoginAdapterDelegate.generateMenuLink())
            }

            val balanceToggleEnabled = provider.isToggleBalanceEnabled
            if (balanceToggleEnabled) {
                add(BalanceMenuItemFactory.generateMenuLinkShowBalance())
            }
        }
    }

    /**
     * The flag is stored even when the container is missing, so it can be saved and reapplied
     * later. The fade runs only when the visibility actually changes.
     */
    private fun setProgressBarVisible(isVisible: Boolean) {
        isProgressBarVisible = isVisible
        if (requireView().findViewById<FrameLayout>(R.id.progressBarContainer) != null) {
            val progressBarCurrentVisible = requireView().findViewById<FrameLayout>(R.id.progressBarContainer)!!.visibility == View.VISIBLE
            if (isVisible != progressBarCurrentVisible) {
                //fade progress in/out
                val context = componentDep.appContext
                val anim = AnimationUtils.loadAnimation(context, if (isVisible) R.anim.fade_in else R.anim.fade_out)
                anim.startTime = 1000
                requireView().findViewById<FrameLayout>(R.id.progressBarContainer)!!.visibility = if (isVisible) View.VISIBLE else View.GONE
                requireView().findViewById<FrameLayout>(R.id.progressBarContainer)!!.startAnimation(anim)
            }

            // Being clickable lets the visible overlay take touches, so rows underneath cannot be
            // tapped while it is shown.
            requireView().findViewById<FrameLayout>(R.id.progressBarContainer)!!.isClickable = isVisible
        }
    }

    /**
     * The running height animation is paused and resumed together with the fragment.
     */
    override fun onPause() {
        valueAnimator?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        valueAnimator?.resume()
    }

    /**
     * Listeners are dropped so a running animation stops changing layout heights once the view is
     * gone; the height updates call requireView, which would throw at that point.
     */
    override fun onDestroyView() {
        valueAnimator?.let { animator ->
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        UIEventMessage_MembersDropDown(UIEventMessageType.MEMBERS_DROPDOWN_REMOVED)
        super.onDestroy()
    }

    /**
     * Help and responsible-gambling links append the item's URL to a base URL from the provider.
     * Web-view items are mapped to a members screen type. Logout logs out and then shows the
     * post-logout dialog. Any other type is ignored.
     */
    internal fun handleMenuItemClicked(item: MenuLinksDictionary, viewId: Int) {
        when (item.type) {
            HELP_LINK_TYPE_IDENTIFIER -> {
                var url = provider.baseHelpURL
                url += item.getUrl()
                UIEventMessage_MembersMenuLinkClicked(UIEventMessageType.MEMBERS_MENU_LINK_CLICKED, url)
            }

            WEBVIEW_TYPE_IDENTIFIER -> {
                val screenType = MembersData.getScreenTypeForMembers(item.getUrl())
                UIEventMessage_ShowMembersPage(screenType.url)
            }

            RESPONSIBLE_GAMBLING_LINK_TYPE_IDENTIFIER -> {
                var url = provider.baseResponsibleGamblingURL
                url += item.getUrl()
                UIEventMessage_MembersMenuLinkClicked(UIEventMessageType.MEMBERS_MENU_LINK_CLICKED, url)
            }

            LOGOUT_TYPE_IDENTIFIER -> {
                provider.logout()
                provider.showPostLogoutDialog()
            }
            11 -> {
                when (viewId) {
                    R.id.buttonDeposit -> UIEventMessage_MembersMenuLinkClicked(UIEventMessageType.MEMBERS_MENU_SHOW_DEPOSIT_CLICKED)
                }
            }
        }
    }

    /**
     * The rounded rect starts at minus the corner radius, so its top corners lie above the view
     * and only the bottom corners show as rounded.
     */
    class RoundedCurveOutline(private val recyclerView: RecyclerView) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            val cornerRadius = recyclerView.resources.getDimension(R.dimen.membersMenuCurveRadiusV8)
            outline?.setRoundRect(0, -cornerRadius.toInt(), view.width, view.height, cornerRadius)
        }
    }

    /**
     * Handles row taps. A valid item either shows the offers cancel dialog or shows the progress
     * bar. Any other item is handled only after the menu has finished closing.
     */
    private class MenuItemClickListener(private val fragment: MembersMenuFragment) : ItemClickListener {
        /**
         * Runs the deferred click once the close animation ends.
         */
        private class InvalidItemCallback(
            private val listener: MenuItemClickListener,
            private val menuLinksDictionary: MenuLinksDictionary,
            private val viewId : Int
        ) : OnCompleteListener {
            override fun onComplete() {
                val fragment = listener.fragment
                fragment.handleMenuItemClicked(menuLinksDictionary, viewId)
            }
        }

        override fun onItemClick(adapterItem: AdapterItem, position: Int, bundle: Bundle?) {
            if (fragment.provider.isValidItem(adapterItem)) {
                onValidItem(adapterItem, bundle)
            } else {
                onInvalidItem(adapterItem, bundle)
            }
        }

        private fun onValidItem(adapterItem: AdapterItem, bundle: Bundle?) {
            if (fragment.provider.shouldShowMyOffersCancelDialog(adapterItem, bundle)) {
                fragment.getPresentationLayer()?.showMyOffersCancelDialog(bundle)
            } else {
                fragment.setProgressBarVisible(true)
            }
        }

        private fun onInvalidItem(adapterItem: AdapterItem, bundle: Bundle?) {
            val menuLinksDictionary = adapterItem as MenuLinksDictionary
            // Falls back to -1 only when no bundle is given. A bundle without the key yields 0.
            val viewId = bundle?.getInt("BUNDLE_KEY_VIEW_ID") ?: -1
            fragment.closeMenu(InvalidItemCallback(this, menuLinksDictionary, viewId))
        }
    }

    /**
     * Reports completion to the receiver passed in with a close event.
     */
    class ResultReceiverCallback(private val receiver: ResultReceiver, private val resultData: Bundle?) : OnCompleteListener {
        override fun onComplete() {
            receiver.send(1, resultData)
        }
    }

    companion object {
        val TAG = MembersMenuFragment::class.java.canonicalName.toString()


        const val HELP_LINK_TYPE_IDENTIFIER = 1
        const val WEBVIEW_TYPE_IDENTIFIER = 2
        const val RESPONSIBLE_GAMBLING_LINK_TYPE_IDENTIFIER = 3
        const val LOGOUT_TYPE_IDENTIFIER = 10
        /**
         * Index of the first tab row. It must equal the number of rows added by
         * createHeaderMenuItems.
         */
        const val TAB_INDEX_START = 2
    }
}
