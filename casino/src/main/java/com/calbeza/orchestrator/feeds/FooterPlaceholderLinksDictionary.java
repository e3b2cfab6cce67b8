/*
 * Holds one footer link entry that Gson maps from short JSON keys: an id, a placeholder, its link
 * and its replacement text, each returned by a plain getter.
 */
package com.calbeza.orchestrator.feeds;

import com.google.gson.annotations.SerializedName;

public class FooterPlaceholderLinksDictionary {
  @SerializedName("ID")
  public int id;

  @SerializedName("P")
  public String placeholder;

  @SerializedName("L")
  public String link;

  @SerializedName("T")
  public String replacementText;

  public int getId() { return id; }

  public String getPlaceholder() { return placeholder; }

  public String getLink() { return link; }

  public String getReplacementText() { return replacementText; }

}
