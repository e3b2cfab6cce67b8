/*
 * Serves the topics list and each topic page with ready-made data sets, and turns feed and
 * navigation messages into TopicUpdate events. A topic page's data set holds games only once the
 * category-games feed has them. Until then a request is sent, and the asked set limits this to one
 * request per topic until the page is recreated or a retry clears the set. The @Subscribe handlers
 * run on the main thread, and only once this instance is registered with an EventBus.
 */
package app.shared.core.components.topics;

import android.os.Bundle;
import android.text.TextUtils;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.SpacerItem;
import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.categories.CategoryUpdate;
import com.calbeza.component.components.categories.UIEventMessage_Categories;
import com.calbeza.component.components.categories.UIEventMessage_CategoryUpdate;
import com.calbeza.component.components.categories.UIEventMessage_CategoryGamesUpdated;
import com.calbeza.component.components.topics.TopicDetailFragment;
import com.calbeza.component.components.topics.TopicDictionary;
import com.calbeza.component.components.topics.TopicUpdate;
import com.calbeza.component.components.topics.UIEventMessage_TopicUpdate;
import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.feeds.CategoryGames;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.games.core.ui.category.NativeFooterHelper;
import app.games.core.ui.footer.NativeFooterItem;
import app.shared.component.AppComponentHolder;

/**
 * The topics of the core content and each topic's games (asked from the category-games feed by
 * the topic's URL-friendly name), the data sets of the topics list and of a topic's page, their
 * analytics, and the translation of the Games tab's messages into TopicUpdate events.
 */
public class TopicProvider {
    /** The topics whose games a page has asked for since it opened or retried: it asks once, not on each read. */
    private final Set<String> asked = new HashSet<>();

    public boolean hasTopics() {
        return AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().hasTopics();
    }

    public List<TopicDictionary> getTopicDictionaryList() {
        CoreContentData coreContent = AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getCoreContent();
        // When there are no topics the result is Collections.emptyList(), which is immutable, so
        // callers must copy it before adding.
        return hasTopics() ? coreContent.getTopicDictionaryElements() : Collections.emptyList();
    }

    /** Spacer under the categories nav bar, the topics, then the footer. */
    public List<AdapterItem> getTopicListDataSet(int spacerHeight) {
        // With 3 topics and a native footer, the list is spacer, 3 topics, footer: 5 items.
        // Without a footer it has 4.
        List<AdapterItem> dataSet = new ArrayList<>();
        dataSet.add(new SpacerItem(spacerHeight));
        dataSet.addAll(getTopicDictionaryList());
        addFooter(dataSet, AnalyticsTags.Screens.TOPIC_LIST.toString());
        return dataSet;
    }

    /** Spacer under the header, the topic's games (asked for once while none are held), then the footer. */
    public List<AdapterItem> getTopicDetailsDataSet(TopicDictionary topic, int spacerHeight) {
        List<AdapterItem> dataSet = new ArrayList<>();
        dataSet.add(new SpacerItem(spacerHeight));
        // A null topic yields only the spacer, with no request and no footer.
        if (topic == null) return dataSet;
        if (NativeFooterHelper.hasCategoryGamesContent(topic.getUrlFriendlyName())) {
            dataSet.addAll(AppComponentHolder.getComponentDep().getGamesDictionaryProvider()
                    .getGameDictionaryListUsingFriendlyName(topic.getUrlFriendlyName()));
            addFooter(dataSet, AnalyticsTags.Screens.TOPIC.toString());
        } else if (asked.add(topic.getUrlFriendlyName())) {
            CategoryGames.sendRequestMessage(topic.getUrlFriendlyName());
        }
        // When games are missing, whether or not a request was just sent, the data set is the
        // spacer alone. The games appear on a later call, once the feed holds them.
        return dataSet;
    }

    private static void addFooter(List<AdapterItem> dataSet, String tag) {
        // The footer is added only when a native footer exists. It carries the screen's analytics
        // tag, so the list and detail screens pass different tags.
        if (NativeFooterHelper.hasNativeFooter()) {
            dataSet.add(new NativeFooterItem(NativeFooterHelper.getNativeFooter(), NativeFooterHelper.getHelpLinksDictionaryElements(), tag));
        }
    }

    /** Read by a topic page as it is created: that page asks for the topic's games anew. */
    public TopicDictionary getTopicsDictionaryFromBundle(Bundle bundle) {
        TopicDictionary topic = bundle == null ? null : Parcels.unwrap(bundle.getParcelable(TopicDetailFragment.BundleKey.TOPIC_DICTIONARY.name()));
        // Forgetting the name here means the next getTopicDetailsDataSet for this topic sends a
        // fresh request if its games are still missing.
        if (topic != null) asked.remove(topic.getUrlFriendlyName());
        return topic;
    }

    public String getTopicsListAnalyticsTag() {
        return AnalyticsTags.Screens.TOPIC_LIST.toString();
    }

    public void tagTopicListScreen() {
        AppComponentHolder.getComponentDep().getAnalyticsHandler().tagScreen(getTopicsListAnalyticsTag(), new HashMap<>());
    }

    public String getTopicsDetailAnalyticsTag(TopicDictionary topic) {
        return AnalyticsTags.Screens.TOPIC.toString();
    }

    public Map<String, String> getTopicsDetailAnalyticsAttributes(TopicDictionary topic) {
        Map<String, String> attributes = new HashMap<>();
        // A null topic gives an empty map; otherwise the map holds the topic's description under
        // the TOPIC key.
        if (topic != null) attributes.put(AnalyticsTags.AttributeKeys.TOPIC.toString(), topic.getDescription());
        return attributes;
    }

    public void tagTopicDetailScreen(TopicDictionary topic) {
        AppComponentHolder.getComponentDep().getAnalyticsHandler().tagScreen(getTopicsDetailAnalyticsTag(topic), getTopicsDetailAnalyticsAttributes(topic));
    }

    private boolean isTopic(String urlFriendlyName) {
        // A linear scan that compares URL-friendly names with equals. A null name matches nothing,
        // and with no topics the result is false.
        for (TopicDictionary topic : getTopicDictionaryList()) {
            if (topic.getUrlFriendlyName().equals(urlFriendlyName)) return true;
        }
        return false;
    }

    private static void post(TopicUpdate.Event event) {
        new UIEventMessage_TopicUpdate<>(new TopicUpdate(event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_CoreContentUpdated coreContentUpdated) {
        post(TopicUpdate.Event.CONTENT_UPDATED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_CategoryGamesUpdated gamesUpdated) {
        if (isTopic(gamesUpdated.getStringParameter())) post(TopicUpdate.Event.CONTENT_UPDATED);
    }

    /** A topic's games could not be fetched. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_Present failure) {
        // All three checks must hold: the failure type, a Bundle payload, and a URL-friendly name
        // that belongs to a topic. The asked set is left unchanged, so no new request goes out
        // until a retry or a newly created page.
        if (failure.getUIEventType() == com.calbeza.orchestrator.uiEvents.UIEventMessageType.NETWORK_REQUEST_FAILURE_GAMES_CATEGORIES
                && failure.getDataObject() instanceof Bundle && isTopic(CategoryGames.getURLFriendlyName((Bundle) failure.getDataObject()))) {
            post(TopicUpdate.Event.NETWORK_REQUEST_FAILURE_TOPICS_GAMES);
        }
    }

    /** A fail view's retry, unnamed (the topic page's) or a topic's: the topic pages read their games again, asking for them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_CategoryUpdate<?> update) {
        CategoryUpdate<?> retry = update.getCategoryUpdateCommand();
        if (retry.get() == CategoryUpdate.Event.CONNECTIVITY_FAIL_RETRY && (TextUtils.isEmpty(retry.getCategoryName()) || isTopic(retry.getCategoryName()))) {
            // Every name is cleared, not just the retried one, so each topic page can request its
            // missing games again when it rebuilds on the event posted next. TextUtils.isEmpty
            // above also treats a null name as unnamed.
            asked.clear();
            post(TopicUpdate.Event.CONTENT_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_Categories categories) {
        // Only these four navigation events are passed on, with selecting a topic mapped to
        // TAG_SCREEN; every other type is dropped.
        switch (categories.getUIEventType()) {
            case CATEGORIES_NAVBAR_FULLY_SHOW:
                post(TopicUpdate.Event.CATEGORIES_NAVBAR_FULLY_SHOW);
                break;
            case CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED:
                post(TopicUpdate.Event.CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED);
                break;
            case CATEGORIES_TOPICS_DETAIL_DISMISSED:
                post(TopicUpdate.Event.TOPICS_DETAIL_DISMISSED);
                break;
            case CATEGORIES_TOPICS_SELECTED:
                post(TopicUpdate.Event.TAG_SCREEN);
                break;
            default:
                break;
        }
    }
}
