package com.calbeza.orchestrator.feeds;

import com.google.gson.annotations.SerializedName;

import app.shared.common.service.ServiceDataBase;

import java.util.List;

public class FeaturesEnabledDictionary extends ServiceDataBase {

  /**
   * Stays null when the response has no "EF" key.
   */
  @SerializedName("EF")
  public List<String> featuresEnabled;

  public List<String> getFeatures() {
    return featuresEnabled;
  }

}
