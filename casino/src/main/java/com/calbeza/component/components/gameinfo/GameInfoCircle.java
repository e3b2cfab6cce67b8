/*
 * Compound view that shows two optional labels, a text and a points value, using the
 * game_info_circle layout. obtain copies both values from the GameInfoCircle styled attributes
 * into fields, and assign pushes those fields into the two TextViews. On save, the same fields are
 * written into a SavedState. On restore, they are read back and the views are refreshed, so both
 * labels survive view recreation without the caller setting them again.
 */
package com.calbeza.component.components.gameinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calbeza.component.widgets.LinearLayoutViewBase;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.Styleables;
import com.calbeza.component.widgets.ComponentLifecycle;

public final class GameInfoCircle extends LinearLayoutViewBase implements ComponentLifecycle {

    /**
     * These fields hold the values taken from attributes or from restored state. setText and
     * setPoints change only the views and leave these fields alone, so onSaveInstanceState saves
     * whatever these fields hold.
     */
    private String text;
    private String points;

    @Override
    public void obtain(TypedArray typedArray) {
        text = typedArray.getString(Styleables.GameInfoCircle_text);
        points = typedArray.getString(Styleables.GameInfoCircle_points);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state type goes to super unchanged, and both fields and labels stay as they
        // are.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            text = ss.getText();
            points = ss.getPoints();
            setText(text);
            setPoints(points);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        ss.setText(text);
        ss.setPoints(points);
        return ss;
    }

    @Override
    public void assign() {
        setText(text);
        setPoints(points);
    }

    public final void setText(String text) {
        TextView txtViewCircleText = (TextView) findViewById(IdIds.txtViewCircleText);
        boolean isEmpty = true;
        // A null or zero-length string hides the label with GONE so it takes no layout space. For
        // example, "" hides it while " " still shows it.
        if (text != null && text.length() != 0) isEmpty = false;
        txtViewCircleText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        txtViewCircleText = (TextView) findViewById(IdIds.txtViewCircleText);
        txtViewCircleText.setText(text);
    }

    public final void setPoints(String points) {
        TextView txtViewCirclePoints = (TextView) findViewById(IdIds.txtViewCirclePoints);
        boolean isEmpty = true;
        // Same rule as setText: null or "" gives GONE, anything else gives VISIBLE.
        if (points != null && points.length() != 0) isEmpty = false;
        txtViewCirclePoints.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        txtViewCirclePoints = (TextView) findViewById(IdIds.txtViewCirclePoints);
        txtViewCirclePoints.setText(points);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.game_info_circle;
    }

    @Override
    public int[] getStyleableRes() {
        return Styleables.GameInfoCircle;
    }

    public final static class SavedState extends BaseSavedState {
        private String points;
        private String text;

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // text is written before points to match the read order in the Parcel constructor; the
            // order the fields are declared in does not matter.
            out.writeString(text);
            out.writeString(points);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * CREATOR uses this constructor when rebuilding the state. super reads its own part first,
         * so the two strings must be read after it, text then points.
         */
        public SavedState(Parcel source) {
            super(source);
            text = source.readString();
            points = source.readString();
        }

        public final String getText() {
            return text;
        }

        public final void setText(String str) {
            text = str;
        }

        public final String getPoints() {
            return points;
        }

        public final void setPoints(String str) {
            points = str;
        }

        public final static class Companion {
            private Companion() {
            }
        }

        public static final Companion Companion = new Companion();
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public GameInfoCircle.SavedState createFromParcel(Parcel inParcel) {
                return new GameInfoCircle.SavedState(inParcel);
            }

            public GameInfoCircle.SavedState[] newArray(int size) {
                return new GameInfoCircle.SavedState[size];
            }
        };
    }

    /**
     * Each shorter constructor delegates to the four-argument one with defStyleAttr 0 and
     * defStyleRes -1, and that constructor calls initializeCustomView after super.
     */
    public GameInfoCircle(Context context) {
        this(context, null, 0, -1);
    }

    public GameInfoCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0, -1);
    }

    public GameInfoCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeCustomView();
    }

    public GameInfoCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
}
