/*
 * Plain holder of three strings that Gson fills from the JSON keys H, ID and P, each exposed
 * through a getter.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

public class ExternalRulesDictionary {

    @SerializedName(value = "H")
    public String host;

    @SerializedName(value = "ID")
    public String id;

    @SerializedName(value = "P")
    public String path;

    public String getHost() {
        return host;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
