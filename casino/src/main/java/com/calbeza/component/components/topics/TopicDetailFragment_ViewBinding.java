/*
 * Connects a TopicDetailFragment to its view. The constructor looks up the recycler, header frame
 * and title views by id, hooks the close button to onCloseClicked, and reads the dimension and
 * integer resources into the fragment's fields. unbind reverses the view part, nulling the three
 * view fields and the close button's listener, while the resource values stay set.
 */
package com.calbeza.component.components.topics;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbeza.component.widgets.CustomRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;

public class TopicDetailFragment_ViewBinding implements Unbinder {
  private TopicDetailFragment target;

  private View imageButtonCloseView;

  @UiThread
  public TopicDetailFragment_ViewBinding(final TopicDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, IdIds.topicRecyclerView, "field 'recyclerView'", CustomRecyclerView.class);
    target.topicHeaderFrame = Utils.findRequiredViewAsType(source, IdIds.topicHeaderFrame, "field 'topicHeaderFrame'", FrameLayout.class);
    target.topicName = Utils.findRequiredViewAsType(source, IdIds.topicName, "field 'topicName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, IdIds.imageButtonClose, "method 'onCloseClicked'");
    imageButtonCloseView = view;
    // The debouncing listener drops clicks that arrive too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels.
    target.spacerHeight = context.getResources().getDimensionPixelSize(DimenIds.topic_details_header_height);
    target.gamePodVerticalGapMargin = context.getResources().getDimensionPixelSize(DimenIds.game_pod_item_top_margin);
    target.slideInAnimDuration = context.getResources().getInteger(IntegerIds.categories_navbar_slide_in_animation_duration);
    target.topicsRowGamepodsNumber = context.getResources().getInteger(IntegerIds.categories_row_gamepods_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topicHeaderFrame = null;
    target.topicName = null;

    // Removing the listener stops the button from holding a reference to the fragment.
    imageButtonCloseView.setOnClickListener(null);
    imageButtonCloseView = null;
  }
}
