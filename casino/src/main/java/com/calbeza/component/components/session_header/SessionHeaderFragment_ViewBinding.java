/*
 * Connects a SessionHeaderFragment to its inflated layout using Butter Knife. The elapsed-time
 * text view is required. The link button is optional and, when present, gets a debouncing click
 * listener that calls onClickLink. unbind clears these references and the listener.
 */
package com.calbeza.component.components.session_header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class SessionHeaderFragment_ViewBinding implements Unbinder {
    private SessionHeaderFragment target;

    private View linkButtonView;

    public SessionHeaderFragment_ViewBinding(final SessionHeaderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no such view, so any layout bound here
        // needs it.
        target.elapsedTimeTextView = Utils.findRequiredViewAsType(source, IdIds.elapsed_time_session_textview, "field 'elapsedTimeTextView'", TextView.class);
        View view;
        view = source.findViewById(IdIds.elapsed_time_link_button);
        if (view != null) {
            linkButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickLink();
                }
            });
        }
    }

    @Override
    public void unbind() {
        final SessionHeaderFragment target = this.target;
        // A second unbind call throws, since target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elapsedTimeTextView = null;

        if (linkButtonView != null) {
            linkButtonView.setOnClickListener(null);
            linkButtonView = null;
        }
    }
}
