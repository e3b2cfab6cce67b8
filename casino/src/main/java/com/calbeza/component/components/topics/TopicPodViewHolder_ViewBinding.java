/*
 * Sets the holder's textViewTopic from the item view on construction, failing if the view is
 * missing or is not a TextView, and clears it again on unbind.
 */
package com.calbeza.component.components.topics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class TopicPodViewHolder_ViewBinding implements Unbinder {
  private TopicPodViewHolder target;

  public TopicPodViewHolder_ViewBinding(TopicPodViewHolder target, View source) {
    this.target = target;

    target.textViewTopic = Utils.findRequiredViewAsType(source, IdIds.textViewTopic, "field 'textViewTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicPodViewHolder target = this.target;
    // A second unbind throws, because the target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTopic = null;
  }
}
