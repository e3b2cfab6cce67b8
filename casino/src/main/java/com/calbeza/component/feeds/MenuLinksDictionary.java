/*
 * Holds one menu link entry as Gson parses it from short JSON keys. Its order field backs
 * DisplayOrderable, so reading or setting the display order reads or writes order.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.adapter_framework.DisplayOrderable;

import java.util.List;

public class MenuLinksDictionary implements DisplayOrderable {

    @SerializedName("ID")
    public String id;
    @SerializedName("T")
    public String text;
    @SerializedName("TY")
    public int type;
    @SerializedName("L")
    public String url;
    @SerializedName("O")
    public int order;
    @SerializedName("I")
    public String icon;
    @SerializedName("F")
    public List<String> features;

    private final static String urlPrefix = "/";
    private final static int prefixLength = 1;

    @Override
    public int getDisplayOrder() {
        return order;

    }

    public List<String> getFeatures() {
        return features;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    /**
     * The stripped value replaces url, so each call removes at most one leading slash and repeated
     * calls keep stripping: "//a" gives "/a" on the first call and "a" on the second. A null url
     * is returned as null.
     */
    public String getUrl() {
        // Strips a leading slash and stores the result
        if (url != null && url.startsWith(urlPrefix)) {
            url = url.substring(prefixLength);
        }
        return url;
    }

    @Override
    public void setDisplayOrder(int displayOrder) {
        order = displayOrder;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
