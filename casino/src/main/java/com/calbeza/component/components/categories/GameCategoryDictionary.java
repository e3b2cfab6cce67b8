/*
 * Holds one game category as Gson parses it from short JSON keys, with getters used by the
 * category page and a static check of whether two category lists match. The list check fails on a
 * null list or a size difference, accepts equal list hash codes, and otherwise compares items
 * pairwise in order. Reordered categories therefore differ unless the list hash codes match.
 */
package com.calbeza.component.components.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCategoryDictionary {

	@SerializedName("ID")
	public int id;
	@SerializedName("D")
	public String description;
	@SerializedName("UFN")
	public String urlFriendlyName;
	@SerializedName("I")
	public String imagePath;
	@SerializedName("AI")
	public String activeImagePath;


	public int getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public String getURLFriendlyName() {
		return urlFriendlyName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getActiveImagePath() {
		return activeImagePath;
	}


	/**
	 * Example: lists of two and three items return false before any item is looked at. Two lists
	 * of three where only the second description differs return false at index 1.
	 */
	public static boolean isEqual(List<GameCategoryDictionary> newList, List<GameCategoryDictionary> oldList) {

		if (newList == null || oldList == null || newList.size() != oldList.size()) {
			return false;
		}
		if (newList.hashCode() == oldList.hashCode()) {
			return true;
		}
		for (int i = 0; i < newList.size(); i++) {
			if(!isEqual(newList.get(i),oldList.get(i))){
				return false;
			}
		}
		return true;
	}

	/**
	 * Identical hash codes short-circuit to equal. Otherwise strings are compared null-safely,
	 * so two null strings are equal and a null string differs from a non-null one.
	 */
	private static boolean isEqual(GameCategoryDictionary newItem, GameCategoryDictionary oldItem){
		if(newItem.hashCode() == oldItem.hashCode()){
			return true;
		}

		if( newItem.getId() != oldItem.getId() ||
				!sameString(newItem.getImagePath(), oldItem.getImagePath()) ||
				!sameString(newItem.getActiveImagePath(), oldItem.getActiveImagePath()) ||
				!sameString(newItem.getDescription(), oldItem.getDescription()) ||
				!sameString(newItem.getURLFriendlyName(), oldItem.getURLFriendlyName())){
			return false;
		}
		return true;
	}

	private static boolean sameString(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
