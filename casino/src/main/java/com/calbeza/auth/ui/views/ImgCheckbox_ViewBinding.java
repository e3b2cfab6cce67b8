/*
 * Connects an ImgCheckbox to its child views and click handling. The constructor looks up the
 * label and image by id, stores them in the checkbox's public fields, and puts a debounced click
 * listener on the source view that calls onClickView. unbind reverses all of this and may run only
 * once.
 */
package com.calbeza.auth.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class ImgCheckbox_ViewBinding implements Unbinder {
    private ImgCheckbox target;

    private View viewSource;

    /**
     * The checkbox serves both as target and as the view searched for children.
     */
    public ImgCheckbox_ViewBinding(ImgCheckbox target) {
        this(target, target);
    }

    public ImgCheckbox_ViewBinding(final ImgCheckbox target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, AuthIds.custom_checkbox_text, "field 'textView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, AuthIds.custom_checkbox_imageview, "field 'imageView'", ImageView.class);
        view = source;
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
    }

    @Override
    public void unbind() {
        ImgCheckbox target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.textView = null;
        target.imageView = null;

        // Removing the listener stops clicks from reaching the released checkbox.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
