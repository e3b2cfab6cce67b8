package com.calbeza.orchestrator.feeds;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Regulatory footer item mapped from the short JSON keys ID, O, FI and FU.
 */
public class RegulatoryItemDictionary {

  @SerializedName("ID")
  public String id;

  @SerializedName("O")
  public int footerItemOrder;

  @SerializedName("FI")
  public String footerItemImageURL;

  @SerializedName("FU")
  public String footerURL;

  public String getId() {
    return id;
  }

  public int getFooterItemOrder() {
    return footerItemOrder;
  }

  public String getFooterItemImageURL() {
    return footerItemImageURL;
  }

  public String getFooterURL() {
    return footerURL;
  }

  /**
   * Null lists or lists of different sizes are unequal. Matching list hash codes count as equal
   * without inspecting elements. Otherwise every pair at the same index must match, so element
   * order matters.
   */
  public static boolean isEqual(List<RegulatoryItemDictionary> expectedList, List<RegulatoryItemDictionary> newList){
    if(expectedList == null || newList == null || expectedList.size() != newList.size()) {
      return false;
    }

    int originalHash = expectedList.hashCode();
    int newHash = newList.hashCode();

    if (originalHash == newHash){
      return true;
    }

    for (int i = 0; i<expectedList.size(); i++){
      boolean isEqual = isEqual(expectedList.get(i), newList.get(i));

      if (!isEqual) return false;
    }

    return true;
  }


  /**
   * A null on either side is unequal, including when both are null. Equal hash codes return true
   * before any field comparison.
   */
  public static boolean isEqual(RegulatoryItemDictionary expectedItem, RegulatoryItemDictionary newElement){
    if (expectedItem == null || newElement == null){
      return false;
    }

    int originalHash = expectedItem.hashCode();
    int newHash = newElement.hashCode();

    if (originalHash == newHash){
      return true;
    }

    return Objects.equals(expectedItem.getId(), newElement.getId())
            && Objects.equals(expectedItem.getId(), newElement.getId())
            && expectedItem.getFooterItemOrder() == newElement.getFooterItemOrder()
            && Objects.equals(expectedItem.getFooterItemImageURL(), newElement.getFooterItemImageURL())
            && Objects.equals(expectedItem.getFooterURL(), newElement.getFooterURL());
  }
}
