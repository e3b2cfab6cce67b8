/*
 * Password field built on EditBoxX that hides the X image and adds an eye toggle, an ImgCheckbox,
 * to show or mask the typed text. obtain reads the layout attributes into inherited and own
 * fields; assign applies the parent's settings, hides the X image, then styles the eye and
 * attaches its listener. Checking the eye removes the transformation so the text shows plainly,
 * and unchecking applies PasswordTransformationMethod. The eye is shown only while the field holds
 * text.
 */
package com.calbeza.auth.ui.views;

import lib.auth.core.AuthIds;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.calbeza.bet365CasinoApp.NewJersey.R;
import app.auth.core.ui.DimensionConverter;

public class PasswordBoxX extends EditBoxX {

    /**
     * The empty-text icon serves as the eye's unchecked image and the non-empty-text icon as its
     * checked image.
     */
    private int img_eye_empty_txt_res;
    private int img_eye_non_empty_txt_res;
    private int img_eye_width, img_eye_height;
    private int img_eye_margin_right;

    @BindView(AuthIds.chkBoxEye)
    public ImgCheckbox eyeChkBox;

    @BindView(AuthIds.editTxtPassword)
    public EditText editTxt;

    public PasswordBoxX(Context context) {
        super(context);
    }

    public PasswordBoxX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordBoxX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PasswordBoxX(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.auth_passwordbox_x_layout;
    }

    @Override
    public EditText getEdTxt() {
        return editTxt;
    }

    public boolean getIsPasswordHidden() {
        // Any transformation method counts as hidden; initEye sets null when the eye is checked.
        return editTxt.getTransformationMethod() != null;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.auth_password_box_x_v7;
    }

    @Override
    public void obtain(TypedArray typedArray) {
        DimensionConverter dc = DimensionConverter.get();
        dc.init(getContext().getApplicationContext());

        txt = typedArray.getString(R.styleable.auth_password_box_x_v7_auth_text);
        hint = typedArray.getString(R.styleable.auth_password_box_x_v7_auth_hint);
        txtHintColor = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_hint_color, R.color.auth_dialog_edit_text_hint_v7);
        txtSize = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_text_size, dc.convertSpToPx(15.0F));
        txtColor = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_text_color, R.color.auth_dialog_edit_text_v7);

        // -1 is the fallback when the attribute is absent.
        img_x_empty_txt_res = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_img_x_empty_txt, -1);
        img_x_non_empty_txt_res = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_img_x_non_empty_txt, R.drawable.x_icon_dark);
        img_x_width = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_img_x_width, dc.convertDpToPx(37.0F));

        img_x_height = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_img_x_height, dc.convertDpToPx(44.0F));

        // set default height = img_x_height
        height = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_height, img_x_height);

        backgroundRes = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_background_drawable, R.drawable.auth_editbox_background);
        errorBackgroundRes = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_error_background_drawable, R.drawable.auth_editbox_background_errored);

        animationShakeRes = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_shake_animation, R.anim.auth_shake);

        // isActiveX and the X margin default both follow txt: null or empty txt gives false and
        // 0dp, otherwise true and 10dp.
        isActiveX = true;

        int gap_imgX_active = 10;

        if (txt == null || txt.isEmpty()) {
            gap_imgX_active = 0;
            isActiveX = false;
        }

        img_x_margin_right = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_img_x_margin_right, dc.convertDpToPx(gap_imgX_active));

        img_eye_empty_txt_res = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_img_eye_empty_txt, R.drawable.eye_icon_light);
        img_eye_non_empty_txt_res = typedArray.getResourceId(R.styleable.auth_password_box_x_v7_auth_img_eye_non_empty_txt, R.drawable.eye_icon_dark);
        img_eye_width = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_img_eye_width, dc.convertDpToPx(20.0F));
        img_eye_height = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_img_eye_height, dc.convertDpToPx(20.0F));

        // Same rule for the eye gap: 10dp when txt has content, 0 otherwise, unless set in XML.
        int gap_imgX_eye_active = (txt != null && !txt.isEmpty()) ? 10 : 0;

        img_eye_margin_right = typedArray.getDimensionPixelSize(R.styleable.auth_password_box_x_v7_auth_img_eye_gap_right, dc.convertDpToPx(gap_imgX_eye_active));
    }

    @Override
    public void assign() {
        super.assign();
        // Runs after the parent's assign so the X image stays hidden whatever the parent set.
        getImgXView().setVisibility(View.GONE);

        // The eye is configured only if the layout provided it.
        if (eyeChkBox != null) {
            //set eye icon
            eyeChkBox.setCheckedImgRes(img_eye_non_empty_txt_res);
            eyeChkBox.setUncheckedImgRes(img_eye_empty_txt_res);
            eyeChkBox.setImgHeight(img_eye_height);
            eyeChkBox.setImgWidth(img_eye_width);
            eyeChkBox.setGap_Img_Txt(img_eye_margin_right);

            // Shows the unchecked icon without changing the checkbox's flag or calling its
            // listener.
            eyeChkBox.setImgResource(img_eye_empty_txt_res);

            initEye();
        }
    }

    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);

        // Keeps the eye's enabled state in step with the field.
        eyeChkBox.setEnabled(b);
    }

    private void initEye() {
        eyeChkBox.setOnCheckedChangeListener(new ImgCheckbox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View buttonView, boolean isChecked) {
                // The cursor position is saved and put back so swapping the transformation leaves
                // the cursor where it was.
                int index = getEdTxt().getSelectionEnd();
                getEdTxt().setTransformationMethod((isChecked) ? null : new PasswordTransformationMethod());
                getEdTxt().setSelection(index);
            }
        });
    }

    @OnTextChanged
    public void afterPasswordTextChanged(Editable s) {
        // Example: deleting the last character hides the eye, and typing the first one shows it
        // again.
        eyeChkBox.setVisibility((s.length() == 0) ? View.GONE : View.VISIBLE);
    }

    public void setPasswordHidden(boolean isHidden) {
        // Drives the field through the eye's listener, so initEye must have run. Example: isHidden
        // true passes isChecked false, which applies PasswordTransformationMethod.
        eyeChkBox.onCheckedChangeListener.onCheckedChanged(eyeChkBox, !isHidden);
    }
}
