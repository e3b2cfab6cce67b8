/*
 * Carries one Event and an optional untyped payload through the event bus. The getters read the
 * same payload as a category name, an error Bundle or a category position, so the caller must pick
 * the getter that matches the event, or the cast throws ClassCastException.
 */
package com.calbeza.component.components.categories;

import android.os.Bundle;

public class CategoryUpdate<T> {

	public enum Event {
		CORE_CONTENT_UPDATED,
		CATEGORY_GAMES_UPDATED,
		CONNECTIVITY_FAIL_RETRY,
		NETWORK_REQUEST_FAILURE_GAMES_CATEGORIES,
		CHANGELOG_FEED_API,
		CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED,
		CATEGORIES_ON_NAVBAR_BUTTON_CLICKED,
		CATEGORIES_SET_INITIAL_PAGE,
		CATEGORIES_SET_CATEGORY_DICTIONARY,
		CATEGORIES_TOPIC_DICTIONARY_READY,
		CATEGORIES_UPDATE_GAMES_VIEW
	}

	public Event event;
	public T data;

	/**
	 * The no-argument constructor lets the parcel wrapper create an instance and set the public
	 * fields.
	 */
	public CategoryUpdate() {}

	public CategoryUpdate(Event event) {
		this(event, null);
	}

	public CategoryUpdate(Event event, T data) {
		this.event = event;
		this.data = data;
	}

	public Event get() {
		return event;
	}

	public String getCategoryName() {
		return (String) data;
	}

	public Bundle getErrorBundle() {
		return (Bundle) data;
	}

	public Integer getCategoryPosition() {
		return (Integer) data;
	}
}
