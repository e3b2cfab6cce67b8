/*
 * Draws a checkbox as an image beside a label, swapping between two drawable resources as the
 * checked flag flips. obtain reads the XML attributes into fields with defaults, and assign pushes
 * those fields onto the bound textView and imageView, so assign relies on obtain or a restore
 * having filled them first. Each click inverts the flag, reloads the image and reports the new
 * value to the optional listener. The flag, image resources, text and size travel through
 * SavedState so a recreated view can reapply them.
 */
package com.calbeza.auth.ui.views;

import lib.auth.core.AuthIds;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.calbeza.bet365CasinoApp.NewJersey.R;
import app.auth.core.ui.DimensionConverter;
import shared.auth.core.ui.views.BaseCustomView;

public class ImgCheckbox extends BaseCustomView {

    /**
     * Set by ImgCheckbox_ViewBinding; assign and the setters below dereference it with no null
     * check, so they need the binding in place.
     */
    @BindView(AuthIds.custom_checkbox_text)
    public TextView textView;

    @BindView(AuthIds.custom_checkbox_imageview)
    public ImageView imageView;

    /**
     * Chooses between checkedImgRes and uncheckedImgRes wherever the image is loaded.
     */
    private boolean checked = false;
    private int uncheckedImgRes;
    private int checkedImgRes;
    private String text = null;
    private float txtSize;
    /**
     * Holds a color resource id, not a color value; assign resolves it through
     * ContextCompat.getColor.
     */
    private int txtColor;
    private int imgWidth, imgHeight;
    /**
     * Left margin of the label in pixels, which becomes the space between image and text.
     */
    private int gap_img_txt;

    public ImgCheckbox(Context context) {
        super(context);
    }

    public ImgCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ImgCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImgCheckbox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.auth_custom_checkbox;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.auth_ImgCheckbox;
    }

    @Override
    public void obtain(TypedArray typedArray) {
        uncheckedImgRes = typedArray.getResourceId(R.styleable.auth_ImgCheckbox_auth_unchecked_img, R.drawable.keep_me_logged_in_unchecked);
        checkedImgRes = typedArray.getResourceId(R.styleable.auth_ImgCheckbox_auth_checked_img, R.drawable.keep_me_logged_in_checked);
        checked = typedArray.getBoolean(R.styleable.auth_ImgCheckbox_auth_checked, false);
        text = typedArray.getString(R.styleable.auth_ImgCheckbox_auth_text);

        DimensionConverter dc = DimensionConverter.get();
        // The converter is initialised with the application context before any sp or dp conversion
        // below.
        dc.init(getContext().getApplicationContext());

        // The 12sp default is converted to whole pixels here.
        txtSize = typedArray.getDimensionPixelSize(R.styleable.auth_ImgCheckbox_auth_text_size, dc.convertSpToPx(12.0F));
        txtColor = typedArray.getResourceId(R.styleable.auth_ImgCheckbox_auth_text_color, R.color.auth_bet365green);
        // Both image sides default to 20dp when the attributes are absent.
        imgWidth = typedArray.getDimensionPixelSize(R.styleable.auth_ImgCheckbox_auth_img_width, dc.convertDpToPx(20.0F));
        imgHeight = typedArray.getDimensionPixelSize(R.styleable.auth_ImgCheckbox_auth_img_height, dc.convertDpToPx(20.0F));

        // give default gap between checkbox text if checkbox has text
        int gap_between_text = (text != null && !text.isEmpty()) ? 10 : 0;

        // Example: with text "Remember me" the fallback is convertDpToPx(10); with null or empty
        // text it is convertDpToPx(0), so a bare image gets no margin.
        gap_img_txt = typedArray.getDimensionPixelSize(R.styleable.auth_ImgCheckbox_auth_gap_img_txt, dc.convertDpToPx(gap_between_text));
    }

    @Override
    public void assign() {
        setImgWidth(imgWidth);
        setImgHeight(imgHeight);
        // Only the image for the initial flag is loaded; the other resource is kept for later
        // toggles.
        setImgResource(checked ? checkedImgRes : uncheckedImgRes);

        textView.setText(text);
        // txtSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        textView.setTextColor(ContextCompat.getColor(getContext(), txtColor));
        setGap_Img_Txt(gap_img_txt);
    }

    /**
     * ImgCheckbox_ViewBinding routes clicks on the whole view here.
     */
    @OnClick
    public void onClickView(){
        // The flag flips before the image load and the callback so both see the new value; an
        // unchecked box loads checkedImgRes and reports true.
        checked = !checked;
        loadImgIntoView((checked ? checkedImgRes : uncheckedImgRes), imageView);

        if (onCheckedChangeListener != null)
            onCheckedChangeListener.onCheckedChanged(this, checked);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state not produced by onSaveInstanceState below goes to the superclass unchanged.
        if(!(state instanceof SavedState)){
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        checked = savedState.checked;
        uncheckedImgRes = savedState.defImageRes;
        checkedImgRes = savedState.checkedImageRes;
        text = savedState.text;
        txtSize = savedState.txtSize;
        // Reapplies the restored values together with the current width, height, color and gap
        // fields.
        assign();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.checked = checked;
        savedState.defImageRes = uncheckedImgRes;
        savedState.checkedImageRes = checkedImgRes;
        savedState.text = text;
        savedState.txtSize = txtSize;
        savedState.txtColor = txtColor;
        savedState.imgWidth = imgWidth;
        savedState.imgHeight = imgHeight;
        savedState.gap_img_txt = gap_img_txt;
        return savedState;
    }

    /**
     * Only stores the resource; the shown image changes on the next click, setChecked or assign.
     */
    public void setCheckedImgRes(int checkedImgRes){
        this.checkedImgRes = checkedImgRes;
    }
    public void setUncheckedImgRes(int uncheckedImgRes){
        this.uncheckedImgRes = uncheckedImgRes;
    }
    /**
     * Unlike a click, this updates the image without calling onCheckedChangeListener.
     */
    public void setChecked(boolean checked){
        this.checked = checked;
        loadImgIntoView(checked?checkedImgRes:uncheckedImgRes, imageView);
    }
    public boolean isChecked(){
        return this.checked;
    }
    /**
     * Writes into imageView's existing layout params, so the bound view must already have them.
     */
    public void setImgHeight(int hPx){
        this.imageView.getLayoutParams().height = hPx;
    }
    public void setImgWidth(int wPx){
        this.imageView.getLayoutParams().width = wPx;
    }
    public void setImgResource(int res){
        loadImgIntoView(res, imageView);
    }
    public void setGap_Img_Txt(int gapTxtImg){
        // The cast requires the label's parent to give it margin layout params; only the left
        // margin is replaced and the other three are kept.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        mlp.setMargins(gapTxtImg, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
    }

    /**
     * Interface definition for a callback to be invoked when
     * the checked state is changed.
     */
    public interface  OnCheckedChangeListener{
        public void onCheckedChanged(View buttonView, boolean isChecked);
    }

    /**
     * Only one listener is held; a new call replaces the previous one and null turns callbacks
     * off.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public OnCheckedChangeListener onCheckedChangeListener;

    public static class SavedState extends BaseSavedState {

        private boolean checked;
        private String typeface;
        private String text;
        private float txtSize;
        private int defImageRes, checkedImageRes;
        private int txtColor;
        private float imgWidth, imgHeight;
        private float gap_img_txt;

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>(){
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState){
            super(superState);
        }

        /**
         * Reads must follow exactly the order writeToParcel uses, or every later value is read
         * into the wrong field.
         */
        private SavedState(Parcel source){
            super(source);
            // Stored as a byte; any positive value counts as checked.
            this.checked = source.readByte() > 0;
            this.defImageRes = source.readInt();
            this.checkedImageRes = source.readInt();
            this.txtColor = source.readInt();
            this.typeface = source.readString();
            this.text = source.readString();
            this.txtSize = source.readFloat();
            this.imgWidth = source.readFloat();
            this.imgHeight = source.readFloat();
            this.gap_img_txt = source.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Parent state goes first so super(source) in the parcel constructor consumes it
            // before the fields are read.
            super.writeToParcel(out, flags);
            out.writeByte((byte) (checked ? 1 : 0));
            out.writeInt(defImageRes);
            out.writeInt(checkedImageRes);
            out.writeInt(txtColor);
            out.writeString(typeface);
            out.writeString(text);
            out.writeFloat(txtSize);
            out.writeFloat(imgWidth);
            out.writeFloat(imgHeight);
            out.writeFloat(gap_img_txt);
        }
    }
}
