/*
 * Binds the password box's views once the parent binding has run through super. It finds the
 * required password EditText, stores it on the target and attaches a TextWatcher that forwards
 * each completed edit to afterPasswordTextChanged. It also binds the eye checkbox. unbind undoes
 * this in reverse: it clears the target's fields, detaches the watcher and then lets the parent
 * release its own bindings.
 */
package com.calbeza.auth.ui.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import lib.auth.core.AuthIds;

public class PasswordBoxX_ViewBinding extends EditBoxX_ViewBinding {
	private PasswordBoxX target;

	private View editTxtView;
	private TextWatcher editTxtWatcher;

	public PasswordBoxX_ViewBinding(PasswordBoxX target) {
		// The target is also the source view, so every lookup searches the target's own view
		// hierarchy.
		this(target, target);
	}

	public PasswordBoxX_ViewBinding(final PasswordBoxX target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// findRequiredView throws if the id is absent; the description string only appears in that
		// error message.
		view = Utils.findRequiredView(source, AuthIds.editTxtPassword, "field 'editTxt' and method 'afterPasswordTextChanged'");
		target.editTxt = Utils.castView(view, AuthIds.editTxtPassword, "field 'editTxt'", EditText.class);
		// The view is kept so that unbind can remove the same watcher instance from it later.
		editTxtView = view;
		editTxtWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.afterPasswordTextChanged(p0);
			}
		};
		((TextView) view).addTextChangedListener(editTxtWatcher);
		target.eyeChkBox = Utils.findRequiredViewAsType(source, AuthIds.chkBoxEye, "field 'eyeChkBox'", ImgCheckbox.class);
	}

	@Override
	public void unbind() {
		PasswordBoxX target = this.target;
		// A second unbind throws, because the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editTxt = null;
		target.eyeChkBox = null;

		((TextView) editTxtView).removeTextChangedListener(editTxtWatcher);
		editTxtWatcher = null;
		editTxtView = null;

		super.unbind();
	}
}
