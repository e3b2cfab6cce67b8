package com.calbeza.component.components.categories;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.shared.component.AppComponentHolder;
import shared.base.common.serialization.BundleSerializer;

/**
 * The Games tab's navigation: the categories (and topics) of the core content, the selected
 * category page, and the translation of the tab's messages into updates of the pager, the nav
 * bar and the category pages (UIEventMessage_CategoryUpdate, UIEventMessage_CategoriesNavBarUpdate).
 * UIEventMessage_Categories carries a category id for the nav-bar buttons and a page index for a swipe.
 */
public class CategoriesNavigationProvider {
    /** The id that CategoriesPageFragment gives the topics ("More") page. */
    public static final int TOPICS_CATEGORY_ID = -2;

    private CoreContentData coreContent;
    private int selectedItemPos;

    public CoreContentData getCoreContent() {
        return coreContent;
    }

    public List<GameCategoryDictionary> getCategoryDictionaryList() {
        return coreContent == null ? null : coreContent.getGameCategoryDictionaryElements();
    }

    public boolean hasGameCategoryDictionaryElements() {
        return getCategoryDictionaryList() != null && !getCategoryDictionaryList().isEmpty();
    }

    public boolean hasTopics() {
        return coreContent != null && coreContent.getTopicDictionaryElements() != null && !coreContent.getTopicDictionaryElements().isEmpty();
    }

    /** The category id of a nav-bar position; the position after the categories is the topics page. */
    public int getCategoryIdForPosition(int position) {
        List<GameCategoryDictionary> categories = getCategoryDictionaryList();
        return categories != null && position < categories.size() ? categories.get(position).getId() : TOPICS_CATEGORY_ID;
    }

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    public void setSelectedItemPos(int selectedItemPos) {
        this.selectedItemPos = selectedItemPos;
    }

    /** An image path of the core content as a full address (under its image location). */
    public String getFullImgUrl(String imagePath) {
        if (imagePath == null || Uri.parse(imagePath).getScheme() != null) return imagePath;
        String location = coreContent == null || coreContent.getImageLocation() == null ? "/" : coreContent.getImageLocation();
        return Uri.parse(AppComponentHolder.getComponentDep().getClientConstantsInterface().getCdnUrl()).buildUpon()
                .encodedPath(location + imagePath).build().toString();
    }

    /**
     * Lets the nav bar and the pager build themselves from the core content held, once the screen
     * that asks (from its onViewCreated) has registered for the updates (when resumed).
     */
    public void processCoreContent() {
        if (coreContent == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            new UIEventMessage_CategoryUpdate<>(new CategoryUpdate<>(CategoryUpdate.Event.CORE_CONTENT_UPDATED));
            new UIEventMessage_CategoriesNavBarUpdate<>(new CategoriesNavBarUpdate(CategoriesNavBarUpdate.Event.INIT_CATEGORIES_BUTTONS));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_CoreContentUpdated coreContentUpdated) {
        Object data = coreContentUpdated.getDataObject();
        Object content = data instanceof Bundle ? BundleSerializer.fromBundle((Bundle) data) : data;
        if (!(content instanceof CoreContentData)) return;
        boolean categoriesChanged = coreContent == null || !GameCategoryDictionary.isEqual(
                ((CoreContentData) content).getGameCategoryDictionaryElements(), getCategoryDictionaryList());
        coreContent = (CoreContentData) content;
        if (categoriesChanged) processCoreContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_Categories categories) {
        int value = categories.getSelectedPosition();
        switch (categories.getUIEventType()) {
            case CATEGORIES_ON_NAVBAR_BUTTON_CLICKED:
                post(CategoryUpdate.Event.CATEGORIES_ON_NAVBAR_BUTTON_CLICKED, value);
                break;
            case CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED:
                post(CategoryUpdate.Event.CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED, value);
                break;
            case CATEGORIES_ON_PAGE_SWIPED:
                setSelectedItemPos(value);
                new UIEventMessage_CategoriesNavBarUpdate<>(new CategoriesNavBarUpdate(CategoriesNavBarUpdate.Event.UPDATE_SELECTED_ITEM));
                break;
            case CATEGORIES_NAVBAR_FULLY_SHOW:
                new UIEventMessage_CategoriesNavBarUpdate<>(new CategoriesNavBarUpdate(CategoriesNavBarUpdate.Event.NAVBAR_FULLY_SHOW));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_CategoryGamesUpdated gamesUpdated) {
        post(CategoryUpdate.Event.CATEGORY_GAMES_UPDATED, gamesUpdated.getStringParameter());
    }

    /** A category's games could not be fetched: its page shows the fail-to-load view. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_Present failure) {
        if (failure.getUIEventType() == com.calbeza.orchestrator.uiEvents.UIEventMessageType.NETWORK_REQUEST_FAILURE_GAMES_CATEGORIES) {
            post(CategoryUpdate.Event.NETWORK_REQUEST_FAILURE_GAMES_CATEGORIES, failure.getDataObject());
        }
    }

    private static void post(CategoryUpdate.Event event, Object data) {
        new UIEventMessage_CategoryUpdate<>(new CategoryUpdate<>(event, data));
    }
}
