/*
 * Model for the games home page feed, filled by Gson from short JSON keys. getGameCategories turns
 * the curated sliders, the jackpot sliders, the dual-drop items and the scheduled-games entry into
 * one list. The last two appear only when their hardcoded feature flags are on. The list is sorted
 * with CategoryOrderComparator, and the recently played slider is added after sorting. Feature
 * flags, scheduled games, recently played and game dictionaries all come from AppComponentHolder's
 * component dependencies, not from this object's fields. updatePromotionCallToActions walks the
 * header promotion pods and asks each one to refresh its call-to-actions.
 */
package com.calbeza.component.feeds;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.promo_header.PromotionsPagePod;
import com.calbeza.component.components.scheduled_games.ScheduledGamesData;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.google.gson.annotations.SerializedName;

import app.shared.component.AppComponentHolder;
import com.calbeza.component.feeds.CategoryOrderComparator;
import com.calbeza.component.feeds.GameCategory;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.component.feeds.CuratedCategory;
import com.calbeza.component.feeds.DualDropItem;
import com.calbeza.component.feeds.JackpotCategory;
import shared.platform.component.ui.scheduled.ScheduledGamesDataProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GamesHomePageData extends BaseFeedData {

    @SerializedName("HV")
    public HeaderPromotionsDictionary headerPromotionsDictionary;

    @SerializedName("S")
    public List<CuratedCategoriesSliders> curatedCategoriesSlidersList;

    @SerializedName("JS")
    public List<JackpotSlider> jackpotSliderList;

    @SerializedName("G")
    public List<GamesDictionary> gamesDictionaryList;

    @SerializedName("H")
    public String hash;

    @SerializedName("OA")
    public OtherAppsDictionary otherAppsDictionary;

    @SerializedName("DD")
    public List<DualDropData> dualDropViewList;


    public GamesHomePageData() { }

    public List<CuratedCategoriesSliders> getCuratedCategoriesSlidersList() {
        return curatedCategoriesSlidersList;
    }

    public List<DualDropData> getDualDropViewList() {
        // Never returns null. When the field is absent a new empty list is returned without being
        // stored, so adding to that result does not change this object.
        return (dualDropViewList != null ? dualDropViewList : new ArrayList<DualDropData>());
    }

    /**
     * Builds the game categories shown on the home page.
     * @return the categories sorted by display order, with the recently played category appended last
     */
    public List<GameCategory> getGameCategories() {
        // A fresh list is built on each call, so callers may sort or change it freely.
        List<GameCategory> gameCategories = new ArrayList<>();

        // curatedCategoriesSlidersList must be non-null here. Unlike the jackpot and dual-drop
        // lists it has no null guard.
        for (CuratedCategoriesSliders curatedCategoriesSlider : curatedCategoriesSlidersList) {
            gameCategories.add(new CuratedCategory(
                    curatedCategoriesSlider.tileSize,
                    curatedCategoriesSlider.description,
                    curatedCategoriesSlider.gameIdsList,
                    curatedCategoriesSlider.displayOrder));
        }

        // A missing JS key leaves jackpotSliderList null, and the jackpot step is then skipped.
        if (jackpotSliderList != null) {
            for (JackpotSlider jackpotSlider : jackpotSliderList) {
                gameCategories.add(new JackpotCategory(
                        jackpotSlider.id,
                        jackpotSlider.gameIdsList,
                        jackpotSlider.displayOrder,
                        jackpotSlider.getBackgroundImage(),
                        jackpotSlider.getLogoImage(),
                        jackpotSlider.getLargeJackpot(),
                        jackpotSlider.getMediumJackpot(),
                        jackpotSlider.getSmallJackpot()));
            }
        }

        // Dual-drop entries use getDualDropViewList, so a missing DD key adds nothing instead of
        // failing.
        if (isDualDropFeatureEnabled()) {
            for (DualDropData dualDropData : getDualDropViewList()) {
                gameCategories.add(new DualDropItem(dualDropData.id, dualDropData));
            }
        }

        // Scheduled games are added only when the flag is on and both the provider and its data
        // are non-null. Any null quietly drops the category.
        if (isScheduledGamesFeatureEnabled()) {
            ScheduledGamesDataProvider scheduledGamesDataProvider =
                    AppComponentHolder.getComponentDep().getScheduledGamesDataProvider();
            if (scheduledGamesDataProvider != null) {
                ScheduledGamesData scheduledGamesData = scheduledGamesDataProvider.getScheduledGamesData();
                if (scheduledGamesData != null) {
                    gameCategories.add(scheduledGamesData);
                }
            }
        }

        // Sort the categories
        Collections.sort(gameCategories, new CategoryOrderComparator());

        // Recently played is appended after sorting
        CuratedCategoriesSliders recentlyPlayedSlider =
                AppComponentHolder.getComponentDep().getContentProviderInterface().getRecentlyPlayedCategorySlider();
        // The recently played slider is added after the sort, so it stays last whatever its
        // displayOrder. For example, three sorted categories occupy indexes 0 to 2 and it goes in
        // at index 3. A null slider, or one with a null or empty gameIdsList, adds nothing.
        if (recentlyPlayedSlider != null) {
            if (recentlyPlayedSlider.gameIdsList !=  null && !recentlyPlayedSlider.gameIdsList.isEmpty()) {
                gameCategories.add(new CuratedCategory(
                        recentlyPlayedSlider.tileSize,
                        recentlyPlayedSlider.description,
                        recentlyPlayedSlider.gameIdsList,
                        recentlyPlayedSlider.displayOrder));
            }
        }

        return gameCategories;
    }

    /**
     * Ignores this object's gamesDictionaryList and returns the map held by the app-wide games
     * dictionary provider.
     */
    public Map<Integer, GamesDictionary> getGameDictionariesList() {
        return AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGamesDictionaries();
    }

    public String getHash() {
        return hash;
    }

    public HeaderPromotionsDictionary getHeaderPromotionsDictionary() {
        return headerPromotionsDictionary;
    }

    public List<JackpotSlider> getJackpotSliderList() {
        return jackpotSliderList;
    }

    public OtherAppsDictionary getOtherAppsDictionary() {
        return otherAppsDictionary;
    }

    public void updatePromotionCallToActions() {
        // headerPromotionsDictionary and its pod list must both be non-null, because neither is
        // checked before the loop.
        List<PromotionsPagePod> promotionsPagePodList = headerPromotionsDictionary.getPromotionsPagePodList();
        for (PromotionsPagePod pod : promotionsPagePodList) {
            pod.updateCallToActionsWithPromotionName();
        }
    }

    /**
     * The flag is read from the provider on every call, so getGameCategories reflects the current
     * setting each time it runs.
     */
    private boolean isDualDropFeatureEnabled() {
        HardcodedFeaturesProvider hardcodedFeaturesProvider =
                AppComponentHolder.getComponentDep().getHardcodedFeaturesProvider();
        return hardcodedFeaturesProvider.isFeatureEnabled(
                HardcodedFeaturesProvider.ProductFeature.DualDropBanner);
    }

    private boolean isScheduledGamesFeatureEnabled() {
        HardcodedFeaturesProvider hardcodedFeaturesProvider =
                AppComponentHolder.getComponentDep().getHardcodedFeaturesProvider();
        return hardcodedFeaturesProvider.isFeatureEnabled(
                HardcodedFeaturesProvider.ProductFeature.ScheduledGames);
    }
}
