/*
 * Holds the text view of one topic pod, found once when the holder is created, and fills it with a
 * topic's description and a click listener on each bind.
 */
package com.calbeza.component.components.topics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.shared.component.IdIds;

/**
 * Viewholder for AdapterItem {@link TopicDictionary}, made up of just a text-view topic representation
 */
public class TopicPodViewHolder extends RecyclerView.ViewHolder {

   @BindView(IdIds.textViewTopic)
   public TextView textViewTopic;

   public TopicPodViewHolder (View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
   }

   /**
    * Runs again whenever the holder is reused, so both the text and the listener are replaced each
    * time.
    */
   public void bind (TopicDictionary topicDictionary, View.OnClickListener onClickListener) {
      textViewTopic.setText(topicDictionary.getDescription());
      textViewTopic.setOnClickListener(onClickListener);
   }
}
