/*
 * Text view that makes one phone number inside its text a tappable, colored, non-underlined link
 * that opens the dialer. applyText builds the span and installs the movement method, and the
 * span's click handler passes the link text to openDialer.
 */
package com.calbeza.auth.ui.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.view.ViewCompat;

public class LinkTextView extends AppCompatTextView {

    private static final String TEL = "tel:";

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void openDialer(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(TEL + phone));
        getContext().startActivity(callIntent);
    }

    public void applyText(final String originalText, final String supplementaryTextLink, final int color) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openDialer(supplementaryTextLink);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(color);
            }
        };

        SpannableString spannableString = new SpannableString(originalText);
        // Only the first occurrence is linked. Example: originalText "Call 123 now" and link "123"
        // give start 5 and end 8.
        int start = originalText.indexOf(supplementaryTextLink);
        int end = start + supplementaryTextLink.length();
        // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its end.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        setMovementMethod(new LinkMovementMethod());
        setText(spannableString);
        // Lets accessibility services find and activate the span.
        ViewCompat.enableAccessibleClickableSpanSupport(this);
    }
}
