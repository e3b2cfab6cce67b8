/*
 * Builds a text box with a clear ("X") image beside it. obtain reads text, hint, colours, sizes,
 * drawables and a shake animation from XML attributes, using defaults where an attribute is
 * absent, and assign pushes those values onto the bound ImageView and EditText. A text watcher
 * then swaps the X image as the text becomes empty or non-empty, and tapping X clears the text.
 * onValidationFailed shakes the outer wrapper and switches to the error background.
 */
package com.calbeza.auth.ui.views;

import lib.auth.core.AuthIds;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import lib.auth.core.AnimRes;
import lib.auth.core.AuthColors;
import lib.auth.core.AuthLayout;
import app.shared.component.DrawableIds;
import app.shared.component.Styleables;
import androidx.core.content.ContextCompat;
import app.auth.core.ui.DimensionConverter;
import shared.auth.core.ui.views.BaseCustomView;

public class EditBoxX extends BaseCustomView {

	@BindView(AuthIds.imgViewX) public ImageView imgXView;
	@BindView(AuthIds.editTxt) public EditText edTxt;
	@BindView(AuthIds.lnOuterWrapper) public RelativeLayout outerWrapper;

	public EditBoxX(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super (context, attrs, defStyleAttr, defStyleRes);
	}

	public EditBoxX(Context context, AttributeSet attrs, int defStyleAttr) {
		super (context, attrs, defStyleAttr);
	}

	public EditBoxX(Context context, AttributeSet attrs) {
		super (context, attrs);
	}

	public EditBoxX(Context context) {
		super (context);
	}

	/**
	 * Filled by obtain and consumed by assign and the watcher; sizes are in pixels and colours and
	 * drawables are resource ids.
	 */
	public String txt;
	public String hint;
	public int height;
	public int img_x_width, img_x_height, img_x_margin_right, img_x_empty_txt_res, img_x_non_empty_txt_res, txtColor, txtHintColor;
	public int backgroundRes;
	public int errorBackgroundRes;
	public int animationShakeRes;
	public float txtSize;

	/**
	 * True only when the XML text is non-empty; it selects the first X image and the default right
	 * margin.
	 */
	public boolean isActiveX;

	public EditText getEdTxt () {
		return edTxt;
	}

	public ImageView getImgXView () {
		return imgXView;
	}

	@Override
	public int getLayoutId() {
		return AuthLayout.auth_editbox_x_layout;
	}

	@Override
	public int[] getStyleableRes() {
		return Styleables.auth_edit_box_x_v7;
	}

	@Override
	public void obtain(TypedArray typedArray) {
		// The converter needs the application context before any dp or sp to pixel conversion
		// below.
		DimensionConverter converter = DimensionConverter.get();
		converter.init(getContext().getApplicationContext());

		txt = typedArray.getString(Styleables.auth_edit_box_x_v7_auth_text);
		hint = typedArray.getString(Styleables.auth_edit_box_x_v7_auth_hint);
		txtHintColor = typedArray.getResourceId(Styleables.auth_edit_box_x_v7_auth_hint_color, AuthColors.auth_dialog_edit_text_hint_v7);
		// The pixel size comes back as an int and is stored as a float; the default is 15sp
		// converted to pixels.
		txtSize = typedArray.getDimensionPixelSize(Styleables.auth_edit_box_x_v7_auth_text_size, converter.convertSpToPx(15));
		txtColor = typedArray.getResourceId(Styleables.auth_edit_box_x_v7_auth_text_color, AuthColors.auth_dialog_edit_text_v7);

		// The -1 default means "no image for empty text": assign then loads nothing, and the
		// watcher hides the X.
		img_x_empty_txt_res = typedArray.getResourceId(Styleables.auth_edit_box_x_v7_auth_img_x_empty_txt, -1);
		img_x_non_empty_txt_res = typedArray.getResourceId(Styleables.auth_edit_box_x_v7_auth_img_x_non_empty_txt, DrawableIds.x_icon_dark);
		img_x_width = typedArray.getDimensionPixelSize(Styleables.auth_edit_box_x_v7_auth_img_x_width, converter.convertDpToPx(37));
		img_x_height = typedArray.getDimensionPixelSize(Styleables.auth_edit_box_x_v7_auth_img_x_height, converter.convertDpToPx(44));
		height = typedArray.getDimensionPixelSize(Styleables.auth_edit_box_x_v7_auth_height, img_x_height);

		backgroundRes = typedArray.getResourceId(Styleables.auth_edit_box_x_v7_auth_background_drawable, DrawableIds.auth_editbox_background);
		errorBackgroundRes = typedArray.getResourceId(Styleables.auth_edit_box_x_v7_auth_error_background_drawable, DrawableIds.auth_editbox_background_errored);
		animationShakeRes = typedArray.getResourceId(Styleables.auth_edit_box_x_v7_auth_shake_animation, AnimRes.auth_shake);

		// With text "abc", isActiveX is true and the default margin is 10dp; with null or "" it is
		// false and 0dp. An explicit margin attribute overrides both.
		isActiveX = true;
		int marginDp = 10;
		if (txt == null || txt.isEmpty()) {
			isActiveX = false;
			marginDp = 0;
		}

		img_x_margin_right = typedArray.getDimensionPixelSize(Styleables.auth_edit_box_x_v7_auth_img_x_margin_right, converter.convertDpToPx(marginDp));
	}

	@Override
	public void assign(){
		if (imgXView != null) {
			imgXView.getBaseline();
			// For example, with empty text and no empty-text drawable, no image is loaded here;
			// visibility changes only in the watcher.
			int imgRes = (isActiveX) ? img_x_non_empty_txt_res : img_x_empty_txt_res;
			if (imgRes != -1){
				loadImgIntoView(imgRes, imgXView);
			}
			// The view's existing layout params are changed directly, so the image must already
			// have params from its layout.
			imgXView.getLayoutParams().width  = img_x_width;
			imgXView.getLayoutParams().height = img_x_height;
			setImgX_MarginRight(img_x_margin_right);
		}
		// edTxt is bound as optional and may be null; onClickX, onValidationFailed and setEnabled
		// do not check for null and so require it.
		if(getEdTxt() != null) {
            getEdTxt().setText(txt);
            getEdTxt().setHint(hint);
            getEdTxt().setHintTextColor(ContextCompat.getColor(getContext(), txtHintColor));
            // txtSize is already in pixels, so the pixel unit avoids scaling it a second time.
            getEdTxt().setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
            getEdTxt().setTextColor(ContextCompat.getColor(getContext(), txtColor));
            getEdTxt().setBackgroundResource(backgroundRes);
            setXVisibilityListener();
        }
	}

	private void setImgX_MarginRight(int marginRight) {
		// The cast requires the parent layout to supply MarginLayoutParams; any other type throws
		// ClassCastException.
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imgXView.getLayoutParams();
		layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, marginRight, layoutParams.bottomMargin);
	}

	@OnClick public void onClickX() {
		// Clearing the text triggers afterTextChanged, which shows the empty-text image or hides
		// the X.
		getEdTxt().setText("");
	}

	/**
	 * The error background stays until something else sets one; this class does not restore
	 * backgroundRes.
	 */
	public void onValidationFailed(){
		animateShake();
		getEdTxt().setBackgroundResource(errorBackgroundRes);
	}

	private void animateShake(){
        Animation shakeAnim = AnimationUtils.loadAnimation(getContext(), animationShakeRes);
		// Shaking the outer wrapper moves the whole box, not just the text field.
		outerWrapper.startAnimation(shakeAnim);
	}

	private void setXVisibilityListener () {
		getEdTxt().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

			@Override public void afterTextChanged(Editable editable) {
				// For example, deleting the last character gives length 0, so img_x_empty_txt_res
				// is chosen; if it is -1, the X is set to GONE.
				int res = (editable.length() == 0)
					? img_x_empty_txt_res : img_x_non_empty_txt_res;
				if (res != -1) {
					EditBoxX.this.loadImgIntoView(res, getImgXView());
					getImgXView().setVisibility(View.VISIBLE);
				} else {
					getImgXView().setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * The child views are disabled explicitly along with this view.
	 */
	@Override public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		getEdTxt().setEnabled(enabled);
		imgXView.setEnabled(enabled);
	}
}
