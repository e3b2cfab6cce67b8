/*
 * Shows one topic's games as a grid in a fragment added over the container IdIds.topicDetail, with
 * a header that tracks the categories nav bar. onCreate resolves the TopicDictionary from the
 * arguments built by getNewArgumentsInstance. Once the view exists, init wires the adapter, grid
 * layout, decoration and nav bar scroll listener. Event-bus TopicUpdate messages are only queued
 * on arrival and are acted on later in uiReadyToBeUpdated. The grid's scroll state goes either
 * into the system bundle or, if the view is destroyed with no system save since the last resume,
 * into the presentation layer under TAG; onViewStateRestored reads whichever exists.
 */
package com.calbeza.component.components.topics;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.components.categories.UIEventMessage_Categories;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.widgets.CustomRecyclerView;
import com.calbeza.notabene.Parcels;

import app.shared.component.AnimIds;
import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IntegerIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;
import app.games.core.ui.category.CategoryNavBarScrollListener;
import app.games.core.ui.category.GamePodDelegate;
import app.games.core.ui.category.NativeFooterHelper;
import com.calbeza.component.adapter_framework.PageDataProvider;
import app.games.core.ui.failure.ChildFailFragment;
import app.games.core.ui.footer.FooterDelegate;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.adapter_framework.SpacerDelegate;
import app.shared.core.components.topics.TopicProvider;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;
import com.calbeza.component.utilities.FocusUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

public class TopicDetailFragment extends BaseFragment implements ModuleScreen {

    /**
     * Serves as the back-stack name, the fragment tag and the key for state kept in the
     * presentation layer.
     */
    public static final String TAG = TopicDetailFragment.class.getCanonicalName();
    /**
     * Given to the adapter as the position where game items begin.
     */
    private static final int START_OF_GAMES_INDEX = 1;
    /**
     * These views and the resource values below are filled in by TopicDetailFragment_ViewBinding;
     * its unbind nulls the three views again.
     */
    @BindView(IdIds.topicRecyclerView) public CustomRecyclerView recyclerView;
    @BindView(IdIds.topicHeaderFrame) public FrameLayout topicHeaderFrame;
    @BindView(IdIds.topicName) public TextView topicName;
    @BindDimen(DimenIds.topic_details_header_height) public int spacerHeight;
    @BindDimen(DimenIds.game_pod_item_top_margin) public int gamePodVerticalGapMargin;
    @BindInt(IntegerIds.categories_navbar_slide_in_animation_duration) public int slideInAnimDuration;
    /**
     * Span count of the grid: the number of game pods per row, and the full width that spacers and
     * the footer take.
     */
    @BindInt(IntegerIds.categories_row_gamepods_number) public int topicsRowGamepodsNumber;

    /**
     * Can be null; code that reads it either checks for null or passes it on to the topic
     * provider.
     */
    private TopicDictionary topicDictionary;
    private PageRecyclerAdapter pageRecyclerAdapter;
    /**
     * True once saveInstanceState has run since the last onResume, so that onDestroyView skips
     * storing a second copy in the presentation layer.
     */
    private boolean onSaveInstanceWasCalled;
    /**
     * Lives outside this fragment's view and is found from the root view in init; it may be null,
     * so every use checks it.
     */
    private View categoriesNavBarContainer;
    private CategoryNavBarScrollListener categoryNavBarScrollListener;

    @Override
    public int getInjectLayout() {
        return LayoutIds.topic_detail_fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The argument bundle comes from getNewArgumentsInstance.
        topicDictionary = getTopicProvider().getTopicsDictionaryFromBundle(getArguments());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        FocusUtils.addSiblingViewsFocusabilityBlocker(getLifecycle(), (View) view.getParent());
        super.onViewCreated(view, savedInstanceState);
        // init reads the bound views and resource values, so it runs once the view exists.
        init();
    }

    /**
     * The close button takes the same path as the back key.
     */
    @OnClick(IdIds.imageButtonClose) public void onCloseClicked() {
        onBackKeyPressed();
    }

    @Override public boolean onBackKeyPressed() {
        // Back belongs to a page shown over the home page, such as a game's info page opened from here.
        if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) return false;
        // The message object is built and not kept, so any effect comes from its constructor. The
        // nav bar show message goes before the pop and the dismissed message after it.
        new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_NAVBAR_FULLY_SHOW, null);
        // 1 pops the back stack inclusive of the entry tagged TAG
        getFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_TOPICS_DETAIL_DISMISSED, null);
        return true;
    }

    /**
     * Names the back-stack entry TAG so that onBackKeyPressed can pop it. The enter animation is
     * 0, meaning none, unless WITH_ENTER_ANIMATION is true. Re-entering from the back stack always
     * animates with open_topic_detail, and both exits use close_topic_detail.
     */
    @Override public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        transaction.addToBackStack(TAG);
        final int enterAnim = getArguments().getBoolean(BundleKey.WITH_ENTER_ANIMATION.name()) ? AnimIds.open_topic_detail : 0;
        final int exitAnim = AnimIds.close_topic_detail;
        transaction.setCustomAnimations(enterAnim, exitAnim, AnimIds.open_topic_detail, exitAnim);
        transaction.add(IdIds.topicDetail, this, TAG);
        return transaction;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Does not call super directly; saveInstanceState(Bundle) does, after adding the layout
        // manager state and setting onSaveInstanceWasCalled.
        saveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // With no system bundle, falls back to the one onDestroyView stored under TAG, so a
        // rebuilt view can still get its scroll position back.
        savedInstanceState = (savedInstanceState == null) ? getPresentationLayer().getAndConsumeSavedStateBundle(TAG) : savedInstanceState;
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }
        // super receives the bundle actually used, which may be the one from the presentation
        // layer.
        super.onViewStateRestored(savedInstanceState);
        if (categoriesNavBarContainer != null) {
            // Posted rather than run now, so the listener recomputes positions on a later
            // main-thread pass.
            categoriesNavBarContainer.post(scrollListenerRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared so the next onDestroyView can tell whether the system saved state after this
        // resume.
        onSaveInstanceWasCalled = false;
    }

    @Override
    public void onDestroyView() {
        if (!onSaveInstanceWasCalled) {
            // Example: when the fragment is popped while resumed, the flag is false and the state
            // is stored under TAG. After a system save the flag is true and nothing is stored.
            getPresentationLayer().saveSavedStateBundle(TAG, saveInstanceState());
        }
        // Detach the listener and any pending runnable before the view goes, so neither of them
        // runs against a destroyed view.
        recyclerView.removeOnScrollListener(categoryNavBarScrollListener);
        clearScrollListenerRunnable();
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMessage(final UIEventMessage_TopicUpdate eventMessage) {
        addToUIEventQueue(eventMessage);
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the whole queue. Only TOPIC_UPDATE is acted on; other event types are
        // taken and dropped.
        while (hasUIEvents()) {
            final UIEvent uiEvent = getUiEvent();
            switch ((UIEventMessageType) uiEvent.getUIEventType()) {
                case TOPIC_UPDATE:
                    // TOPIC_UPDATE events carry a TopicUpdate whose get() picks the action.
                    final TopicUpdate update = (TopicUpdate) uiEvent.getDataObject();
                    switch (update.get()) {
                        case CONTENT_UPDATED:
                            // The fail view goes once the topic's games are held.
                            if (topicDictionary != null && NativeFooterHelper.hasCategoryGamesContent(topicDictionary.getUrlFriendlyName())) {
                                getPresentationLayer().removeFragmentByTag(ChildFailFragment.class.getCanonicalName(), getChildFragmentManager(), false);
                            }
                            // Null until init has run.
                            if (pageRecyclerAdapter != null) {
                                pageRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        case CATEGORIES_NAVBAR_FULLY_SHOW:
                            onCategoriesNavbarFullyShow();
                            break;
                        case NETWORK_REQUEST_FAILURE_TOPICS_GAMES:
                            // Shows the fail view inside this fragment's child fragment manager;
                            // CONTENT_UPDATED removes it again.
                            getPresentationLayer().showChildFailToLoad(ChildFailFragment.class, getChildFragmentManager());
                            break;
                        case CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED:
                            // Scrolls the grid back to the top.
                            recyclerView.smoothScrollToPosition(0);
                            break;
                        case TAG_SCREEN:
                            getTopicProvider().tagTopicDetailScreen(topicDictionary);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public Map<String, String> getAnalyticsAttributes() {
        return getTopicProvider().getTopicsDetailAnalyticsAttributes(topicDictionary);
    }

    @Override
    public String getAnalyticsTag() {
        return getTopicProvider().getTopicsDetailAnalyticsTag(topicDictionary);
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    /**
     * Calls the listener's onScrolled with zero deltas so it re-applies its positions without an
     * actual scroll. It is kept in one field so that clearScrollListenerRunnable can remove this
     * exact instance.
     */
    private final Runnable scrollListenerRunnable = new Runnable() {
        @Override public void run() {
            if (categoryNavBarScrollListener != null) {
                categoryNavBarScrollListener.onScrolled(recyclerView, 0, 0);
            }
        }
    };

    /**
     * Moves the header and the list's top edge down by the nav bar's height. Example: a 120 px nav
     * bar gives the header translationY 120 and lays the list out from y = 120.
     */
    private void onCategoriesNavbarFullyShow() {
        if (topicHeaderFrame != null && categoriesNavBarContainer != null) {
            topicHeaderFrame.setTranslationY(categoriesNavBarContainer.getHeight());
        }

        if (this.categoriesNavBarContainer != null) {
            recyclerView.layout(recyclerView.getLeft(), categoriesNavBarContainer.getHeight(), recyclerView.getRight(), recyclerView.getBottom());
        }
    }

    private void clearScrollListenerRunnable() {
        if (categoriesNavBarContainer != null) {
            // A detached view has no handler, so the handler is checked for null before the
            // pending runnable is removed.
            final Handler handler = categoriesNavBarContainer.getHandler();
            if (handler != null) {
                handler.removeCallbacks(scrollListenerRunnable);
            }
        }
    }

    private void restoreInstanceState(final Bundle savedInstanceState) {
        // Counterpart of saveInstanceState(Bundle), reading back the LAYOUT_MANAGER_STATE entry.
        recyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(BundleKey.LAYOUT_MANAGER_STATE.name()));
    }

    /**
     * Used by onDestroyView, where no system bundle exists; it also sets onSaveInstanceWasCalled.
     */
    private Bundle saveInstanceState() {
        final Bundle bundle = new Bundle();
        saveInstanceState(bundle);
        return bundle;
    }

    private void saveInstanceState(final Bundle bundle) {
        onSaveInstanceWasCalled = true;
        bundle.putParcelable(BundleKey.LAYOUT_MANAGER_STATE.name(), recyclerView.getLayoutManager().onSaveInstanceState());
        super.onSaveInstanceState(bundle);
    }

    private void init() {
        // The adapter asks this provider for its items, so each fetch rebuilds the list from the
        // topic provider using topicDictionary and spacerHeight.
        pageRecyclerAdapter = new PageRecyclerAdapter(new PageDataProvider() {
            @Override
            public List<? extends AdapterItem> getDataSet() {
                return getTopicProvider().getTopicDetailsDataSet(topicDictionary, spacerHeight);
            }

            @Override
            public Bundle getParameters() {
                return new Bundle();
            }

            @Override
            public int getStartOfGamesIndex() {
                return START_OF_GAMES_INDEX;
            }
        }, onItemClickListener);
        // The raw DelegateAdapter cast lets each delegate fit the List<AdapterItem> type. Only the
        // spacer, game pod and footer view types get a delegate here.
        pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.SPACER, (DelegateAdapter<List<AdapterItem>>) (DelegateAdapter) new SpacerDelegate());
        pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.GAME_POD, (DelegateAdapter<List<AdapterItem>>) (DelegateAdapter) new GamePodDelegate());
        pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.FOOTER, (DelegateAdapter<List<AdapterItem>>) (DelegateAdapter) new FooterDelegate());
        recyclerView.setAdapter(pageRecyclerAdapter);

        // Vertical grid with topicsRowGamepodsNumber columns; spanSizeLookup makes spacers and the
        // footer full width.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), topicsRowGamepodsNumber, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(gridSpacingDecorator);

        final View rootView = recyclerView.getRootView();
        categoriesNavBarContainer = rootView.findViewById(IdIds.categoriesNavBarContainer);

        if (categoriesNavBarContainer != null) {
            // Built and not kept, as in onBackKeyPressed.
            new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_NAVBAR_FULLY_SHOW, null);
            categoryNavBarScrollListener = new CategoryNavBarScrollListener(categoriesNavBarContainer, topicHeaderFrame, recyclerView);
            recyclerView.addOnScrollListener(categoryNavBarScrollListener);
            // Starts the list below the nav bar, as onCategoriesNavbarFullyShow does.
            recyclerView.layout(recyclerView.getLeft(), categoriesNavBarContainer.getHeight(), recyclerView.getRight(), recyclerView.getBottom());
        }

        final String title = getTopicName(topicDictionary);

        // A missing dictionary gives a null title, and the text view then keeps its layout text.
        if (title != null) {
            topicName.setText(title);
        }

        // Fills the grid on first show.
        pageRecyclerAdapter.notifyDataSetChanged();
    }

    private String getTopicName(final TopicDictionary topicDictionary) {
        return topicDictionary != null ? topicDictionary.getDescription() : null;
    }

    /**
     * Example: with 3 pods per row, a spacer or footer returns 3 and fills a whole row, while each
     * game pod returns 1, so three pods share a row.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(final int position) {
            final int viewType = pageRecyclerAdapter.getItemViewType(position);
            if (viewType == ViewHolderType.FOOTER.getValue() || viewType == ViewHolderType.SPACER.getValue()) {
                return topicsRowGamepodsNumber;
            } else {
                return 1;
            }
        }
    };

    /**
     * Method reference that adapts onGameItemClicked to the ItemClickListener the adapter calls.
     */
    private ItemClickListener onItemClickListener = this::onGameItemClicked;

    private void onGameItemClicked(final AdapterItem adapterItem, final int position, final Bundle itemParams) {
        // The key strings must match the ones the item puts into its params bundle; a missing
        // infinite-scroll flag counts as false.
        final Parcelable gameDictionary = itemParams.getParcelable("BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER");
        final Boolean isInfiniteScroll = itemParams.getBoolean("BUNDLE_KEY_INFINITE_SCROLL", false);
        getPresentationLayer().showGameInfoPage(position, gameDictionary, isInfiniteScroll);
    }

    private RecyclerView.ItemDecoration gridSpacingDecorator = new RecyclerView.ItemDecoration() {

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            final int viewPosition = parent.getChildAdapterPosition(view);
            // Example: with 3 per row, positions 0 to 3 get no top gap and position 4 onward get
            // gamePodVerticalGapMargin. A view with no adapter position (-1) gets none.
            if (viewPosition > topicsRowGamepodsNumber) {
                outRect.top = gamePodVerticalGapMargin;
            }
        }
    };

    private TopicProvider getTopicProvider() {
        // Looked up from the app's component holder on each call rather than cached.
        return AppComponentHolder.getComponentDep().getTopicProvider();
    }

    /**
     * Builds the arguments that onCreate reads (TOPIC_DICTIONARY, through the provider) and that
     * getShowFragmentTransaction reads (WITH_ENTER_ANIMATION).
     */
    public static Bundle getNewArgumentsInstance(final TopicDictionary topicDictionary, final boolean withEnterAnimation) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(BundleKey.TOPIC_DICTIONARY.name(), Parcels.wrap(topicDictionary));
        bundle.putBoolean(BundleKey.WITH_ENTER_ANIMATION.name(), withEnterAnimation);

        return bundle;
    }

    /**
     * The constants' names are the bundle keys for both the arguments and the saved state.
     */
    public enum BundleKey {
        TOPIC_DICTIONARY,
        LAYOUT_MANAGER_STATE,
        WITH_ENTER_ANIMATION
    }
}
