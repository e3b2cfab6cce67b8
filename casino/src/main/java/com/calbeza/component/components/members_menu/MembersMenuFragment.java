/*
 * Shows a drop-down members menu fragment over the main container, building rows from a
 * MembersMenuProvider and sliding it open and shut by animating the container height with a
 * ValueAnimator. Opening waits for a layout pass to read the navbar guide's top, then grows to the
 * smaller of the list's content height and the free screen height. Closing shrinks to zero, pops
 * the fragment's own back-stack entry and may then run a callback. EventBus messages are queued
 * and applied in uiReadyToBeUpdated. Open state, rows, offers, parameters, tab choice and overlay
 * state are kept across recreation.
 */
package com.calbeza.component.components.members_menu;

import org.greenrobot.eventbus.Subscribe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.feeds.MenuLinksDictionary;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.Parcels;

import app.shared.component.AnimIds;
import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;
import com.calbeza.component.utilities.FocusUtils;

import java.util.ArrayList;
import java.util.List;

public class MembersMenuFragment extends BaseFragment implements ModuleScreen {

  /**
   * Each constant's name() is used as a key in the saved-instance Bundle, and onCreate reads back
   * the same keys that onSaveInstanceState writes.
   */
  public enum BundleKey {
    CORE_CONTENT,
    CORE_CONTENT_EVENT_ID,
    MENU_LINKS,
    MENU_OPEN,
    MENU_PARAMETERS,
    MENU_ACCOUNT_TAB_SELECTED,
    MY_OFFERS,
    IS_PROGRESS_BAR_VISIBLE
  }

  /**
   * Serves as fragment tag, back-stack entry name and module tag, so removeMembersMenuFragment
   * pops exactly the entry added in getShowFragmentTransaction.
   */
  public static final String TAG = MembersMenuFragment.class.getCanonicalName();
  @BindView(IdIds.membersMenuListView) public RecyclerView membersMenuRecyclerView;
  
  @BindView(IdIds.membersMenuContainerLayout) public RelativeLayout membersMenuLayout;
  @BindView(IdIds.membersMenuParentLayout) public RelativeLayout membersMenuParentLayout;
  @BindView(IdIds.progressBarContainer) public View progressBarContainer;
  /**
   * Nullable because the layout may not contain this indicator, and the binding looks it up
   * without requiring it.
   */
  @Nullable @BindView(IdIds.membersMyOffersIndicator) public View membersMyOffersIndicator;

  /**
   * Starts as the navbar_height dimension, but positionMenu overwrites it with the guide view's
   * top, and getMaxHeight subtracts whichever value is current.
   */
  @BindDimen(DimenIds.navbar_height) public int navBarHeight;
  @BindDimen(DimenIds.navbar_heading_margin_top) public int NAV_BAR_MARGIN;
  @BindDimen(DimenIds.bottom_nav_bar_height) public int BOTTOM_NAV_BAR_HEIGHT;
  @BindInt(IntegerIds.members_menu_dropdown_slide_anim_duration) public int ANIMATION_DURATION;

  /**
   * Kept apart from the view so the overlay state can be saved and reapplied in onViewCreated even
   * when no view exists yet.
   */
  private boolean isProgressBarVisible;

  /**
   * Routes row clicks: items the provider accepts keep the menu open, and the others close the
   * menu first and only then run their action.
   */
  private final ItemClickListener onItemClickListener = new ItemClickListener() {
    @Override public void onItemClick(AdapterItem item, int position, Bundle bundle) {
      if (getProvider().isValidItem(item)) {
        onValidItem(item, bundle);
      } else {
        onInvalidItem(item, bundle);
      }
    }

    public void onValidItem(AdapterItem item, Bundle bundle) {
      // For an accepted item, the presentation layer either asks about cancelling an offer, or the
      // progress overlay is shown.
      if (getProvider().shouldShowMyOffersCancelDialog(item, bundle)) {
        getPresentationLayer().showMyOffersCancelDialog(bundle);
      } else {
          setProgressBarVisible(true);
      }
    }

    public void onInvalidItem(AdapterItem item, Bundle bundle) {
      final MenuLinksDictionary menuItemClicked = ((MenuLinksDictionary) item);
      // The clicked view's id arrives under this key, and handleMenuItemClicked uses it to tell
      // the deposit button apart from the rest of a row.
      final int menuItemClickedViewId = bundle.getInt("BUNDLE_KEY_VIEW_ID");
      // The action runs from the close animation's end callback, after the back-stack pop has been
      // requested, so the menu is on its way out before the link is handled.
      closeMenu(() ->
          handleMenuItemClicked(menuItemClicked, menuItemClickedViewId)
      );
    }
  };

  // Dispatches on the menu link type code.
  public final void handleMenuItemClicked(MenuLinksDictionary menuItemClicked, int menuItemClickedViewId) {
    // Types 1 and 3 both raise a link-clicked message, prefixing the item's url with the
    // provider's help or responsible-gambling base URL. Type 2 maps the url to a members screen
    // type and raises a show-page message with that type's url. Type 10 logs out and shows the
    // post-logout dialog, and type 11 acts only for the deposit button. Any other type does
    // nothing.
    switch (menuItemClicked.getType()) {
      case 1:
        new UIEventMessage_MembersMenuLinkClicked(UIEventMessageType.MEMBERS_MENU_LINK_CLICKED, getProvider().getBaseHelpURL() + menuItemClicked.getUrl());
        break;
      case 2:
        MembersData.MembersScreenType screenTypeForMembers = MembersData.getScreenTypeForMembers(menuItemClicked.getUrl());
        new UIEventMessage_ShowMembersPage(screenTypeForMembers.getUrl());
        break;
      case 10:
        getProvider().logout();
        getProvider().showPostLogoutDialog();
        break;
      case 3:
        new UIEventMessage_MembersMenuLinkClicked(UIEventMessageType.MEMBERS_MENU_LINK_CLICKED, getProvider().getBaseResponsibleGamblingURL() + menuItemClicked.getUrl());
        break;
      case 11:
        if (menuItemClickedViewId == IdIds.buttonDeposit) {
          new UIEventMessage_MembersMenuLinkClicked(UIEventMessageType.MEMBERS_MENU_SHOW_DEPOSIT_CLICKED);
        }
        break;
    }
  }

  /**
   * The adapter is created during field initialization, before menuItems and parameters are
   * assigned. The data source still works because it reads those fields on every call, so later
   * reassignment, as in onCreate's restore, is seen by the adapter. Counts are asked of the
   * provider on each query.
   */
  private final MembersMenuAdapter adapter = new MembersMenuAdapter(new MembersMenuDataSource() {
    @Override public List<? extends AdapterItem> getDataSet() {
      return menuItems;
    }

    @Override public Bundle getParameters() {
      return parameters;
    }

    @Override
    public int getMyOffersAvailableCount() {
      return getProvider().getMyOffersTabAvailableCount();
    }

    @Override
    public int getUnreadMessageCount() {
      return getProvider().getUnreadMessagesCount();
    }
  }, onItemClickListener);

  private Bundle parameters = new Bundle();

  private ArrayList<AdapterItem> menuItems = new ArrayList<>();

  /**
   * True until closeMenu starts. It keeps closeMenu from running twice, and once saved as false it
   * makes a recreated fragment remove itself instead of reopening.
   */
  private boolean openMenu = true;

  /**
   * Picks which rows follow the header: account links when true, the offers list when false.
   */
  private boolean accountTabSelected = true;

  private AdapterItem myOffers;

  private ValueAnimator valueAnimator;

  /**
   * Rebuilds all rows from fresh provider data. If the content now fits below the maximum height,
   * the list and its container go back to WRAP_CONTENT so the menu resizes to the new rows.
   * Otherwise the fixed height set by the open animation stays and the list scrolls.
   */
  private void updateMenu() {
    accountTabSelected = getProvider().getAccountTabSelected();
    myOffers = getProvider().getMyOffersTabData();
    createMenuItems();
    adapter.notifyDataSetChanged();
    int wrapHeight = getWrapHeight();
    int maxHeight = getMaxHeight();
    if (maxHeight > wrapHeight) {
      updateRecyclerViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      updateLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * Deferred with post to the RecyclerView's queue rather than run inline. The offer goes into
   * both the offers list and the visible rows. When it lands last, for example at position 5 with
   * 6 items, the list scrolls to position 6.
   */
  private void addOffer(int oldOfferIndex, AdapterItem myOffer, int myOffersPosition) {
    membersMenuRecyclerView.post(() -> {
      final MembersMenuProvider provider = getProvider();
      provider.addDictionaryAtPosition(myOffers, oldOfferIndex, myOffer);
      provider.addDictionaryAtPosition(menuItems, myOffersPosition, myOffer);
      adapter.notifyItemInserted(myOffersPosition);
      if(adapter.getItemCount() == myOffersPosition + 1) {
        membersMenuRecyclerView.smoothScrollToPosition(myOffersPosition + 1);
      }
    } );
  }

  private void updateRecyclerViewHeight(int height) {
    if (membersMenuRecyclerView != null) {
      final ViewGroup.LayoutParams layoutParams = membersMenuRecyclerView.getLayoutParams();
      layoutParams.height = height;
      membersMenuRecyclerView.requestLayout();
    }
  }

  @Override
  public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
    transaction.addToBackStack(TAG);
    transaction.add(IdIds.mainContainer, this, TAG);
    return transaction;
  }

  @Override public int getInjectLayout() {
    return LayoutIds.members_menu;
  }

  public void closeMenu() {
    closeMenu(null);
  }

  /**
   * Sends result code 1 with the given data to the receiver only after the close animation ends.
   * With no receiver it just closes.
   */
  private void closeMenu(ResultReceiver resultReceiver, Bundle resultData) {
    if(resultReceiver != null) {
      closeMenu(() -> {
        resultReceiver.send(1, resultData);
      });
    } else {
      closeMenu();
    }
  }

  private void closeMenu(OnCompleteListener completeListener) {
    // Only the first call while open does anything, and it resets the provider's tab to the
    // account tab.
    if (openMenu) {
      getProvider().setAccountTabSelected(true);
      openMenu = false;
      // An opening animation may still be running. Its listeners are removed before cancel because
      // cancel also fires onAnimationEnd, and that callback's WRAP_CONTENT reset would otherwise
      // fight the closing animation.
      if (valueAnimator != null) {
        valueAnimator.removeAllListeners();
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.cancel();
      }
      // Starts from the current height, so a close during opening shrinks from wherever the menu
      // had reached.
      valueAnimator = ValueAnimator.ofInt(membersMenuLayout.getHeight(), 0);
      valueAnimator.addUpdateListener(this::onMenuHeightAnimatedUpdate);
      valueAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          // The pop is requested before completeListener runs, so callbacks such as
          // handleMenuItemClicked run once removal is under way.
          removeMembersMenuFragment();
          if (completeListener != null) {
            completeListener.onComplete();
          }
        }
      });
      valueAnimator.setInterpolator(new DecelerateInterpolator());
      valueAnimator.setDuration(ANIMATION_DURATION);
      valueAnimator.start();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setReceiveEventsInBackground(true);
    super.onCreate(savedInstanceState);
    // With saved state, every field is restored and no fetch is made. On a fresh create, the
    // provider is asked to fetch data and the field defaults apply: menu open, account tab.
    if (savedInstanceState != null) {
      openMenu = savedInstanceState.getBoolean(BundleKey.MENU_OPEN.name());
      menuItems = Parcels.unwrap(savedInstanceState.getParcelable(BundleKey.MENU_LINKS.name()));
      myOffers = Parcels.unwrap(savedInstanceState.getParcelable(BundleKey.MY_OFFERS.name()));
      parameters = savedInstanceState.getParcelable(BundleKey.MENU_PARAMETERS.name());
      accountTabSelected = savedInstanceState.getBoolean(BundleKey.MENU_ACCOUNT_TAB_SELECTED.name());
      isProgressBarVisible = savedInstanceState.getBoolean(BundleKey.IS_PROGRESS_BAR_VISIBLE.name());
    } else {
      getProvider().fetchData();
    }
    // In both cases the provider learns the current tab choice.
    getProvider().setMembersAccountTabSelected(accountTabSelected);
  }

  @Override public boolean onBackKeyPressed() {
    closeMenu();
    return true;
  }

  @Override public void onViewCreated(View container, @Nullable Bundle savedInstanceState) {
    FocusUtils.addSiblingViewsFocusabilityBlocker(getLifecycle(), container);

    membersMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    membersMenuRecyclerView.setAdapter(adapter);
    // Reapplies the overlay state restored in onCreate now that the view exists.
    setProgressBarVisible(isProgressBarVisible);

    // A menu saved as closed removes itself instead of reopening. Without provider items nothing
    // is built here, and the rows appear when a MEMBERS_MENU_UPDATE event runs updateMenu.
    if (!openMenu) {
      removeMembersMenuFragment();
    } else {
      if (getProvider().hasMenuItems()) {
        createMenuItems();
        adapter.notifyDataSetChanged();
        // Positioning waits for the next global layout, and the open animation is posted so it
        // measures and animates on a later turn of the UI thread rather than inside onViewCreated.
        positionMenuOnNextLayout();
        membersMenuLayout.post(() -> animateOpenMenu());
      }
    }
  }

  /**
   * Clears and refills menuItems in order: user info, then the tabs row if offers are shown, then
   * the rows of the selected tab.
   */
  private void createMenuItems() {
    reCreateHeaderMenuItems();

    if (accountTabSelected) {
      createAccountTabMenuItems();
    } else {
      createMyOffersTabMenuItems();
    }
  }

  private void createMyOffersTabMenuItems() {
    MyOffersListHelper.addMyOffersToList(myOffers, menuItems);
  }

  private void createAccountTabMenuItems() {
    // The account rows gain an alternative-login row when either fingerprint or passcode login is
    // allowed, and logout is always added last.
    menuItems.addAll(getProvider().getMenuLinksDictionaryElements());
    boolean isPasscodeAuthAllowed = getProvider().isPasscodeAuthAllowed();
    boolean isFingerprintAuthAllowed = getProvider().isFingerprintAuthAllowed();
    if (isFingerprintAuthAllowed || isPasscodeAuthAllowed) {
      menuItems.add(MembersMenuAltLoginAdapterDelegate.generateMenuLink());
    }
    menuItems.add(MembersMenuBasicAdapterDelegate.generateMenuLinkLogout());
  }

  private void reCreateHeaderMenuItems() {
    menuItems.clear();
    menuItems.add(MembersMenuUserInfoAdapterDelegate.generateMenuLink());
    if(shouldShowMyOffersTab()) {
      menuItems.add(MembersMenuTabsAdapterDelegate.generateMenuLink());
    }
  }

  private boolean shouldShowMyOffersTab() {
     return getProvider().shouldShowMyOffersTab();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Pausing and resuming the animation with the fragment lets an open or close in progress
    // continue where it stopped.
    if(valueAnimator != null) {
      valueAnimator.resume();
    }
  }

  @Override
  public void onPause() {
    if(valueAnimator != null) {
      valueAnimator.pause();
    }
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // Dropping the listeners keeps a running animation from resizing views or popping the fragment
    // after the view is gone.
    if(valueAnimator != null) {
      valueAnimator.removeAllUpdateListeners();
      valueAnimator.removeAllListeners();
    }
    super.onDestroyView();
  }

  private void positionMenuOnNextLayout() {
    if (getView() != null) {
      // One-shot listener: it removes itself after the first layout, so the menu is positioned
      // only once.
      getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
          positionMenu();
          if (getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        }
      });
    }
  }

  /**
   * Reads the navbar guide from the root view. Its top becomes both the menu's top margin and the
   * navBarHeight later used by getMaxHeight.
   */
  private void positionMenu() {
    if (getView() != null) {
      View navbar = getView().getRootView().findViewById(IdIds.membersMenuGuide);
      FrameLayout.LayoutParams menuLayoutParams = (FrameLayout.LayoutParams) membersMenuParentLayout.getLayoutParams();
      navBarHeight = navbar.getTop();
      menuLayoutParams.topMargin = navBarHeight;
    }
  }

  private void removeMembersMenuFragment() {
    // Skips the pop when the fragment is detached or already being removed, so repeated calls do
    // not pop a second time.
    if (isAdded() && !isRemoving()) {
      getFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  /**
   * Free height is the screen height less the navbar top, the bottom bar, the status bar (the top
   * of the visible frame) and twice the heading margin. For example, 1920 − 168 − 150 − 72 − 2×16
   * gives 1498 pixels.
   */
  private int getMaxHeight() {
    Point size = new Point();
    getActivity().getWindowManager().getDefaultDisplay().getSize(size);
    Rect rect = new Rect();
    Window window = getActivity().getWindow();
    window.getDecorView().getWindowVisibleDisplayFrame(rect);
    int statusBarHeight = rect.top;
    int screenHeight = size.y;
    return screenHeight - navBarHeight - BOTTOM_NAV_BAR_HEIGHT - statusBarHeight - (NAV_BAR_MARGIN * 2);
  }

  /**
   * Measures the list at its current width with an unspecified height, which yields the full
   * height of all rows. Returns MATCH_PARENT when the list is unbound.
   */
  private int getWrapHeight() {
    int wrapHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    if (membersMenuRecyclerView != null) {
      membersMenuRecyclerView.measure(
          View.MeasureSpec.makeMeasureSpec(membersMenuRecyclerView.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      wrapHeight = membersMenuRecyclerView.getMeasuredHeight();
    }
    return wrapHeight;
  }

  private void animateOpenMenu() {
    if (membersMenuRecyclerView != null) {
      int wrapHeight = getWrapHeight();
      int maxHeight = getMaxHeight();
      // The menu grows to its content height but no taller than the free space. For example,
      // content of 800 with a maximum of 1498 animates to 800.
      int animationHeight = Math.min(wrapHeight, maxHeight);
      valueAnimator = ValueAnimator.ofInt(0, animationHeight);
      valueAnimator.addUpdateListener(animator -> onMenuHeightAnimated(animator));
      valueAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          // When the content fits, the heights switch to WRAP_CONTENT after the animation so later
          // row changes resize the menu. When it does not fit, the maximum height stays fixed and
          // the list scrolls.
          if (maxHeight > wrapHeight) {
            updateRecyclerViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            updateLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
          }
        }
      });
      valueAnimator.setInterpolator(new DecelerateInterpolator());
      valueAnimator.setDuration(ANIMATION_DURATION);
      valueAnimator.start();
    }
  }

  private void onMenuHeightAnimated(ValueAnimator animator) {
    updateLayoutHeight((int) animator.getAnimatedValue());
  }

  private void onMenuHeightAnimatedUpdate(ValueAnimator animation) {
    updateLayoutHeight((int) animation.getAnimatedValue());
  }

  private void updateLayoutHeight(int height) {
    // Null once the views are unbound, so late animation frames then do nothing.
    if (membersMenuLayout != null) {
      final ViewGroup.LayoutParams layoutParams = membersMenuLayout.getLayoutParams();
      layoutParams.height = height;
      membersMenuLayout.requestLayout();
    }
  }

  /**
   * Taps on either overlay layout close the menu.
   */
  @OnClick({IdIds.membersMenuContainerLayout, IdIds.membersMenuParentLayout}) public void onOverlayClicked() {
    closeMenu();
  }

  /**
   * Messages are only queued here, and uiReadyToBeUpdated applies them later in order.
   */
  @Subscribe public void onEventMessage(UIEventMessage_MembersMenuUpdate message) {
    addToUIEventQueue(message);
  }

  @Override public void uiReadyToBeUpdated() {
    // Drains the whole queue, handling each event by its type and ignoring unknown types.
    while (hasUIEvents()) {
      UIEvent event = getUiEvent();
      switch ((UIEventMessageType) event.getUIEventType()) {
        case MEMBERS_MENU_UPDATE:
          updateMenu();
          break;
        case MEMBERS_MENU_CLOSE:
          handleMembersMenuAction((UIEventMessage_MembersMenuUpdate)event);
          break;
        case MEMBERS_MENU_UPDATE_CLAIM_ACTION:
          handleMyOffersActionUpdate();
          break;
        case MEMBERS_MENU_PROGRESS_BAR_UPDATE:
          setProgressBarVisible(getProvider().getProgressBarStatus());
          break;
        default:
          break;
      }
    }
    // A final full refresh, skipped while the RecyclerView is in a layout pass, because
    // RecyclerView rejects data-change notifications then.
    if (membersMenuRecyclerView != null && !membersMenuRecyclerView.isInLayout()) {
      adapter.notifyDataSetChanged();
    }
  }

  private void handleMembersMenuAction(UIEventMessage_MembersMenuUpdate message) {
    closeMenu(message.getResultReceiver(), message.getResultData());
  }

  private void handleMyOffersActionUpdate() {
    // The provider receives addOffer as a callback for reinserting an offer. A non-negative result
    // is reported to the adapter as the position of a removed row.
    int myOffersPosition = getProvider().updateDictionary(menuItems, myOffers, this::addOffer);

    if (myOffersPosition > -1) {
      adapter.notifyItemRemoved(myOffersPosition);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Written under the same BundleKey names that onCreate reads.
    outState.putBoolean(BundleKey.MENU_OPEN.name(), openMenu);
    outState.putParcelable(BundleKey.MENU_LINKS.name(), Parcels.wrap(menuItems));
    outState.putParcelable(BundleKey.MY_OFFERS.name(), Parcels.wrap(myOffers));
    outState.putParcelable(BundleKey.MENU_PARAMETERS.name(), parameters);
    outState.putBoolean(BundleKey.MENU_ACCOUNT_TAB_SELECTED.name(), accountTabSelected);
    outState.putBoolean(BundleKey.IS_PROGRESS_BAR_VISIBLE.name(), isProgressBarVisible);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroy() {
    new UIEventMessage_MembersDropDown(UIEventMessageType.MEMBERS_DROPDOWN_REMOVED);
    super.onDestroy();
  }

  @Override
  public String getModuleTag() {
    return TAG;
  }

  /**
   * Looked up from the component holder on each call rather than kept in a field.
   */
  private MembersMenuProvider getProvider() {
    return AppComponentHolder.getComponentDep().getMembersMenuProvider();
  }

  private void setProgressBarVisible(boolean isVisible) {
    // The flag is stored even without a view. The fade runs only when visibility actually changes,
    // while clickability always follows the flag so the visible overlay takes taps.
    this.isProgressBarVisible = isVisible;
    if(progressBarContainer != null) {
      if(isVisible != (progressBarContainer.getVisibility() == View.VISIBLE)) {
        Context context = AppComponentHolder.getComponentDep().getAppContext();
        Animation progressBarAnimation = AnimationUtils.loadAnimation(context, isVisible ? AnimIds.fade_in : AnimIds.fade_out);
        progressBarAnimation.setStartTime(1000);
        progressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        progressBarContainer.startAnimation(progressBarAnimation);
      }
      progressBarContainer.setClickable(isVisible);
    }
  }
}
