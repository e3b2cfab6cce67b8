/*
 * Shows one game category as a vertically scrolling grid. The grid holds a spacer under the
 * category nav bar, an optional featured row, one pod per game and an optional native footer, and
 * a PageDataProvider rebuilds it each time the adapter is notified. Category updates arrive on an
 * event bus and are queued, then drained in uiReadyToBeUpdated, where they reload the game list,
 * re-request it, show a failure child or scroll to the top. A pending deep-link game id is opened
 * once the game list is known. Scroll and featured-row state go to the normal instance bundle, or
 * to the presentation layer when the view is destroyed without one.
 */
package com.calbeza.component.components.categories;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.Parcels;

import app.shared.component.AppComponentHolder;
import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;
import com.calbeza.component.interfaces.UIEvent;
import app.games.core.ui.category.CategoryNavBarScrollListener;
import app.games.core.ui.category.GamePodDelegate;
import app.games.core.ui.category.NativeFooterHelper;
import com.calbeza.component.adapter_framework.PageDataProvider;
import app.games.core.ui.failure.ChildFailFragment;
import app.games.core.ui.featured.FeaturedRowDelegate;
import app.games.core.ui.featured.FeaturedRowItem;
import app.games.core.ui.footer.FooterDelegate;
import app.games.core.ui.footer.NativeFooterItem;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.adapter_framework.SpacerDelegate;
import com.calbeza.component.adapter_framework.SpacerItem;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CategoryPageFragment extends BaseFragment {

	public static final String TAG = CategoryPageFragment.class.getCanonicalName();

	/**
	 * Joined with TAG and the category description in getCategoryIdForBundle to key this page's
	 * state in the presentation layer.
	 */
	private static final String BUNDLE_KEY_CATEGORY_PAGE_PREFIX = "BUNDLE_KEY_CATEGORY_PAGE_";
	private static final int START_TIME_MILLIS = 1000;

	/**
	 * getDataSet adds a featured row only when more than this many featured pods exist, so at
	 * least three are needed.
	 */
	private static final int FEATURED_ROW_MIN_ITEMS_THRESHOLD = 2;
	/**
	 * getDataSet keeps the spinner showing while the built list has this many items or fewer:
	 * spacer plus footer is two, so a page with no games still shows it.
	 */
	private static final int MINIMUM_ITEMS_BEFORE_SPINNER = 2;

	public static final String GAMES_CATEGORY = "GAMES_CATEGORY";
	private static final String KEY_LAYOUT_MANAGER_STATE = "KEY_LAYOUT_MANAGER_STATE";
	private static final String KEY_REQUESTED_GAME_ID = "KEY_REQUESTED_GAME_ID";

	private CategoryNavBarScrollListener categoryNavBarScrollListener;
	private PageRecyclerAdapter pageRecyclerAdapter;
	private GameCategoryDictionary gameCategoryDictionary;
	private List<GamesDictionary> gameListForCategory;

	/**
	 * Game id from openGameInfo that is waiting for the game list. It is cleared after one lookup,
	 * found or not, and kept across recreation under KEY_REQUESTED_GAME_ID.
	 */
	private String requestedGameInfoGameId;
	/**
	 * True from any save until the next onResume, and tells onDestroyView whether the framework
	 * already took this page's state.
	 */
	private boolean onSaveInstanceWasCalled;
	@BindDimen(R.dimen.game_pod_item_top_margin)
	public int gamePodTopMargin;
	@BindDimen(R.dimen.categories_navbar_height)
	public int spacerHeight;
	@BindInt(R.integer.categories_row_gamepods_number)
	public int categoriesRowGamepodsNumber;
	@BindView(R.id.categoryRecyclerView)
	public RecyclerView recyclerView;
	@BindView(R.id.progressBarContainer)
	public ViewGroup progressBarContainer;

	/**
	 * Footer, featured row and spacer span the whole row, and every other item takes one span.
	 * With three pods per row, games fill rows of three under a full-width featured row.
	 */
	private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
		@Override
		public int getSpanSize(int position) {
			int itemType = pageRecyclerAdapter.getItemViewType(position);
			if (itemType == ViewHolderType.FOOTER.getValue() || itemType == ViewHolderType.FEATURED_ROW.getValue() || itemType == ViewHolderType.SPACER.getValue()) {
				return categoriesRowGamepodsNumber;
			}
			return 1;
		}

	};

	private final ItemClickListener onItemClickListener = this::showGameInfoPageFromBundle;

	/**
	 * Reads the wrapped game list and infinite-scroll flag that the clicked item put in its
	 * bundle; a missing flag counts as false.
	 */
	private void showGameInfoPageFromBundle(final AdapterItem item, final int clickedGroupPosition, final Bundle bundle) {
		final Parcelable gameDictionaryWrapper = bundle.getParcelable("BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER");
		final Boolean isInfiniteScroll = bundle.getBoolean("BUNDLE_KEY_INFINITE_SCROLL", false);
		getPresentationLayer().showGameInfoPage(clickedGroupPosition, gameDictionaryWrapper, isInfiniteScroll);
	}

	/**
	 * Posted from restoreInstanceState; the null check covers the binding being cleared before the
	 * posted call runs.
	 */
	private void showRecyclerView() {
		if (recyclerView != null) {
			recyclerView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Adds gamePodTopMargin above game pods only; spacer, featured row and footer get no offset.
	 */
	private final RecyclerView.ItemDecoration gridSpacingDecorator = new RecyclerView.ItemDecoration() {
		@Override
		public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
								   final RecyclerView.State state) {
			final int position = parent.getChildAdapterPosition(view);
			final int viewType = pageRecyclerAdapter.getItemViewType(position);

			if (viewType == ViewHolderType.GAME_POD.getValue()) {
				outRect.top = gamePodTopMargin;
			}
		}
	};

	private String getCategoryIdForBundle() {
		return TAG + BUNDLE_KEY_CATEGORY_PAGE_PREFIX + gameCategoryDictionary.getDescription();
	}

	/**
	 * Puts the category into the arguments wrapped by Parcels; onCreate unwraps it, so a recreated
	 * fragment gets the same category back.
	 */
	public static CategoryPageFragment getInstance(GameCategoryDictionary gameCategoryDictionary) {
		CategoryPageFragment categoryPageFragment = new CategoryPageFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(GAMES_CATEGORY, Parcels.wrap(gameCategoryDictionary));
		categoryPageFragment.setArguments(bundle);
		return categoryPageFragment;
	}

	public void openGameInfo(String gameId) {
		requestedGameInfoGameId = gameId;
		handleDeepLinkOpenGameInfo();
	}

	/**
	 * Runs from openGameInfo, init and processCategoryGamesUpdated, so the request is served
	 * whichever of the id or the list comes last. The id is parsed as an int, so a non-numeric id
	 * throws NumberFormatException. An id not in the list opens nothing but is still cleared.
	 */
	private void handleDeepLinkOpenGameInfo() {
		if (requestedGameInfoGameId != null && gameListForCategory != null) {
			int index = gameListForCategory.indexOf(NativeFooterHelper.getGameDictionaryFromGameId(Integer.parseInt(requestedGameInfoGameId)));
			if (index != -1) {
				getPresentationLayer().showGameInfoPage(index, Parcels.wrap(gameListForCategory));
			}
			requestedGameInfoGameId = null;
		}
	}


	@Override
	public int getInjectLayout() {
		return R.layout.category_page_container;
	}

	@Override
	public String getModuleTag() {
		return TAG;
	}

	public FragmentTransaction getShowFragmentTransaction(FragmentTransaction fragmentTransaction) {
		// Animations are set before replace because they apply only to operations added after
		// them; the fragment goes into the home-screen child container under TAG.
		fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
		fragmentTransaction.replace(R.id.homeScreenChildContainer, this, TAG);
		return fragmentTransaction;
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A game asked for by a deep link outlives the page's rebuild (the pager hands on its state).
		if (savedInstanceState != null) requestedGameInfoGameId = savedInstanceState.getString(KEY_REQUESTED_GAME_ID);
		final Bundle args = getArguments();
		if (args != null && args.containsKey(GAMES_CATEGORY)) {
			gameCategoryDictionary = Parcels.unwrap(args.getParcelable(GAMES_CATEGORY));
		}
		// Loaded here, before the view exists, so init's deep-link check and first data set have a
		// list; processCategoryGamesUpdated reloads it later.
		gameListForCategory = NativeFooterHelper.getGameListForCategory(gameCategoryDictionary);
	}

	@Override
	public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
		// init uses the bound recyclerView, so it runs only once a view exists.
		// onViewStateRestored, which comes after, needs the adapter made there.
		init();
	}

	/**
	 * The failure payload is a Bundle, and the URL-friendly name inside it decides whether this
	 * page shows the failure.
	 */
	private boolean hasErrorInMatchingCategory(CategoryUpdate categoryUpdate) {
		String urlFriendly = NativeFooterHelper.getURLFriendlyName(categoryUpdate.getErrorBundle());
		return NativeFooterHelper.checkForUrlFriendlyNameMatch(urlFriendly, gameCategoryDictionary.getURLFriendlyName());
	}

	/**
	 * A null category name means the update applies to every page, so each open page acts on it.
	 */
	private boolean hasMatchingCategoryOrNull(CategoryUpdate categoryUpdate) {
		String urlFriendlyName = categoryUpdate.getCategoryName();
		if (urlFriendlyName != null) {
			return NativeFooterHelper.checkForUrlFriendlyNameMatch(urlFriendlyName, gameCategoryDictionary.getURLFriendlyName());
		}
		return true;
	}

	private void init() {
		handleDeepLinkOpenGameInfo();
		// The provider builds a fresh list on each call: spacer, then a featured row if more than
		// two featured pods exist, then game pods, then the footer. It records where pods start,
		// which is index 1 without a featured row and 2 with one. Every rebuild also sets the
		// spinner as a side effect.
		pageRecyclerAdapter = new PageRecyclerAdapter(new PageDataProvider() {
			private int startOfGamesIndexInDisplayList;

			@Override public int getStartOfGamesIndex() {
				return startOfGamesIndexInDisplayList;
			}

			@Override
			public List<? extends AdapterItem> getDataSet() {
				List<AdapterItem> list = new ArrayList<>();
				list.add(new SpacerItem(spacerHeight));
				List<GamesDictionary> featuredGamepods = NativeFooterHelper.getFeaturedGamepods(gameListForCategory);
				if (featuredGamepods.size() > FEATURED_ROW_MIN_ITEMS_THRESHOLD) {
					FeaturedRowItem featuredRowItem = new FeaturedRowItem();
					featuredRowItem.onDataSetChanged(featuredGamepods);
					list.add(featuredRowItem);
				}
				startOfGamesIndexInDisplayList = list.size();
				list.addAll(NativeFooterHelper.getGamepods(gameListForCategory));
				if (NativeFooterHelper.hasNativeFooter()) {
					list.add(new NativeFooterItem(NativeFooterHelper.getNativeFooter(), NativeFooterHelper.getHelpLinksDictionaryElements(), gameCategoryDictionary.getURLFriendlyName()));
				}

				setProgressBarVisible(list.size() > MINIMUM_ITEMS_BEFORE_SPINNER ? false : true);

				return list;
			}

			@Override
			public Bundle getParameters() {
				return new Bundle();
			}
		}, onItemClickListener);

		// Delegates are keyed by ViewHolderType; restoreInstanceState and saveInstanceState fetch
		// the featured-row delegate back by that key and cast it.
		pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.SPACER, (DelegateAdapter) new SpacerDelegate());
		pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.FEATURED_ROW, (DelegateAdapter) new FeaturedRowDelegate());
		pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.GAME_POD, (DelegateAdapter) new GamePodDelegate());
		pageRecyclerAdapter.delegatesManager.addDelegate(ViewHolderType.FOOTER, (DelegateAdapter) new FooterDelegate());

		recyclerView.setAdapter(pageRecyclerAdapter);

		// The column count comes from a bound integer resource; spanSizeLookup returns the same
		// number so full-width items fill exactly one row.
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), categoriesRowGamepodsNumber, GridLayoutManager.VERTICAL, false);
		gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.addItemDecoration(gridSpacingDecorator);

		// The nav bar is outside this fragment's layout, so it is looked up from the root view;
		// without it, no scroll listener is added.
		final View categoriesNavbar = recyclerView.getRootView().findViewById(R.id.categoriesNavBarContainer);
		if (categoriesNavbar != null) {
			categoryNavBarScrollListener = new CategoryNavBarScrollListener(categoriesNavbar);
			recyclerView.addOnScrollListener(categoryNavBarScrollListener);
		}

		// Triggers the first getDataSet, which also sets the spinner's initial visibility.
		pageRecyclerAdapter.notifyDataSetChanged();
	}

	@Override
	public void uiReadyToBeUpdated() {
		// Drains every queued event. Only CATEGORY_PAGE_UPDATE events are handled, and any other
		// type or Event value is dropped.
		while (hasUIEvents()) {
			UIEvent uiEvent = getUiEvent();
			if (uiEvent.getUIEventType().equals(UIEventMessageType.CATEGORY_PAGE_UPDATE)) {
				final CategoryUpdate categoryUpdate = ((UIEventMessage_CategoryUpdate) uiEvent).getCategoryUpdateCommand();

				CategoryUpdate.Event event = categoryUpdate.get();
				switch (event) {
					case CATEGORY_GAMES_UPDATED:
						if (hasMatchingCategoryOrNull(categoryUpdate)) {
							processCategoryGamesUpdated();
						}
						break;
					// Both cases send a new request for this page's games, but only when the name
					// matches or is null.
					case CONNECTIVITY_FAIL_RETRY:
					case CHANGELOG_FEED_API:
						if (hasMatchingCategoryOrNull(categoryUpdate)) {
							NativeFooterHelper.makeGameListForCategoryRequest(gameCategoryDictionary);
						}
						break;
					case NETWORK_REQUEST_FAILURE_GAMES_CATEGORIES:
						prepareForRetry(categoryUpdate);
						break;
					case CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED:
						// The payload is a category id compared with this page's id, so only the
						// matching page scrolls to the top.
						Integer categoryId = categoryUpdate.getCategoryPosition();
						if (gameCategoryDictionary.getId() == categoryId) {
							recyclerView.smoothScrollToPosition(0);
						}
						break;
				}
			}
		}
		// After draining, the spinner follows whether content exists for this category, overriding
		// what getDataSet last set.
		if (eventDependencyCheckFailed()) {
			setProgressBarVisible(true);
		} else {
			setProgressBarVisible(false);
		}
	}

	private void prepareForRetry(CategoryUpdate categoryUpdate) {
		if (hasErrorInMatchingCategory(categoryUpdate)) {
			getPresentationLayer().showChildFailToLoad(ChildFailFragment.class, getChildFragmentManager(), categoryUpdate.getErrorBundle());
		}
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		// With no framework bundle, falls back to the bundle onDestroyView handed to the
		// presentation layer under this category's key.
		if (savedInstanceState == null) {
			savedInstanceState = getPresentationLayer().getAndConsumeSavedStateBundle(getCategoryIdForBundle());
		}
		if (savedInstanceState != null) {
			restoreInstanceState(savedInstanceState);
		}
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// super.onSaveInstanceState is called inside saveInstanceState(Bundle), after this page's
		// own keys are written.
		saveInstanceState(outState);
	}

	private void processCategoryGamesUpdated() {
		// Reloads, refreshes, then retries the deep link, so a game requested before its list
		// arrived opens now.
		gameListForCategory = NativeFooterHelper.getGameListForCategory(gameCategoryDictionary);
		pageRecyclerAdapter.notifyDataSetChanged();
		handleDeepLinkOpenGameInfo();
	}

	private void restoreInstanceState(@Nullable Bundle savedInstanceState) {

		// Hidden while the saved scroll position is applied. showRecyclerView is posted, so the
		// list reappears only when that queued call runs.
		recyclerView.setVisibility(View.INVISIBLE);

		//restore scroll position here
		recyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(KEY_LAYOUT_MANAGER_STATE));

		FeaturedRowDelegate featuredRowDelegate = (FeaturedRowDelegate) pageRecyclerAdapter.delegatesManager.getDelegateForViewType(ViewHolderType.FEATURED_ROW.getValue());
		featuredRowDelegate.onRestoreInstanceState(savedInstanceState);

		recyclerView.post(this::showRecyclerView);
	}

	/**
	 * Used by onDestroyView to capture state into a fresh bundle outside the framework's save.
	 */
	private Bundle saveInstanceState() {
		final Bundle bundle = new Bundle();
		saveInstanceState(bundle);
		return bundle;
	}

	private void saveInstanceState(Bundle savedInstanceState) {
		// The flag makes the next onDestroyView skip its own save until onResume clears it.
		onSaveInstanceWasCalled = true;
		savedInstanceState.putString(KEY_REQUESTED_GAME_ID, requestedGameInfoGameId);
		// Without a view there is no list state to save here; onDestroyView already handled it.
		if (pageRecyclerAdapter != null) {
			savedInstanceState.putParcelable(KEY_LAYOUT_MANAGER_STATE, recyclerView.getLayoutManager().onSaveInstanceState());

			FeaturedRowDelegate featuredRowDelegate = (FeaturedRowDelegate) pageRecyclerAdapter.delegatesManager.getDelegateForViewType(ViewHolderType.FEATURED_ROW.getValue());
			featuredRowDelegate.onSaveInstanceState(savedInstanceState);
		}
		super.onSaveInstanceState(savedInstanceState);
	}


	@Override
	public void onResume() {
		super.onResume();
		// A resumed page has no saved state yet, so a later view teardown must save its own.
		onSaveInstanceWasCalled = false;
	}

	@Override
	public void onDestroyView() {
		// Saves before the adapter is nulled below, because saveInstanceState writes list state
		// only while pageRecyclerAdapter is set.
		if (!onSaveInstanceWasCalled) {
			getPresentationLayer().saveSavedStateBundle(getCategoryIdForBundle(), saveInstanceState());
		}
		// Drops the listener and adapter so the list keeps no reference to this page's objects
		// after the view goes.
		recyclerView.removeOnScrollListener(categoryNavBarScrollListener);
		recyclerView.setAdapter(null);
		categoryNavBarScrollListener = null;
		pageRecyclerAdapter = null;
		super.onDestroyView();
	}

	@Keep
	@Subscribe
	public void onEventMessage(UIEventMessage_CategoryUpdate categoryUpdate) {
		// Events only queue here and are handled later in uiReadyToBeUpdated.
		addToUIEventQueue(categoryUpdate);
	}

	/*
	 * We handle Categories for a dependency so that if we do not have the Categories then we show fadeIn spinner
	 * and then when the content arrives it fades out.
	 */
	public boolean eventDependencyCheckFailed() {
		return !NativeFooterHelper.hasCategoryGamesContent(gameCategoryDictionary.getURLFriendlyName());
	}


	public void setProgressBarVisible(boolean isVisible) {
		if(progressBarContainer != null) {
			// Animates and changes visibility only when the state really changes, and hidden means
			// GONE. Clickability is set on every call and is true only while shown.
			if (isVisible != (progressBarContainer.getVisibility() == View.VISIBLE)) {
				Animation animation = getFadeAnimation(isVisible);
				animation.setStartTime(START_TIME_MILLIS);
				progressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
				progressBarContainer.startAnimation(animation);
			}
			progressBarContainer.setClickable(isVisible);
		}
	}


	public Animation getFadeAnimation(boolean fadeIn) {
		// Loaded with the application context from AppComponentHolder rather than the fragment's
		// own context.
		Context context = AppComponentHolder.getComponentDep().getAppContext();
		return AnimationUtils.loadAnimation(context, fadeIn ? R.anim.fade_in : R.anim.fade_out);
	}
}
