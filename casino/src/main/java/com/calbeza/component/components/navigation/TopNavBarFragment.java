/*
 * Fragment for the top navigation bar. A ViewFlipper switches between busy, logged-in and
 * logged-out children, and when logged in it shows the account balance beside an account-dropdown
 * icon whose size is animated. Whether the members dropdown is open is kept in the shared
 * NavBarProvider and saved in the instance-state bundle, so it survives recreation. Updates arrive
 * on EventBus through handleNavBarUpdate and are queued. uiReadyToBeUpdated later drains the queue
 * and dispatches each NavBarUpdate kind. Opening and closing the members menu goes through the
 * presentation layer, and membersMenuRemoved restores the balance and icon once the menu is gone.
 */
package com.calbeza.component.components.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import org.greenrobot.eventbus.Subscribe;

public class TopNavBarFragment extends BaseFragment implements ModuleScreen {

    public static final String TAG = TopNavBarFragment.class.getCanonicalName();
    private static final String ACCOUNT_DROPDOWN_STATE_KEY = "ACCOUNT_DROPDOWN_STATE";

    /**
     * Shared provider holding the dropdown-expanded flag and the show-balance preference; every
     * open/close decision in this class reads it rather than a local field.
     */
    private final NavBarProvider navBarProvider = AppComponentHolder.getComponentDep().getNavBarProvider();

    /**
     * At most one size animation exists at a time: each scale call replaces it, and it is nulled
     * when the view is destroyed.
     */
    private ValueAnimator valueAnimator;

    @BindView(IdIds.viewFlipperNavBarLoggedInOut)
    public ViewFlipper viewFlipper;
    @BindView(IdIds.txtViewAccountBalanceValue)
    public TextView txtViewAccountBalanceValue;
    @BindView(IdIds.imgViewAccountDropdown)
    public ImageView imgViewAccountDropdown;
    @BindView(IdIds.accountViewBalanceContainer)
    public LinearLayout layoutAccountViewBalance;
    @BindView(IdIds.lnNavBar)
    public View navBar;
    @BindView(IdIds.imgViewSearchIcon)
    public ImageView imgViewSearch;

    @BindInt(IntegerIds.navbar_members_menu_icon_animation_duration)
    public int animationDuration;

    @BindDimen(DimenIds.navbar_members_menu_icon_expanded_size)
    public int accountDropdownMenuExpandedSize;
    @BindDimen(DimenIds.navbar_members_menu_icon_collapsed_size)
    public int accountDropdownMenuCollapsedSize;
    @BindDimen(DimenIds.navbar_logged_in_currency_margin_left)
    public int currencyMarginLeft;

    //region LIFECYCLE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setReceiveEventsInBackground(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // A fresh start takes balance visibility from settings; a restore with the menu open keeps
        // the balance hidden and the icon at its expanded size. The size is applied without
        // animation (duration 0).
        NavBarProvider.MembersBalanceVisibility membersBalanceVisibility = NavBarProvider.MembersBalanceVisibility.LOAD_FROM_SETTINGS;
        if (savedInstanceState != null) {
            navBarProvider.setDropdownMenuExpanded(savedInstanceState.getBoolean(ACCOUNT_DROPDOWN_STATE_KEY, false));
            if (navBarProvider.isDropdownMenuExpanded()) {
                membersBalanceVisibility = NavBarProvider.MembersBalanceVisibility.INVISIBLE;
            }
        }
        handleMembersIconAndBalance(membersBalanceVisibility, false);
    }


    @Override
    public int getInjectLayout() {
        return LayoutIds.navbar_upper_layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the open/closed flag so onViewCreated can restore it after recreation.
        outState.putBoolean(ACCOUNT_DROPDOWN_STATE_KEY, navBarProvider.isDropdownMenuExpanded());
    }


    @Override
    public void onResume() {
        super.onResume();

        // Resumes an animation that onPause paused mid-way.
        if (valueAnimator != null && valueAnimator.isStarted()) {
            valueAnimator.resume();
        }
    }

    @Override
    public void onPause() {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {

        if (valueAnimator != null) {
            // end() jumps the icon to its final size before the listeners are detached, so it is
            // not left at an intermediate size.
            valueAnimator.end();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            // Dropping the animator means no listener keeps referring to views after they are
            // gone.
            valueAnimator = null;
        }

        super.onDestroyView();
    }
    //endregion

    @Override
    public String getModuleTag() {
        return TAG;
    }

    // region UI UPDATE
    @Override
    public void uiReadyToBeUpdated() {
        // Drains every queued event in arrival order; each continue moves on to the next event.
        while (hasUIEvents()) {
            final UIEvent uiEvent = getUiEvent();
            // Each queued event is cast to UIEventMessageType, so only events typed that way may
            // be queued here.
            final UIEventMessageType uiEventMessageType = (UIEventMessageType) uiEvent.getUIEventType();

            switch (uiEventMessageType) {
                case NAVBAR_UPDATE:
                    // For NAVBAR_UPDATE the data object is a NavBarUpdate, whose get() names the
                    // kind of update.
                    final NavBarUpdate payload = (NavBarUpdate) uiEvent.getDataObject();

                    switch (payload.get()) {
                        case DISPLAY_PROGRESS_INDICATOR:
                            // NavBarState values double as ViewFlipper child indexes.
                            viewFlipper.setDisplayedChild(NavBarProvider.NavBarState.BUSY.value);
                            continue;
                        case INITIALISE:
                            init();
                            continue;
                        case MEMBERS_DROPDOWN_REMOVED:
                            membersMenuRemoved();
                            continue;
                        case ENABLED_FEATURES_UPDATED:
                            handleFeaturesUpdated();
                            continue;
                        case CURRENCY_FORMAT_UPDATED:
                            initBalanceView();
                            continue;
                        default:
                            continue;
                    }
                // Other message types are dropped without effect.
                default:
                    continue;
            }
        }
    }
    //endregion

    //region INITIATE
    private void init() {

        // Logged in refreshes the balance and shows the logged-in child. Logged out closes the
        // members menu, which clears the expanded flag. The session header is re-evaluated in both
        // cases.
        if (isAuthenticated()) {
            initBalanceView();
            viewFlipper.setDisplayedChild(NavBarProvider.NavBarState.LOGGED_IN.value);
        } else {
            hideMembersMenu();
            viewFlipper.setDisplayedChild(NavBarProvider.NavBarState.LOGGED_OUT.value);
        }

        initSessionHeader();
    }

    private void initBalanceView() {
        // Checked again here because CURRENCY_FORMAT_UPDATED calls this directly; while logged out
        // the text is left unchanged.
        if (isAuthenticated()) {
            final Double totalBalance = AppComponentHolder.getComponentDep().getUserConstantsInterface().getTotalBalance();
            final String formattedAmount = AppComponentHolder.getComponentDep().getCurrencyFormatterProvider().getFormattedAmount(totalBalance);
            txtViewAccountBalanceValue.setText(formattedAmount);
        }
    }

    private void initSessionHeader() {
        // A regulated feature flag decides whether the session header is added to or removed from
        // the child fragment manager.
        if (AppComponentHolder.getComponentDep().getHardcodedFeaturesProvider()
                .isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.SessionHeaderDisplay)) {
            getPresentationLayer().showSessionHeader(getChildFragmentManager());
        } else {
            hideSessionHeader();
        }
    }

    private void hideSessionHeader() {
        getPresentationLayer().hideSessionHeader(getChildFragmentManager());
    }

    private boolean isAuthenticated() {
        return AppComponentHolder.getComponentDep().getOrchestratorInterface().getAuthenticationProviderInterfaceLimited().isAuthenticated();
    }

    private void handleFeaturesUpdated() {

        // Same rule as a restore in onViewCreated, but animated, because this runs while the bar
        // is on screen.
        NavBarProvider.MembersBalanceVisibility membersBalanceVisibility = NavBarProvider.MembersBalanceVisibility.LOAD_FROM_SETTINGS;
        if (navBarProvider.isDropdownMenuExpanded()) {
            membersBalanceVisibility = NavBarProvider.MembersBalanceVisibility.INVISIBLE;
        }
        handleMembersIconAndBalance(membersBalanceVisibility, true);
    }

    private void handleMembersIconAndBalance(NavBarProvider.MembersBalanceVisibility membersBalanceVisibility, boolean animate) {

        boolean showBalanceAndBalanceContainer = false;
        // The balance is shown only when visibility is LOAD_FROM_SETTINGS and the user preference
        // is true. Then the icon shrinks to its collapsed size to make room; otherwise it grows to
        // its expanded size. For example, LOAD_FROM_SETTINGS with the preference off gives the
        // expanded size and a hidden container.
        if (membersBalanceVisibility == NavBarProvider.MembersBalanceVisibility.LOAD_FROM_SETTINGS) {
            showBalanceAndBalanceContainer = navBarProvider.getMembersShowBalancePreference();
        }

        int iconSize;
        if (showBalanceAndBalanceContainer) {
            iconSize = accountDropdownMenuCollapsedSize;
        } else {
            iconSize = accountDropdownMenuExpandedSize;
        }
        scaleAccountMenuImageView(animate ? animationDuration : 0, iconSize);
        // INVISIBLE rather than GONE keeps the container's space, so the rest of the bar does not
        // shift.
        layoutAccountViewBalance.setVisibility(showBalanceAndBalanceContainer ? View.VISIBLE : View.INVISIBLE);
    }

    // Animates the dropdown icon's width and height to the given size; the icon is re-enabled when done.
    private void scaleAccountMenuImageView(int animationDuration, int size) {

        // Ending the previous run snaps it to its target first, so two animators never write the
        // same layout params at once.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.end();
        }
        // Starts from the current height, and width follows the same value. A change from 24 px to
        // 40 px therefore leaves a 40×40 icon.
        valueAnimator = ValueAnimator.ofInt(imgViewAccountDropdown.getHeight(), size);
        valueAnimator.addUpdateListener(valueAnimator -> {
            imgViewAccountDropdown.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
            imgViewAccountDropdown.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
            imgViewAccountDropdown.requestLayout();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Pairs with setEnabled(false) in onAccountDropdownClicked, so the icon stays
                // disabled until a size animation ends. On the hide path, that can be the one
                // membersMenuRemoved starts.
                imgViewAccountDropdown.setEnabled(true);
            }
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    // endregion

    // region MEMBERS DROP DOWN
    private void toggleMembersMenu() {
        // The shared flag, not the view state, decides the direction of the toggle.
        if (navBarProvider.isDropdownMenuExpanded()) {
            hideMembersMenu();
        } else {
            showMembersMenu();
        }
    }

    public void showMembersMenu() {
        // The flag is set before anything else, so later checks such as onClickNavBar see the menu
        // as open.
        navBarProvider.setDropdownMenuExpanded(true);
        layoutAccountViewBalance.setVisibility(View.INVISIBLE);
        handleMembersIconAndBalance(NavBarProvider.MembersBalanceVisibility.INVISIBLE, true);
        getPresentationLayer().showMembersMenu();
    }

    public void hideMembersMenu() {
        // Only clears the flag and asks for removal; the balance and icon are restored later in
        // membersMenuRemoved.
        navBarProvider.setDropdownMenuExpanded(false);
        getPresentationLayer().removeMembersMenu();
    }

    public void membersMenuRemoved() {
        // Made visible first; handleMembersIconAndBalance may hide it again if the show-balance
        // preference is off.
        layoutAccountViewBalance.setVisibility(View.VISIBLE);
        navBarProvider.setDropdownMenuExpanded(false);
        handleMembersIconAndBalance(NavBarProvider.MembersBalanceVisibility.LOAD_FROM_SETTINGS, true);
    }
    //endregion

    // region ONCLICK LISTENERS
    @OnClick
    public void onButtonLoginClicked() {
        navBarProvider.onButtonLoginClicked();
    }

    @OnClick
    public void onButtonJoinClicked() {
        new UIEventMessage_ShowMembersPage(UIEventMessageType.MEMBERS_SHOW_JOIN);
    }

    @OnClick
    public void onAccountDropdownClicked() {
        toggleMembersMenu();
        // Disabled after toggling; the end listener in scaleAccountMenuImageView enables it again.
        imgViewAccountDropdown.setEnabled(false);
    }

    @OnClick
    public void onClickNavBar() {
        // A tap on the bar closes an open menu and does nothing otherwise.
        if (navBarProvider.isDropdownMenuExpanded()) {
            hideMembersMenu();
        }
    }

    @OnClick
    public void onImgViewSearchIconClicked() {
        //prevent search show when members is shown.
        if (!navBarProvider.isDropdownMenuExpanded()) {
            // With the menu closed the tap opens search; with it open, the same tap only closes
            // the menu.
            getPresentationLayer().showSearchFragment(true);
            return;
        }

        hideMembersMenu();
    }
    //  endregion

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction screenTransaction) {
        // Adds this fragment to the upper nav-bar container under TAG; the caller commits the
        // transaction.
        screenTransaction.add(IdIds.navBarUpperContainer, this, TAG);
        return screenTransaction;
    }

    @Subscribe
    public void handleNavBarUpdate(UIEventMessage_NavBarUpdate payload) {
        // Updates are queued instead of applied here, so view changes wait for uiReadyToBeUpdated.
        addToUIEventQueue(payload);
    }
}
