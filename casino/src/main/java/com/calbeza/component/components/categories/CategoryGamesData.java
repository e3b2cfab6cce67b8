/*
 * Feed payload holding one game category's game list, fetched through the event cache under the
 * category's URL-friendly name. getGameListForCategory uses that fetch only to check presence: it
 * then returns the list the games dictionary provider holds for that name, or null when the cache
 * returns nothing. convertGamesListToGamesTreeMap hands this instance's list to the provider's
 * global tree map and then drops it.
 */
package com.calbeza.component.components.categories;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import app.shared.component.AppComponentHolder;
import com.calbeza.component.feeds.BaseFeedData;

import java.util.List;

public class CategoryGamesData extends BaseFeedData {

	/**
	 * Filled from the JSON key "G".
	 */
	@SerializedName("G")
	public List<GamesDictionary> gamesDictionaryList;

	/**
	 * The lock belongs to each instance, so only conversions on the same object wait for one
	 * another.
	 */
	private final Object gamesDictionaryListLock = new Object();

	public static List<GamesDictionary> getGameListForCategory(GameCategoryDictionary gameCategory, boolean isForce) {
		CategoryGamesData categoryGamesData = makeGameListForCategoryRequest(gameCategory, isForce);
		if (categoryGamesData != null) {
			// The returned list comes from the provider, not from the fetched data, which here
			// only decides between a list and null.
			List<GamesDictionary> gamesDictionaryList = AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGameDictionaryListUsingFriendlyName(gameCategory.getURLFriendlyName());
			return gamesDictionaryList;
		} else {

			return null;
		}
	}

	private static CategoryGamesData makeGameListForCategoryRequest(GameCategoryDictionary gameCategory, boolean isForce) {
		CategoryGamesData categoryGamesData = (CategoryGamesData)AppComponentHolder.getComponentDep().getEventCacheInterface()
																				   .retrieveData(gameCategory.getURLFriendlyName(), new TypeToken<CategoryGamesData>() {}.getType(), isForce);
		return categoryGamesData;
	}

	public static void makeGameListForCategoryRequest(final GameCategoryDictionary gameCategory) {
		// The result is discarded; the call runs only for its effect on the event cache, with
		// isForce set to true.
		makeGameListForCategoryRequest(gameCategory, true);
	}

	public void convertGamesListToGamesTreeMap(String urlFriendlyName) {
		synchronized (gamesDictionaryListLock) { // synchronized to prevent unwanted race conditions when modification is required
			AppComponentHolder.getComponentDep().getGamesDictionaryProvider().updateGlobalTreemap(urlFriendlyName, gamesDictionaryList);
			// Once handed off, the list is cleared, so a second conversion on the same instance
			// passes null to the provider.
			this.gamesDictionaryList = null;
		}
	}
}
