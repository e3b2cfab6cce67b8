/*
 * Connects a SearchFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each required view in source, stores five of them in the fragment's fields,
 * and attaches focus, text and click listeners that call back into the fragment. The constructor
 * must run before the fragment reads those fields, and unbind must run once afterwards. Unbind
 * clears the fields and detaches each listener the constructor attached, reaching the views
 * through the references this object keeps.
 */
package com.calbeza.component.components.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept here as well as on the target, because unbind nulls target.editTextSearch first and still
   * needs this view to detach the focus listener and text watcher.
   */
  private View viewEditTextSearch;

  /**
   * Held so the same watcher instance can be passed to removeTextChangedListener in unbind; a
   * newly created watcher would not match the registered one.
   */
  private TextWatcher viewEditTextSearchTextWatcher;

  private View viewImageViewClear;

  /**
   * The panel container and the cancel button have no field on the target, so these references are
   * the only way unbind can reach them.
   */
  private View viewSearchPanelContainer;

  private View viewButtonCancel;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and this description, naming the
    // field and both callbacks, becomes part of that error message.
    view = Utils.findRequiredView(source, IdIds.editTextSearch, "field 'editTextSearch', method 'onEditTextSearchFocusChanged', and method 'onEditTextSearchTextChanged'");
    target.editTextSearch = Utils.castView(view, IdIds.editTextSearch, "field 'editTextSearch'", EditText.class);
    viewEditTextSearch = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        target.onEditTextSearchFocusChanged(view, hasFocus);
      }
    });
    // Only onTextChanged forwards the event, and it passes no arguments, so the fragment hears
    // about every edit but must read editTextSearch itself to get the text.
    viewEditTextSearchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextSearchTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewEditTextSearchTextWatcher);
    view = Utils.findRequiredView(source, IdIds.imageViewClear, "field 'imageViewClear' and method 'onImageViewClearClicked'");
    target.imageViewClear = Utils.castView(view, IdIds.imageViewClear, "field 'imageViewClear'", ImageView.class);
    viewImageViewClear = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a fast double
    // tap calls onImageViewClearClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onImageViewClearClicked();
      }
    });
    // These three views only get looked up and cast; the lookup throws if the view is missing or
    // is not of the given class.
    target.linearLayoutSearchPanel = Utils.findRequiredViewAsType(source, IdIds.lnLayoutSearchPanel, "field 'linearLayoutSearchPanel'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, IdIds.recyclerViewSearchResults, "field 'recyclerView'", RecyclerView.class);
    target.progressBarContainer = Utils.findRequiredViewAsType(source, IdIds.progressBarContainer, "field 'progressBarContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, IdIds.lnLayoutSearchPanelContainer, "method 'onSearchContainerClicked'");
    viewSearchPanelContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, IdIds.buttonCancel, "method 'onButtonCancelClicked'");
    viewButtonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.imageViewClear = null;
    target.linearLayoutSearchPanel = null;
    target.recyclerView = null;
    target.progressBarContainer = null;

    // Removing the listeners stops later focus, text or click events from calling into a fragment
    // whose view fields are already null.
    viewEditTextSearch.setOnFocusChangeListener(null);
    ((TextView) viewEditTextSearch).removeTextChangedListener(viewEditTextSearchTextWatcher);
    viewEditTextSearchTextWatcher = null;
    viewEditTextSearch = null;
    viewImageViewClear.setOnClickListener(null);
    viewImageViewClear = null;
    viewSearchPanelContainer.setOnClickListener(null);
    viewSearchPanelContainer = null;
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
  }
}
