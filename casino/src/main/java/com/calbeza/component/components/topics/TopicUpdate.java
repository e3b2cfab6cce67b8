/*
 * Carries one Event value that tells the topics list what changed; the empty constructor lets the
 * parcel wrapper create it before setting event.
 */
package com.calbeza.component.components.topics;

/**
 * Topics Update event data class
 */
public class TopicUpdate {
   public Event event;

   public TopicUpdate () {
   }

   public TopicUpdate (Event event) {
      this.event = event;
   }

   public Event get () {
      return event;
   }

   public enum Event {
      CONTENT_UPDATED,
      CATEGORIES_NAVBAR_FULLY_SHOW,
      CATEGORIES_ON_NAVBAR_SAME_BUTTON_CLICKED,
      NETWORK_REQUEST_FAILURE_TOPICS_GAMES,
      TOPICS_DETAIL_DISMISSED,
      TAG_SCREEN,
   }
}
