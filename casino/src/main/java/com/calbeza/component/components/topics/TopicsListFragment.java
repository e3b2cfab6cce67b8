/*
 * Shows the topics as a grid of pods in a RecyclerView, with full-width spacer and footer rows. A
 * tapped pod, or a TOPIC_ID deep link, opens that topic's detail through the presentation layer.
 * Topic update events from the event bus are only queued on arrival and are handled in
 * uiReadyToBeUpdated, which also shows a progress overlay while the provider has no topics. Scroll
 * state and the selected index are saved through normal instance state or, when the view is
 * destroyed without a save, into the presentation layer under TAG; onViewStateRestored reads
 * whichever exists.
 */
package com.calbeza.component.components.topics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.AnimIds;
import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.ItemClickListener;
import app.games.core.ui.category.CategoryNavBarScrollListener;
import com.calbeza.component.adapter_framework.SpacerDelegate;
import app.shared.core.components.topics.TopicPodDelegate;
import app.shared.core.components.topics.TopicProvider;
import app.shared.core.components.topics.TopicsAdapter;
import app.games.core.ui.footer.FooterDelegate;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Topics selector View. A RecyclerView of pod-selectors.
 */
public class TopicsListFragment extends BaseFragment implements ModuleScreen {
   /**
    * Passed to Animation.setStartTime, which takes a time in milliseconds on the animation clock,
    * not a delay.
    */
   public static final int START_TIME_MILLIS = 1000;
   public static final String TAG = TopicsListFragment.class.getCanonicalName();
   /**
    * This is the same value indexOf returns for a missing item, so a failed lookup reads as no
    * selection.
    */
   private static final int NO_SELECTED_DICTIONARY_INDEX = -1;

   @BindView(IdIds.categoryRecyclerView) public RecyclerView recyclerView;
   @BindView(IdIds.progressBarContainer) public ViewGroup progressBarContainer;
   @BindDimen(DimenIds.categories_navbar_height) public int spacerHeight;
   /**
    * Serves both as the grid's column count and as the span of full-width rows.
    */
   @BindInt(IntegerIds.topics_list_fragment_num_of_columns) public int columnsNumber;

   private TopicsAdapter recyclerAdapter;
   private CategoryNavBarScrollListener categoryNavBarScrollListener;
   /**
    * Set on a tap or a deep link, cleared when the detail is dismissed, and saved so a recreated
    * view can show the same topic again.
    */
   private int selectedTopicDictionaryIndex = NO_SELECTED_DICTIONARY_INDEX;
   /**
    * True once state has been saved since the last onResume; onDestroyView checks it so that it
    * does not store a second copy.
    */
   private boolean onSaveInstanceWasCalled;

   /**
    * Footer and spacer rows take all columns, and every other row takes one cell. Example: with 3
    * columns, pods sit three to a row and the footer fills a row alone.
    */
   private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

      @Override
      public int getSpanSize(int position) {
         int viewType = recyclerAdapter.getItemViewType(position);
         if (viewType == ViewHolderType.FOOTER.getValue() || viewType == ViewHolderType.SPACER.getValue()) {
            return columnsNumber;
         }
         return 1;
      }
   };

   /**
    * Spacer and footer taps are ignored. indexOf uses equals, which TopicDictionary does not
    * override, so the index is found only when the tapped item is the same object as in the
    * provider's list; otherwise it is -1.
    */
   private ItemClickListener onItemClickListener = (adapterItem, position, extraBundle) -> {
      if (adapterItem instanceof TopicDictionary) {
         TopicDictionary topicDictionary = (TopicDictionary) adapterItem;
         selectedTopicDictionaryIndex = getTopicDictionaryList().indexOf(topicDictionary);

         getPresentationLayer().showTopic(getChildFragmentManager(), topicDictionary, true);
      }
   };

   /**
    * The bundle goes through setParameterBundle, which keeps the deep-link id only in the
    * fragment's own copy.
    */
   public static TopicsListFragment getInstance(Bundle bundle) {
      TopicsListFragment topicsListFragment = new TopicsListFragment();
      topicsListFragment.setParameterBundle(bundle);
      return topicsListFragment;
   }

   @Override
   public int getInjectLayout() {
      return LayoutIds.topics_list_fragment_layout;
   }

   @Override
   public String getModuleTag() {
      return TAG;
   }

   @Override
   public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
      transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
      transaction.replace(IdIds.homeScreenChildContainer, this, TAG);
      return transaction;
   }

   @Override
   public void analyticsTagScreen() {
   }

   @Override
   public String getAnalyticsTag() {
      return getTopicProvider().getTopicsListAnalyticsTag();
   }

   /**
    * Events are only queued here; uiReadyToBeUpdated takes them one at a time.
    */
   @Subscribe
   public void onEventMessage(UIEventMessage_TopicUpdate uiEventMessage) {
      addToUIEventQueue(uiEventMessage);
   }

   @Override
   public void uiReadyToBeUpdated() {
      while (hasUIEvents()) {
         UIEvent event = getUiEvent();
         // Event types other than TOPIC_UPDATE are passed over.
         switch ((UIEventMessageType) event.getUIEventType()) {
            case TOPIC_UPDATE:
               switch (((TopicUpdate) event.getDataObject()).get()) {
                  case CONTENT_UPDATED:
                     // The adapter exists only after init has run for the current view.
                     if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                     }
                     break;
                  case CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED:
                     recyclerView.smoothScrollToPosition(0);
                     break;
                  case CATEGORIES_NAVBAR_FULLY_SHOW:
                     break;
                  case NETWORK_REQUEST_FAILURE_TOPICS_GAMES:
                     break;
                  case TOPICS_DETAIL_DISMISSED:
                     // Forgetting the index keeps a later restore from reopening the dismissed
                     // topic.
                     selectedTopicDictionaryIndex = NO_SELECTED_DICTIONARY_INDEX;
                     break;
                  case TAG_SCREEN:
                     getTopicProvider().tagTopicListScreen();
                     break;
               }
               break;
         }
      }

      // Runs after all events, so the overlay matches the provider's current state: it is shown
      // while there are no topics.
      if (eventDependencyCheckFailed()) {
         setProgressBarVisible(true);
      } else {
         setProgressBarVisible(false);
      }
   }

   private boolean eventDependencyCheckFailed() {
      return !getTopicProvider().hasTopics();
   }

   private List<TopicDictionary> getTopicDictionaryList() {
      return getTopicProvider().getTopicDictionaryList();
   }

   private List<? extends AdapterItem> getTopicListDataSet () {
      return getTopicProvider().getTopicListDataSet(spacerHeight);
   }

   private TopicProvider getTopicProvider () {
      return AppComponentHolder.getComponentDep().getTopicProvider();
   }

   /**
    * Opens the first topic whose urlFriendlyName matches the TOPIC_ID argument, ignoring case; no
    * match does nothing. The id is removed from the arguments first, so a recreated view does not
    * open it again. Example: "Slots" matches a topic named "slots".
    */
   private void handleDeepLinkNavigation () {
      Bundle bundle = getArguments();
      if (bundle != null) {
         String urlFriendlyName = bundle.getString("TOPIC_ID");
         bundle.remove("TOPIC_ID");
         if (urlFriendlyName != null) {
            TopicDictionary topicDictionary = null;
            for (TopicDictionary topic :getTopicDictionaryList()) {
               if (topic.getUrlFriendlyName().equalsIgnoreCase(urlFriendlyName)) {
                  topicDictionary = topic;
                  break;
               }
            }
            if (topicDictionary != null) {
               selectedTopicDictionaryIndex = getTopicDictionaryList().indexOf(topicDictionary);
               getPresentationLayer().showTopic(getChildFragmentManager(), topicDictionary, true);
            }
         }
      }
   }

   private void init() {
      // The spacer, pod and footer delegates are registered before the adapter is attached, and
      // then the grid is set up with the span lookup.
      recyclerAdapter = new TopicsAdapter(createDataSource(), onItemClickListener);
      recyclerAdapter.delegatesManager.addDelegate(ViewHolderType.SPACER, new SpacerDelegate());
      recyclerAdapter.delegatesManager.addDelegate(ViewHolderType.TOPIC_POD, new TopicPodDelegate());
      recyclerAdapter.delegatesManager.addDelegate(ViewHolderType.FOOTER, new FooterDelegate());
      recyclerView.setAdapter(recyclerAdapter);

      GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnsNumber, GridLayoutManager.VERTICAL, false);
      gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
      recyclerView.setLayoutManager(gridLayoutManager);

      // Searched from the root view, not this fragment's view; when it is absent, no scroll
      // listener is added.
      View topNavigationBar = recyclerView.getRootView().findViewById(IdIds.categoriesNavBarContainer);
      if (topNavigationBar != null) {
         categoryNavBarScrollListener = new CategoryNavBarScrollListener(topNavigationBar);
         recyclerView.addOnScrollListener(categoryNavBarScrollListener);
      }
      recyclerAdapter.notifyDataSetChanged();

      // Runs last so that the adapter and the grid are ready before a detail opens over them.
      handleDeepLinkNavigation();
   }

   @Override
   public void onViewStateRestored(Bundle savedInstanceState) {
      // Without system state, the bundle stored by onDestroyView is fetched from the presentation
      // layer under TAG; whichever bundle is found is also passed on to super.
      if (savedInstanceState == null) {
         savedInstanceState = getPresentationLayer().getAndConsumeSavedStateBundle(TAG);
      }
      if (savedInstanceState != null) {
         restoreInstanceState(savedInstanceState);
      }
      super.onViewStateRestored(savedInstanceState);
   }

   private void restoreInstanceState(Bundle savedInstanceState) {
      // Restores the grid's scroll position; if the key is missing, the index falls back to no
      // selection.
      recyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(BundleKey.LAYOUT_MANAGER_STATE.name()));
      selectedTopicDictionaryIndex = savedInstanceState.getInt(BundleKey.SELECTED_TOPIC_DICTIONARY.name(), NO_SELECTED_DICTIONARY_INDEX);
      // The saved index is checked against the current list size, because the list may have shrunk
      // since the save.
      // A topic page that came back with the child fragments is not shown twice.
      if (selectedTopicDictionaryIndex != NO_SELECTED_DICTIONARY_INDEX
            && getTopicDictionaryList().size() > selectedTopicDictionaryIndex
            && getChildFragmentManager().findFragmentByTag(TopicDetailFragment.TAG) == null) {
         // Passes false here, where taps and deep links pass true.
         getPresentationLayer().showTopic(getChildFragmentManager(), getTopicDictionaryList().get(selectedTopicDictionaryIndex), false);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // init reads recyclerView and the bound resources, so these must be set by the time
      // super.onViewCreated returns.
      init();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reset so that a view torn down after this point stores its state with the presentation
      // layer.
      onSaveInstanceWasCalled = false;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
     if (recyclerView == null) {
       // Without a view the list state was kept by onDestroyView.
       super.onSaveInstanceState(outState);
       return;
     }
     saveInstanceState(outState);
   }

   private Bundle saveInstanceState() {
     Bundle bundle = new Bundle();
     saveInstanceState(bundle);
     return bundle;
   }

   private void saveInstanceState(Bundle outState) {
     onSaveInstanceWasCalled = true;
     outState.putParcelable(BundleKey.LAYOUT_MANAGER_STATE.name(), recyclerView.getLayoutManager().onSaveInstanceState());
     outState.putInt(BundleKey.SELECTED_TOPIC_DICTIONARY.name(), selectedTopicDictionaryIndex);
     // The base fragment's state goes into the same bundle, including the private bundle built for
     // onDestroyView.
     super.onSaveInstanceState(outState);
   }

   private void setProgressBarVisible(boolean isVisible) {
      if (progressBarContainer != null) {
         // Animates only when visibility actually changes, so repeated calls with the same value
         // do not replay the fade.
         if (isVisible != (progressBarContainer.getVisibility() == View.VISIBLE)) {
            Animation animation = AnimationUtils.loadAnimation(AppComponentHolder.getComponentDep().getAppContext(), isVisible ? AnimIds.fade_in : AnimIds.fade_out);
            animation.setStartTime(START_TIME_MILLIS);
            progressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            progressBarContainer.startAnimation(animation);
         }
         // A clickable overlay consumes taps while shown, so they do not reach the grid beneath
         // it.
         progressBarContainer.setClickable(isVisible);
      }
   }

   @Override
   public void onDestroyView() {
      recyclerView.removeOnScrollListener(categoryNavBarScrollListener);
      // When no save has happened since onResume, the state is kept under TAG for
      // onViewStateRestored to pick up.
      if (!onSaveInstanceWasCalled) {
         getPresentationLayer().saveSavedStateBundle(TAG, saveInstanceState());
      }
      super.onDestroyView();
   }

   public void setParameterBundle(Bundle parameterBundle) {
      if (parameterBundle != null) {
         // The copy keeps TOPIC_ID for this fragment while it is removed from the caller's bundle,
         // so passing that bundle again does not repeat the deep link.
         Bundle copy = new Bundle(parameterBundle);
         parameterBundle.remove("TOPIC_ID");
         setArguments(copy);
      }
   }

   /**
    * The constant names are used as Bundle keys through name(), so renaming one stops earlier
    * saved state from being read.
    */
   public enum BundleKey {
      LAYOUT_MANAGER_STATE, TOPIC_DICTIONARY_LIST_KEY, SELECTED_TOPIC_DICTIONARY,
   }

   private TopicsAdapter.DataSource createDataSource () {
      return new TopicsAdapter.DataSource() {
         @Override
         public List<? extends AdapterItem> getDataSet() {
            // Asks the provider anew on each call rather than keeping a copy.
            return getTopicListDataSet();
         }

         @Override
         public Bundle getParameters() {
            return null;
         }
      };
   }
}
