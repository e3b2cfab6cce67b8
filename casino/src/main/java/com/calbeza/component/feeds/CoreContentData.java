/*
 * Content feed record mapped from JSON by Gson, with each field bound to a short key, so a "GC"
 * array fills gameCategoryDictionaryElements. Fields have no initializers, so keys absent from the
 * JSON stay null, and the getters return them unchanged. The fields are public because the parcel
 * wrapper reads and writes them directly. The id and version fields come from BaseFeedData, not
 * from here.
 */
package com.calbeza.component.feeds;

import com.calbeza.component.components.categories.GameCategoryDictionary;
import com.calbeza.component.components.currency_formatter.CurrencyFormatDictionary;
import com.calbeza.component.components.footer.NativeFooter;
import com.calbeza.component.components.topics.TopicDictionary;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

import java.util.List;

public class CoreContentData extends BaseFeedData {
    /**
     * The JSON key strings, not the Java names, define the wire format; renaming a field is safe
     * but changing a key string is not.
     */
    @SerializedName("ID")
    public String id;
    @SerializedName("H")
    public String hash;
    @SerializedName("IP")
    public String itunesPath;
    @SerializedName("NF")
    public NativeFooter nativeFooter;

    @SerializedName("IL")
    public String imageLocation;
    /**
     * Each list may be null when its key is absent, so callers iterating the getters need a null
     * check.
     */
    @SerializedName("GC")
    public List<GameCategoryDictionary> gameCategoryDictionaryElements;
    @SerializedName("HL")
    public List<HelpLinksDictionary> helpLinksDictionaryElements;
    @SerializedName("ML")
    public List<MenuLinksDictionary> menuLinksDictionaryElements;
    @SerializedName("MLG")
    public List<MenuLinksGroupDictionary> menuLinksGroupDictionaryElements;
    @SerializedName("EL")
    public List<ExternalRulesDictionary> externalRulesDictionaryElements;
    /**
     * TopicDictionary comes from the topics package while the other list elements live in this
     * package, so the wrapper passes that package's class loader for it.
     */
    @SerializedName("T")
    public List<TopicDictionary> topicDictionaryElements;

    @SerializedName("PU")
    public String promotionRootURL;
    @SerializedName("RG")
    public String responsibleGamblingURL;

    @SerializedName("CF")
    public CurrencyFormatDictionary currencyFormatDictionary;

    public String getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }

    public String getItunesPath() {
        return itunesPath;
    }

    public NativeFooter getNativeFooter() {
        return nativeFooter;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public List<GameCategoryDictionary> getGameCategoryDictionaryElements() {
        return gameCategoryDictionaryElements;
    }

    public List<HelpLinksDictionary> getHelpLinksDictionaryElements() {
        return helpLinksDictionaryElements;
    }

    public List<MenuLinksDictionary> getMenuLinksDictionaryElements() {
        return menuLinksDictionaryElements;
    }

    public List<MenuLinksGroupDictionary> getMenuLinksGroupDictionaryElements() {
        return menuLinksGroupDictionaryElements;
    }

    public List<ExternalRulesDictionary> getExternalRulesDictionaryElements() {
        return externalRulesDictionaryElements;
    }

    public List<TopicDictionary> getTopicDictionaryElements() {
        return topicDictionaryElements;
    }

    public String getPromotionRootURL() {
        return promotionRootURL;
    }

    public String getResponsibleGamblingURL() {
        return responsibleGamblingURL;
    }

    /**
     * Like the other getters, it can return null when "CF" was missing.
     */
    public CurrencyFormatDictionary getCurrencyFormatDictionary() { return currencyFormatDictionary; }
}
