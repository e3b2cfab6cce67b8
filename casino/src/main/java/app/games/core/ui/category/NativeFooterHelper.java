/*
 * Static helpers a category page uses instead of reaching the feeds and the component dependencies
 * itself. Game lists come from CategoryGamesData, and the category-games feed is asked whenever
 * none are held or a refresh is forced. Splitting into featured and plain pods goes to
 * GamesDictionary.Companion. The footer and help links come from the categories navigation
 * provider's core content and are null while that content is absent.
 */
package app.games.core.ui.category;

import android.os.Bundle;

import com.calbeza.component.components.categories.CategoryGamesData;
import com.calbeza.component.components.categories.GameCategoryDictionary;
import com.calbeza.component.components.footer.NativeFooter;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.component.feeds.HelpLinksDictionary;
import com.calbeza.orchestrator.feeds.CategoryGames;

import java.util.List;

import app.shared.component.AppComponentHolder;

/**
 * What a category page reads: its games (asked from the category-games feed while none are
 * held), the games' split into featured and plain pods, and the core content's native footer.
 */
public final class NativeFooterHelper {

    /**
     * Private constructor: only the static members are meant to be used.
     */
    private NativeFooterHelper() {}

    /** The category's games, or null while none are held (they are asked for then). */
    public static List<GamesDictionary> getGameListForCategory(GameCategoryDictionary category) {
        List<GamesDictionary> games = CategoryGamesData.getGameListForCategory(category, false);
        // The request is only sent, not awaited, so a caller that gets null must read again once
        // the feed answers.
        if (games == null) CategoryGames.sendRequestMessage(category.getURLFriendlyName());
        return games;
    }

    /** Asks the category's games again (retry, changed changelog). */
    public static void makeGameListForCategoryRequest(GameCategoryDictionary category) {
        // Unlike getGameListForCategory, this sends the feed request unconditionally, after
        // CategoryGamesData's own request step for the category.
        CategoryGamesData.makeGameListForCategoryRequest(category);
        CategoryGames.sendRequestMessage(category.getURLFriendlyName());
    }

    public static boolean hasCategoryGamesContent(String urlFriendlyName) {
        // Only checks that the event cache holds CategoryGamesData under that name; the list
        // inside is not examined.
        return AppComponentHolder.getComponentDep().getEventCacheInterface().retrieveData(urlFriendlyName, CategoryGamesData.class, false) != null;
    }

    public static String getURLFriendlyName(Bundle bundle) {
        return CategoryGames.getURLFriendlyName(bundle);
    }

    public static boolean checkForUrlFriendlyNameMatch(String name, String otherName) {
        return CategoryGames.checkForUrlFriendlyNameMatch(name, otherName);
    }

    public static List<GamesDictionary> getFeaturedGamepods(List<GamesDictionary> games) {
        return GamesDictionary.Companion.getFeaturedGamepods(games);
    }

    public static List<GamesDictionary> getGamepods(List<GamesDictionary> games) {
        return GamesDictionary.Companion.getGamepods(games);
    }

    public static GamesDictionary getGameDictionaryFromGameId(int gameId) {
        return AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGamesDictionaries().get(gameId);
    }

    public static boolean hasNativeFooter() {
        // True only once core content has arrived and carries a footer.
        return getNativeFooter() != null;
    }

    public static NativeFooter getNativeFooter() {
        CoreContentData coreContent = AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCoreContent();
        return coreContent == null ? null : coreContent.getNativeFooter();
    }

    public static List<HelpLinksDictionary> getHelpLinksDictionaryElements() {
        CoreContentData coreContent = AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCoreContent();
        // Null, not an empty list, while core content has not arrived.
        return coreContent == null ? null : coreContent.getHelpLinksDictionaryElements();
    }
}
