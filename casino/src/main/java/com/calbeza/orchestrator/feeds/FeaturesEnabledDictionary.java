/*
 * Holds the list of enabled-feature strings read from JSON key "EF"; getFeatures returns that same
 * list, which may be null.
 */
package com.calbeza.orchestrator.feeds;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.feeds.BaseFeedData;

import java.util.List;

public class FeaturesEnabledDictionary extends BaseFeedData {

  @SerializedName("EF")
  public List<String> featuresEnabled;

  public List<String> getFeatures() {
    return featuresEnabled;
  }

}
