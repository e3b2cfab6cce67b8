/*
 * Compound view base. The constructor inflates the subclass's layout into this RelativeLayout,
 * binds its fields with ButterKnife, passes the styled attributes to obtain and then calls assign,
 * in that order, so assign sees both the bound views and the values obtain read.
 */
package shared.auth.core.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.ButterKnife;

/**
 * Base of the auth module's compound views: inflates getLayoutId() into itself, binds the views
 * (the committed X_ViewBinding), reads the styled attributes of getStyleableRes() through obtain,
 * then lets assign apply them.
 */
public abstract class BaseCustomView extends RelativeLayout {

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, with null or zero for what it lacks. The abstract
     * methods run inside this constructor, before a subclass's field initializers, so a value that
     * obtain stores in a field with an initializer is overwritten afterwards.
     */
    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, getStyleableRes(), defStyleAttr, defStyleRes);
        obtain(typedArray);
        // The array is recycled right after obtain, so obtain must copy out what it needs and must
        // not keep typedArray.
        typedArray.recycle();
        assign();
    }

    public abstract int getLayoutId();

    public abstract int[] getStyleableRes();

    public abstract void obtain(TypedArray typedArray);

    public abstract void assign();

    public void loadImgIntoView(int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), drawableRes));
    }
}
