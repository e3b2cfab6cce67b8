/*
 * Shows a ViewPager with one page per game category, plus a topics page after the last category
 * when topics exist. The category list, the topics flag and the selected index all live in a
 * shared navigation provider, not in this fragment. On first creation it asks the presentation
 * layer to show the nav bar. On recreation it restores the selected index and nav bar offset from
 * the saved bundle, and the pager state in onViewStateRestored. processContentData builds the
 * adapter once, refreshes it, reapplies the selected page and consumes deep-link arguments. Queued
 * UI events trigger content refreshes and nav bar taps, and onCategoryPageSelected reports page
 * changes to analytics.
 */
package com.calbeza.component.components.categories;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindInt;
import butterknife.BindView;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.topics.TopicsListFragment;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_SelectBottomNavItem;

import app.shared.component.AppComponentHolder;
import com.calbeza.bet365CasinoApp.NewJersey.R;
import app.common.component.ui.listener.CategoryPageChangeListener;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CategoriesPageFragment extends BaseFragment implements ModuleScreen {

	public enum BundleKey {
		CATEGORIES_STATE_PAGER_ADAPTER,
	}

	public static final String TAG = CategoriesPageFragment.class.getCanonicalName();
	/**
	 * Saved-bundle key for the nav bar's vertical offset, written in onSaveInstanceState and read
	 * back in onViewCreated.
	 */
	private static final String CATEGORIES_NAVBAR_TRANSLATION_Y = "CATEGORIES_NAVBAR_TRANSLATION_Y";
	/**
	 * Saved-bundle key for the selected page index; a missing key restores page 0.
	 */
	private static final String SELECTED_CATEGORY_PAGE = "SELECTED_CATEGORY_PAGE";
	/**
	 * Deep-link name that selects the topics page, compared case-insensitively; it is also the
	 * analytics source or destination reported for that page.
	 */
	private static final String TOPICS_URL_FRIENDLY_NAME = "More";
	/**
	 * Sentinel the lookups return when no page matches; callers must check for it before moving
	 * the pager or opening a game.
	 */
	private static final int PAGE_NOT_FOUND = -1;
	/**
	 * Last known offset of the nav bar, captured in onDestroyView so that a recreated view puts
	 * the bar back at the same slide position.
	 */
	private float categoriesNavBarTranslationY = 0f;

	@BindView(R.id.fragmentPagerContainer)
	public ViewPager fragmentViewPager;
	@BindView(R.id.categoriesNavBarContainer)
	public FrameLayout categoriesNavBarContainer;
	@BindInt(R.integer.categories_navbar_slide_in_animation_duration)
	public int slideInAnimDuration;

	/**
	 * Created once by init and reused afterwards; it stays null until the first
	 * processContentData.
	 */
	private CategoriesPagerAdapter categoriesStatePagerAdapter;

	// query params related
	private String initialCategoryPageRequested = null;
	/**
	 * Kept between passes: each read falls back to the current value when the GAME_ID argument is
	 * absent.
	 */
	private String openGameInfoRequested = null;

	/**
	 * True only after a fresh creation, so the first content pass tags the initial category screen
	 * exactly once.
	 */
	private boolean initiallyViewed = false;

	/**
	 * Marks that the next page change came from a nav bar tap, so analytics records TAP instead of
	 * SWIPE; onCategoryPageSelected clears it.
	 */
	private boolean isCategoryTapped = false;

	public CategoriesPageFragment(){

	}

	@Override
	public int getInjectLayout() {
		return R.layout.categories_page_container;
	}

	@Override
	public String getModuleTag() {
		return TAG;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Careful!  This gets called both when you're restoring state and when you're initially creating the fragment.
		// When restoring, onViewStateRestored is called right after to restore the pager state.
		if (savedInstanceState == null) {
			Bundle arguments = getArguments();
			getPresentationLayer().showCategoriesNavBar(getChildFragmentManager(), arguments);
			initiallyViewed = true;
		} else {
			// The restored index goes back into the shared provider, where init and
			// processContentData read it to position the pager.
			setSelectedCategoryPage(savedInstanceState.getInt(SELECTED_CATEGORY_PAGE, 0));
			categoriesNavBarTranslationY = savedInstanceState.getFloat(CATEGORIES_NAVBAR_TRANSLATION_Y, 0f);
		}
	}

	@Override
	public void onResume() {
		processContentData();
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// Captured before the view goes away, so that a save or a later view recreation can
		// restore the bar's offset.
		categoriesNavBarTranslationY = categoriesNavBarContainer.getTranslationY();
		super.onDestroyView();
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// Pager state saved under the enum name in onSaveInstanceState is handed back to the
			// ViewPager so it can restore its own state.
			Parcelable pagerState = savedInstanceState.getParcelable(BundleKey.CATEGORIES_STATE_PAGER_ADAPTER.name());
			fragmentViewPager.onRestoreInstanceState(pagerState);
		}
		super.onViewStateRestored(savedInstanceState);

		// Restore the CategoriesNavBar position
		if (categoriesNavBarContainer != null) {
			// A zero duration applies the saved offset at once, so the bar does not visibly slide
			// on recreation.
			categoriesNavBarContainer.animate().translationY(categoriesNavBarTranslationY)
									 .setDuration(0)
									 .start();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Parcelable pagerSavedState = fragmentViewPager.onSaveInstanceState();
		outState.putParcelable(BundleKey.CATEGORIES_STATE_PAGER_ADAPTER.name(), pagerSavedState);
		outState.putInt(SELECTED_CATEGORY_PAGE, getSelectedCategoryPage());
		outState.putFloat(CATEGORIES_NAVBAR_TRANSLATION_Y, categoriesNavBarTranslationY);
		super.onSaveInstanceState(outState);
	}

	@Override
	public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
		transaction.runOnCommit(() -> runOnCommitFragmentTransaction());
		// Replaces whatever fragment fills the home screen child container, and registers this one
		// under TAG.
		transaction.replace(R.id.homeScreenChildContainer, this, TAG);
		return transaction;
	}

	private static void runOnCommitFragmentTransaction() {
		UIEventMessage_SelectBottomNavItem uiEventMessage_selectBottomNavItem = new UIEventMessage_SelectBottomNavItem(UIEventMessageType.BOTTOM_NAVBAR_SELECT_GAMES_TAB);
	}

	@Subscribe
	public void onEventMessage(UIEventMessage_CategoryUpdate uiEventMessage_categoryUpdate) {
		// The update is only queued here; uiReadyToBeUpdated below drains the queue and acts on
		// it.
		addToUIEventQueue(uiEventMessage_categoryUpdate);
	}

	@Override
	public void uiReadyToBeUpdated() {
		// Loops until the queue reports empty; events of any other type are taken and ignored.
		while (hasUIEvents()) {
			UIEvent uiEvent = getUiEvent();
			if(uiEvent.getUIEventType().equals(UIEventMessageType.CATEGORY_PAGE_UPDATE)) {

				UIEventMessage_CategoryUpdate uiEventMessage_categoryUpdate = (UIEventMessage_CategoryUpdate) uiEvent;
				CategoryUpdate categoryUpdateCommand = uiEventMessage_categoryUpdate.getCategoryUpdateCommand();
				// Only two commands act: CORE_CONTENT_UPDATED refreshes the pager, and a nav bar
				// click jumps to the page for the clicked category id.
				switch(categoryUpdateCommand.get()) {
					case CATEGORIES_SET_INITIAL_PAGE:
						break;
					case CORE_CONTENT_UPDATED:
						processContentData();
						break;
					case CATEGORIES_SET_CATEGORY_DICTIONARY:
						break;
					case CATEGORIES_TOPIC_DICTIONARY_READY:
						break;
					case CATEGORIES_UPDATE_GAMES_VIEW:
						break;
					case CATEGORIES_ON_NAVBAR_BUTTON_CLICKED:
						// Set before the jump so that the page-change callback it triggers is
						// tagged as a tap.
						isCategoryTapped = true;
						selectPage(categoryUpdateCommand.getCategoryPosition().intValue());
						break;
				}
			}
		}
	}

	/**
	 * Unknown ids leave the pager where it is; a match jumps straight there without smooth
	 * scrolling.
	 */
	private void selectPage(int categoryId) {
		int pagePosition = getPagePosition(categoryId);
		if (pagePosition != PAGE_NOT_FOUND) {
			fragmentViewPager.setCurrentItem(pagePosition, false);
		}

	}

	/**
	 * Returns the resolved position so that the deep-link path can open a game on that same page.
	 */
	private int selectPage(String categoryFriendlyName) {
		int pagePosition = getPagePosition(categoryFriendlyName);
		if (pagePosition != PAGE_NOT_FOUND) {
			fragmentViewPager.setCurrentItem(pagePosition, false);
		}
		return pagePosition;
	}

	/**
	 * The topics id maps to the slot after the last category. Other ids are found by a linear scan
	 * that keeps the last match, so ids [5, 7, 9] with categoryId 7 give 1, and 4 gives -1.
	 */
	private int getPagePosition(int categoryId) {
		int pagePosition = PAGE_NOT_FOUND;
		// -2 is the id of the topics page
		if (hasTopics() && categoryId == CategoriesNavigationProvider.TOPICS_CATEGORY_ID) {
			pagePosition = getCategoryTopicsPagePosition();
		} else {
			for (GameCategoryDictionary categoryDictionary : getCategoryDictionaryList()) {
				if (categoryDictionary.getId() == categoryId) {
					pagePosition = getCategoryDictionaryList().indexOf(categoryDictionary);
				}
			}
		}
		return pagePosition;
	}

	private int getPagePosition(String categoryFriendlyName) {
		int pagePosition = PAGE_NOT_FOUND;
		// The comparison is case-insensitive, so "more" selects the topics page when topics exist;
		// categoryFriendlyName must be non-null.
		if (hasTopics() && categoryFriendlyName.equalsIgnoreCase(TOPICS_URL_FRIENDLY_NAME)) {
			pagePosition = getCategoryTopicsPagePosition();
		} else {
			for (GameCategoryDictionary categoryDictionary : getCategoryDictionaryList()) {
				if (categoryDictionary.getURLFriendlyName()
									  .equalsIgnoreCase(categoryFriendlyName)) {
					pagePosition = getCategoryDictionaryList().indexOf(categoryDictionary);
				}
			}
		}
		return pagePosition;
	}

	private boolean isTopicPagePosition(int pagePosition) {
		return getCategoryTopicsPagePosition() == pagePosition;
	}

	private void init() {
		// The null check means the adapter, page limit and page listener are attached only once,
		// however many times onResume or content updates call this.
		if (categoriesStatePagerAdapter == null) {
			categoriesStatePagerAdapter = new CategoriesPagerAdapter(getChildFragmentManager());
			fragmentViewPager.setAdapter(categoriesStatePagerAdapter);

			// Keeps one neighbouring page on each side alive next to the visible one.
			fragmentViewPager.setOffscreenPageLimit(1);
			fragmentViewPager.setCurrentItem(getSelectedCategoryPage());

			fragmentViewPager.addOnPageChangeListener(new CategoryPageChangeListener(this));

		}


	}

	/**
	 * Runs on resume and on each CORE_CONTENT_UPDATED event. The adapter is notified
	 * before setCurrentItem so that the stored index is checked against the new page count.
	 */
	private void processContentData() {
		init();

		// The adapter reports POSITION_NONE for every page, so this rebuilds the pages against the
		// current category list.
		categoriesStatePagerAdapter.notifyDataSetChanged();

		// With no categories, the method stops here, and any deep-link arguments stay in the
		// bundle for a later pass that has content.
		if (hasGameCategoryDictionaryElements()) {
			fragmentViewPager.setCurrentItem(getSelectedCategoryPage());
		} else {
			return;

		}

		// Old and new positions are equal here, so tagCategoryViewed sends only a screen tag and
		// no category-change event.
		if (initiallyViewed) {
			tagCategoryViewed(getSelectedCategoryPage(), getSelectedCategoryPage(), false);
			initiallyViewed = false;
		}

		Bundle arguments = getArguments();
		if (arguments != null) {
			// The arguments are read and then removed, so a later resume or content update does
			// not apply the same deep link again.
			initialCategoryPageRequested = arguments.getString("CATEGORY_NAME", initialCategoryPageRequested);
			openGameInfoRequested = arguments.getString("GAME_ID", openGameInfoRequested);
			arguments.remove("CATEGORY_NAME");
			arguments.remove("GAME_ID");

			// Handle query params
			if (initialCategoryPageRequested != null) {
				int pagePosition = selectPage(initialCategoryPageRequested);
				if (pagePosition != PAGE_NOT_FOUND && openGameInfoRequested != null) {
					// instantiateItem returns the page fragment at that position, creating it if
					// needed, so the game info can open while the page is still being shown.
					CategoryPageFragment fragment = (CategoryPageFragment) categoriesStatePagerAdapter.instantiateItem(fragmentViewPager, pagePosition);
					fragment.openGameInfo(openGameInfoRequested);
				}
				// Cleared after one attempt, whether or not the category was found.
				initialCategoryPageRequested = null;
			}
		}

	}

	/**
	 * The selected index is stored in the shared provider, so the value survives this fragment's
	 * view being recreated.
	 */
	private void setSelectedCategoryPage(int categoryPage) {
		AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().setSelectedItemPos(categoryPage);
	}

	private int getSelectedCategoryPage() {
		return AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getSelectedItemPos();
	}

	private boolean hasGameCategoryDictionaryElements(){
		return AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().hasGameCategoryDictionaryElements();
	}

	private boolean hasTopics(){
		return AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().hasTopics();
	}

	/**
	 * Returns an empty list when there are no categories, so callers can size and iterate it
	 * without null checks.
	 */
	private List<GameCategoryDictionary> getCategoryDictionaryList(){
		if (hasGameCategoryDictionaryElements()) {
			return AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCategoryDictionaryList();
		}
		return new ArrayList<>();
	}

	/**
	 * The topics page sits directly after the last category, so with 4 categories it is at
	 * position 4.
	 */
	private int getCategoryTopicsPagePosition(){
		return getCategoryDictionaryList().size();
	}

	/**
	 * Tags analytics using the stored index as the source, then clears the tap flag so that later
	 * swipes are recorded as swipes.
	 */
	public void onCategoryPageSelected(int currentPagePosition) {
		tagCategoryViewed(getSelectedCategoryPage(), currentPagePosition, isCategoryTapped);
		UIEventMessage_Categories uiEventMessage_categoriesPageSwiped = new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_ON_PAGE_SWIPED, currentPagePosition);
		UIEventMessage_Categories uiEventMessage_categoriesNavBarFullyShow = new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_NAVBAR_FULLY_SHOW, null);
		isCategoryTapped = false;
	}

	//region Analytics

	public void tagCategoryViewed(int oldPosition, int newPosition, boolean isTap) {
		// The destination is either topics or the category name at newPosition. An out-of-range
		// newPosition returns before anything is tagged. Category destinations also send a screen
		// tag.
		String destination;

		if (hasTopics() && isTopicPagePosition(newPosition)) {
			destination = TOPICS_URL_FRIENDLY_NAME;
			UIEventMessage_Categories uiEventMessage_categoriesTopicsSelected = new UIEventMessage_Categories(UIEventMessageType.CATEGORIES_TOPICS_SELECTED, null);
			
		} else {
			GameCategoryDictionary nextCategory = null;
			try {
				nextCategory = getCategoryDictionaryList().get(newPosition);
			} catch (IndexOutOfBoundsException ignored) {
			}

			if (nextCategory == null) {
				return;
			}
			destination = nextCategory.getURLFriendlyName();

			//  Tag screen
			tagCategoryScreen(destination);
		}
		// Equal positions mean a screen tag only, as in the initial tag from processContentData.
		if (oldPosition == newPosition) {
			return;
		}

		String userAction = (isTap ? AnalyticsTags.AttributeValues.TAP : AnalyticsTags.AttributeValues.SWIPE).toString();

		// An oldPosition past the end of the list throws here, is caught below, and no change
		// event is sent.
		try {
			String source;
			if (hasTopics() && isTopicPagePosition(oldPosition)) {
				source = TOPICS_URL_FRIENDLY_NAME;
			} else {
				source = getCategoryDictionaryList().get(oldPosition).getURLFriendlyName();
			}

			Map<String, String> attr = new HashMap<>();
			attr.put(AnalyticsTags.AttributeKeys.SOURCE.toString(), source);
			attr.put(AnalyticsTags.AttributeKeys.DESTINATION.toString(), destination);
			attr.put(AnalyticsTags.AttributeKeys.USER_ACTION.toString(), userAction);

			// Tag Event
			AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(AnalyticsTags.Events.CATEGORY_CHANGED.toString(), attr);
		} catch (IndexOutOfBoundsException ignored) {
		}
	}

	private void tagCategoryScreen(String category){

		// Every category is reported under a single CATEGORY screen, told apart by the category
		// attribute.
		String screen = AnalyticsTags.Screens.CATEGORY.toString();

		Map<String, String> attributes = new HashMap<>();
		attributes.put(AnalyticsTags.AttributeKeys.CATEGORY_KEY.toString(), category);

		//Tag Screen
		AppComponentHolder.getComponentDep().getAnalyticsHandler().tagScreen(screen, attributes);
	}

	@Override
	public String getAnalyticsTag() {
		// Analytics reports the whole pager as the games screen.
		return AnalyticsTags.Screens.GAMES.toString();
	}
	//endregion

	public class CategoriesPagerAdapter extends FragmentStatePagerAdapter {

		public CategoriesPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Category count plus one for topics, for example 3 categories with topics give 4
			// pages.
			int count = 0;
			if(hasGameCategoryDictionaryElements()) {
				count = getCategoryDictionaryList().size();
			}

			if(hasTopics()) {
				++count;
			}

			return count;
		}

		@Override
		public int getItemPosition(@NonNull Object object) {
			// POSITION_NONE makes notifyDataSetChanged recreate every page, so changed categories
			// never leave stale pages in place.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment;
			if (hasTopics() && isTopicPagePosition(position)) {
				// The topics page receives this fragment's own arguments.
				fragment = TopicsListFragment.getInstance(getArguments());
			} else {
				fragment = CategoryPageFragment.getInstance(getCategoryDictionaryList().get(position));
			}

			return fragment;
		}
	}

}
