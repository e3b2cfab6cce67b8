/*
 * Runs the game search panel. Text typed into the search field goes to a shared SearchProvider.
 * Screen updates come back as UIEventMessage_SearchUpdate bus events; these are queued and applied
 * in uiReadyToBeUpdated to toggle the progress bar, move focus, open a game's info page, show a
 * fail-to-load child screen or refresh the list. Row clicks go back to the provider. Closing
 * slides the panel out and pops this fragment's back-stack entry. A back-stack listener restores
 * sibling focusability and refocuses the last focused row each time this fragment is in front
 * again.
 */
package com.calbeza.component.components.search;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_UiUtility;

import app.shared.component.AnimIds;
import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.utilities.DeviceUtils;
import com.calbeza.component.utilities.FocusUtils;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.ItemClickListener;
import app.core.component.ui.search.AdapterDataSource;
import app.core.component.ui.search.SearchProvider;
import app.core.component.ui.search.SearchResultGamePodDelegate;
import app.core.component.ui.search.SearchResultsAdapter;
import app.shared.core.ui.failtoload.FailToLoadFragment;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements ModuleScreen {

    /**
     * The constant names are the Bundle keys for the saved list scroll state and the focused row
     * position.
     */
    public enum BundleKey {
        LAYOUT_MANAGER_STATE,
        LAST_FOCUSED_RC_POSITION
    }

    /**
     * Used both as the fragment tag and as the back-stack entry name that dismiss pops by.
     */
    public static final String TAG = SearchFragment.class.getCanonicalName();
    public static final int START_TIME_MILLIS = 1000;

    @BindView(IdIds.editTextSearch)
    public EditText editTextSearch;
    @BindView(IdIds.progressBarContainer)
    public FrameLayout progressBarContainer;
    @BindView(IdIds.imageViewClear)
    public ImageView imageViewClear;
    @BindView(IdIds.recyclerViewSearchResults)
    public RecyclerView recyclerView;
    @BindView(IdIds.lnLayoutSearchPanel)
    public LinearLayout linearLayoutSearchPanel;

    /**
     * Built in onCreateView, before init hands it to the adapter in onViewCreated; reversing that
     * order would give the adapter a null listener.
     */
    private ItemClickListener displayableItemClickListener;
    private SearchResultsAdapter adapter;

    /**
     * Adapter position of the row to refocus. It is set by a row click or from saved state, and it
     * is the fallback when no row has focus at save time.
     */
    private int lastFocusedRcPosition = 0;

    private SearchProvider searchProvider;
    private AdapterDataSource adapterInterface;

    public SearchFragment() {
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction ft) {
        ft.setCustomAnimations(AnimIds.fade_in, AnimIds.fade_out);
        ft.addToBackStack(getModuleTag());
        ft.add(IdIds.mainContainer, this, getModuleTag());
        return ft;
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.search_fragment_layout;
    }

    @Override
    public String getAnalyticsTag() {
        return AnalyticsTags.Screens.SEARCH.toString();
    }

    @Override
    public boolean onBackKeyPressed() {
        // Back is handled here only while this fragment is on top: it plays the slide-out and
        // reports the key as consumed; otherwise the base class decides.
        if (isFrontFragment()) {
            dismiss();
            return true;
        }
        return super.onBackKeyPressed();
    }

    @OnClick()
    public void onButtonCancelClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fetched first, because onCreateView, onDestroy and the text handler use it without null
        // checks.
        searchProvider = AppComponentHolder.getComponentDep().getSearchProvider();
        setRegisterForEvents(true);
        setReceiveEventsInBackground(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views used below are only usable once super.onCreateView has built the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adjustMaxPanelWidth(view);
        // After a restore with a non-empty stored search, the text is put back and the slide-in is
        // not replayed; a fresh open slides the panel in.
        if (savedInstanceState != null && !searchProvider.getSearchString().isEmpty()) {
            editTextSearch.setText(searchProvider.getSearchString());
        } else {
            animateSlideInPanel();
        }
        // The bar stays up until the provider holds its partial games dictionary; null means it is
        // not loaded yet.
        setProgressBarVisible(searchProvider.getPartialGamesDictionary() == null);
        initDisplayableItemClickListener();
        return view;
    }

    @Override
    public void onDestroy() {
        searchProvider.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the back-stack listener that init added in onViewCreated, so a later change does
        // not try to refocus rows of a view that is gone.
        cleanUpOnReturnedFocusabilityRestorer();
        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    @OnFocusChange()
    public void onEditTextSearchFocusChanged(View view, boolean hasFocus) {
        // A focused field opens the keyboard only when this fragment is in front; if it gains
        // focus behind another screen, the keyboard is hidden instead.
        if (hasFocus && isFrontFragment()) {
            showKeyboard(view);
        } else {
            hideKeyboard(view);
        }
    }

    @SuppressWarnings("unused")
    @OnTextChanged()
    public void onEditTextSearchTextChanged() {
        String searchText = editTextSearch.getText().toString();
        // The clear button shows only when there is text: "ab" shows it and "" hides it.
        imageViewClear.setVisibility(searchText.isEmpty() ? View.GONE : View.VISIBLE);
        // Prevent re-running the same search for the same string
        if (searchText.equals(searchProvider.getSearchString()) && adapter != null && adapter.getItemCount() != 0) {
            return;
        }
        // Reached for new text, or for unchanged text while the list is missing or empty. With
        // "abc" already searched and 0 rows shown, setting "abc" again runs a new search; with 3
        // rows shown, the handler returns above.
        searchProvider.onSearchTextUpdated(searchText);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_SearchUpdate searchUiEvent) {
        // Bus events are not applied here; they wait in the queue until uiReadyToBeUpdated drains
        // it.
        addToUIEventQueue(searchUiEvent);
    }

    @SuppressWarnings("unused")
    @OnClick()
    public void onImageViewClearClicked() {
        // The empty text runs through onEditTextSearchTextChanged, which hides the clear button
        // and sends "" to the provider unless that string and a non-empty list are already in
        // place.
        editTextSearch.setText("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Without a view there are no bound list views to read, so nothing is saved; a later
        // restore then gets a null layout state and position 0, because the keys are missing.
        if (getView() != null) {
            outState.putParcelable(BundleKey.LAYOUT_MANAGER_STATE.name(),
                    recyclerView.getLayoutManager().onSaveInstanceState());
            // Saves the focused row, or lastFocusedRcPosition when no row has focus, for
            // restoreInstanceState to refocus.
            outState.putInt(BundleKey.LAST_FOCUSED_RC_POSITION.name(), getFocusedRecyclerViewItemPosition());
        }
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings({"unused"})
    @OnClick()
    public void onSearchContainerClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focusing the field fires the focus handler, which opens the keyboard; a fragment that is
        // not in front leaves focus where it is.
        if (isFrontFragment()) {
            editTextSearch.requestFocus();
        }
        init();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains every queued event; events of other types are skipped.
        while (hasUIEvents()) {
            UIEvent uiEvent = getUiEvent();
            // Only the event type carrying a SearchUiUpdate is handled here
            if (uiEvent.getUIEventType() == UIEventMessageType.SEARCH_UPDATE) {
                SearchUiUpdate uiUpdate = (SearchUiUpdate) uiEvent.getDataObject();
                // SET_PROGRESS_BAR_VISIBLE expects non-null Boolean data; SHOW_GAME_INFO expects a
                // GamesDictionary or null.
                switch (uiUpdate.get()) {
                    case SET_PROGRESS_BAR_VISIBLE:
                        setProgressBarVisible((Boolean) uiUpdate.getData());
                        break;
                    case REQUEST_SEARCH_FOCUS:
                        editTextSearch.requestFocus();
                        break;
                    case SHOW_GAME_INFO:
                        showGameInfo((GamesDictionary) uiUpdate.getData());
                        break;
                    case SHOW_FAILED_TO_LOAD_SCREEN:
                        // The keyboard is closed before the fail-to-load screen opens inside this
                        // fragment's child fragment manager.
                        dismissKeyboard();
                        getPresentationLayer().showChildFailToLoad(FailToLoadFragment.class, getChildFragmentManager());
                        break;
                    case ON_APPLICATION_ERROR_SCREEN:
                        dismissKeyboard();
                        break;
                    case ON_DATA_SET_CHANGED:
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    private void adjustMaxPanelWidth(View view) {
        // The cast holds only while the panel sits inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams
                = (LinearLayout.LayoutParams) (linearLayoutSearchPanel.getLayoutParams());
        // Tablets and landscape screens cap the panel at the max-width dimension; a phone in
        // portrait gets the full width.
        if (DeviceUtils.isTablet() || view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = getResources().getDimensionPixelSize(DimenIds.navbar_search_panel_max_width);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        linearLayoutSearchPanel.setLayoutParams(layoutParams);
    }

    private void animateSlideInPanel() {
        Animation slideFromLeft = AnimationUtils.loadAnimation(getContext(), AnimIds.slide_from_left);
        linearLayoutSearchPanel.startAnimation(slideFromLeft);
    }

    private void onDisplayableItemClicked(AdapterItem adapterItem, int lastFocusedRcPosition, Bundle bundle) {
        // Remembered so the clicked row can get focus again when this fragment returns to the
        // front.
        this.lastFocusedRcPosition = lastFocusedRcPosition;
        dismissKeyboard();
        // The progress bar shows only for a PartialGameDictionary row that the provider accepts
        // (returns true); showGameInfo hides it again when SHOW_GAME_INFO is handled.
        if (adapterItem instanceof PartialGameDictionary
                && searchProvider.onPartialGameDictionaryClicked(((PartialGameDictionary) adapterItem))) {
            setProgressBarVisible(true);
        }
    }

    private void cleanUpOnReturnedFocusabilityRestorer() {
        if (getFragmentManager() != null) {
            getFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
        }
    }

    private void refocusRecyclerViewItem() {
        requestFocusOnRecyclerViewLastFocusedItem();
    }

    private void dismiss() {
        UIEventMessage_UiUtility keyboardClose =
                new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_KEYBOARD_VISIBILITY_UPDATED, UIEventMessage_UiUtility.HIDDEN);
        // The keyboard goes first, then the panel slides out to the left; only when the animation
        // ends is the back stack popped, inclusively, down to this fragment's tagged entry.
        dismissKeyboard();
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimIds.slide_to_left);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                getFragmentManager().popBackStack(getModuleTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }
        });
        linearLayoutSearchPanel.startAnimation(animation);
    }

    private void dismissKeyboard() {
        // Clearing focus also sends the focus handler down its hide branch; the direct call below
        // covers a field that had no focus.
        editTextSearch.clearFocus();
        hideKeyboard(editTextSearch);
    }

    private int getFocusedRecyclerViewItemPosition() {
        // -1 is RecyclerView's NO_POSITION, returned when no row is focused or the focused child
        // has no adapter position; a focused row at adapter position 4 returns 4.
        int adapterPosition = -1;
        View focusedChild = recyclerView.getFocusedChild();
        if (focusedChild != null) {
            adapterPosition = recyclerView.getChildAdapterPosition(focusedChild);
        }
        // No match found, use the last cached rc position value.
        if (adapterPosition == -1) {
            adapterPosition = lastFocusedRcPosition;
        }
        return adapterPosition;
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        UIEventMessage_UiUtility keyboardClose =
                new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_KEYBOARD_VISIBILITY_UPDATED, UIEventMessage_UiUtility.HIDDEN);
    }

    private void init() {
        // Each getDataSet call copies the provider's current result into a new list, or returns an
        // empty list when there is no result, so the list handed out is not the provider's own.
        adapterInterface = new AdapterDataSource() {
            @Override
            public List<? extends AdapterItem> getDataSet() {
                List<AdapterItem> items = new ArrayList<>();
                if (searchProvider.getSearchResult() != null) {
                    items.addAll(searchProvider.getSearchResult());
                }
                return items;
            }

            @Override
            public Bundle getParameters() {
                return null;
            }
        };
        adapter = new SearchResultsAdapter(adapterInterface, displayableItemClickListener);
        (adapter).delegatesManager.addDelegate(ViewHolderType.SEARCH_RESULT_GAME_POD, new SearchResultGamePodDelegate());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With motion splitting off, one multi-touch gesture is not dispatched to two rows at
        // once.
        recyclerView.setMotionEventSplittingEnabled(false);
        // The list container itself takes no focus; single rows receive focus by position instead.
        recyclerView.setFocusable(false);

        initFocusability();
    }

    private void initDisplayableItemClickListener() {
        // Forwards clicks to onDisplayableItemClicked; it must be assigned before init passes it
        // to the adapter.
        displayableItemClickListener = (adapterItem, lastFocusedRcPosition, bundle) ->
                SearchFragment.this.onDisplayableItemClicked(
                        adapterItem, lastFocusedRcPosition, bundle);
    }

    private void initFocusability() {
        // Sibling views lose focusability while this panel is shown; the blocker is tied to this
        // fragment's lifecycle.
        FocusUtils.addSiblingViewsFocusabilityBlocker(getLifecycle(), getView());
        initOnReturnedFocusabilityRestorer();
    }

    private void initOnReturnedFocusabilityRestorer() {
        if (getFragmentManager() != null) {
            // Paired with cleanUpOnReturnedFocusabilityRestorer in onDestroyView.
            getFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
        }
    }

    private boolean isFrontFragment() {
        return getPresentationLayer().isFrontFragment(getFragmentManager(), this);
    }

    /**
     * Kept in one field so the instance removed in cleanUpOnReturnedFocusabilityRestorer is the
     * same one that was added.
     */
    public FragmentManager.OnBackStackChangedListener backStackChangedListener = this::onBackStackChanged;

    private void onBackStackChanged() {
        // Runs on any back-stack change, for example when a screen above this one is popped; it
        // does nothing without a view or while another fragment is still on top.
        if (getView() != null && isFrontFragment()) {
            // Fragment is returned to front, restore focusability
            FocusUtils.setSiblingViewsFocusability(getView(), true);
            refocusRecyclerViewItem();
        }
    }

    private void requestFocusOnRecyclerViewLastFocusedItem() {
        // The null guards let this run from the posted callback or from a back-stack change after
        // the list view is gone.
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The row at that adapter position; null when it is not laid out, and then nothing
                // gets focus.
                View recyclerViewLastFocusedItem = layoutManager.findViewByPosition(lastFocusedRcPosition);
                if (recyclerViewLastFocusedItem != null) {
                    recyclerViewLastFocusedItem.requestFocus();
                }
            }
        }
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // The scroll position is restored first; the focus request is posted so it runs after the
        // list has laid out rows that findViewByPosition can return.
        recyclerView.getLayoutManager()
                .onRestoreInstanceState(savedInstanceState.getParcelable(BundleKey.LAYOUT_MANAGER_STATE.name()));
        lastFocusedRcPosition = savedInstanceState.getInt(BundleKey.LAST_FOCUSED_RC_POSITION.name());
        recyclerView.post(() -> requestFocusOnRecyclerViewLastFocusedItem());
    }

    private void setProgressBarVisible(boolean isVisible) {
        // With no bound container there is nothing to show or hide.
        if (progressBarContainer == null) return;
        // Fades only on a real change: showing a bar that is already visible skips the animation
        // and only sets clickability again.
        if (isVisible != (progressBarContainer.getVisibility() == View.VISIBLE)) {
            // Loaded with the application context, so this does not depend on the fragment's own
            // context.
            Animation fadeAnim = AnimationUtils.loadAnimation(AppComponentHolder.getComponentDep().getAppContext(),
                    isVisible ? AnimIds.fade_in : AnimIds.fade_out);
            fadeAnim.setStartTime(START_TIME_MILLIS);
            progressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            progressBarContainer.startAnimation(fadeAnim);
        }
        // A visible bar is clickable, so it consumes taps that land on it.
        progressBarContainer.setClickable(isVisible);
    }

    private void showGameInfo(GamesDictionary gamesDictionary) {
        setProgressBarVisible(false);
        // A null dictionary only hides the bar, and no page opens.
        if (gamesDictionary != null) {
            getPresentationLayer().showGameInfoPage(gamesDictionary);
        }
    }

    private void showKeyboard(View view) {
        UIEventMessage_UiUtility keyboardOpen =
                new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_KEYBOARD_VISIBILITY_UPDATED, UIEventMessage_UiUtility.VISIBLE);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as implicit rather than one the user made explicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
