/*
 * Holds one topic parsed from the JSON keys ID, UFN and D, with static helpers that compare single
 * topics and lists of topics.
 */
package com.calbeza.component.components.topics;

import com.google.gson.annotations.SerializedName;

import com.calbeza.component.adapter_framework.AdapterItem;

import java.util.List;

/**
 * Simple Topic Object.
 * Implements AdapterItem, so it can easy be part of List<AdapterItem>
 * for the recycler view.
 */
public class TopicDictionary implements AdapterItem {

   @SerializedName("ID")
   public int id;

   @SerializedName("UFN")
   public String urlFriendlyName;

   @SerializedName("D")
   public String description;

   public int getId () {
      return id;
   }

   public String getDescription () {
      return description;
   }

   public String getUrlFriendlyName () {
      return urlFriendlyName;
   }

   /**
    * Two topics count as equal as soon as their hashCode values match. Otherwise id,
    * urlFriendlyName and description must all match, with the strings compared through equals on
    * t1's values.
    */
   public static boolean isEqual (TopicDictionary t1, TopicDictionary t2) {
      return t1.hashCode() == t2.hashCode() ||
            t1.getId() == t2.getId()
            && t1.getUrlFriendlyName().equals(t2.getUrlFriendlyName())
            && t1.getDescription().equals(t2.getDescription());
   }

   /**
    * Null lists or lists of different size give false. Equal-size lists whose hashCodes match give
    * true without comparing items. Otherwise items are compared pairwise in order and the first
    * mismatch ends the loop. Example: [a, b] against [a, c] stops at index 1 and returns false.
    */
   public static boolean isEqual (List<TopicDictionary> list1, List<TopicDictionary> list2) {
      boolean areBothListsEqual = list1 != null && list2 != null && list1.size() == list2.size();
      if (areBothListsEqual && list1.hashCode() != list2.hashCode()) {
         boolean deepCheckResult = false;
         for (int i = 0; i < list1.size(); i++) {
            deepCheckResult = isEqual(list1.get(i), list2.get(i));
            if (!deepCheckResult) {
               break;
            }
         }
         return deepCheckResult;
      }
      return areBothListsEqual;
   }
}
