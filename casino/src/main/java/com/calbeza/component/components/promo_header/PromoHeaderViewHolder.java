/*
 * Holder for one promo pod card. onBind picks the pod image by screen orientation, loads it from
 * the CDN base URL, and shows or hides the title and the two call-to-action texts. It wires clicks
 * so that the image and the primary text both hand the primary call to action to the shared CTA
 * provider. Providers are fetched from the app component holder at each use rather than stored.
 * Each bound view also gets a focus-change scroller.
 */
package com.calbeza.component.components.promo_header;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbeza.component.components.call_to_action.CallToActionDictionary;

import app.shared.component.AppComponentHolder;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.core.common.config.ClientConstants;
import app.shared.component.focus.FocusScrollers;
import com.calbeza.component.interfaces.ImageProvider;
import app.shared.component.widgets.cta.CallToAction;
import app.shared.component.widgets.cta.CtaProvider;

public class PromoHeaderViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = PromoHeaderViewHolder.class.getName();

    @BindView(IdIds.imageViewPromoPod)
    public ImageView imageViewPromoPod;
    @BindView(IdIds.txtViewTitle)
    public TextView textViewTitle;
    @BindView(IdIds.txtViewActionButton)
    public TextView textViewActionButton;
    @BindView(IdIds.txtViewTC)
    public TextView textViewTC;

    private CtaProvider getCTAProvider() {
        return AppComponentHolder.getComponentDep().getOrchestratorInterface().getCtaProvider();
    }

    private ClientConstants getClientConstantsProvider() {
        return AppComponentHolder.getComponentDep().getOrchestratorInterface().getClientConstantsProviderInterface();
    }

    private ImageProvider getImageProvider() {
        return AppComponentHolder.getComponentDep().getOrchestratorInterface().getImageProviderInterface();
    }

    public PromoHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    private void initCtaTextView(TextView tv, CallToAction cta) {
        // A null cta yields null text, so the view is hidden and made unfocusable; the click
        // listener is still set, holding a null cta.
        String text = cta == null ? null : ((CallToActionDictionary)cta).text;
        if (text == null || text.isEmpty()) {
            tv.setVisibility(View.GONE);
            tv.setFocusable(false);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setFocusable(true);
            tv.setText(text);
        }
        tv.setOnClickListener(new CtaClickListener(((CallToActionDictionary)cta)));
    }

    public void onBind(PromotionsPagePod pod) {
        // In landscape the landscape URL segment is used; any other orientation value, including
        // undefined, falls to the portrait segment.
        String urlSegment = itemView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                pod.getLandscapeImageUrl() :
                pod.getPortraitImageUrl();
        // The segment is appended as is to the CDN base URL, with no separator added.
        String url = getClientConstantsProvider().getCdnUrl() + urlSegment;
        getImageProvider().loadImage(url, DrawableIds.pod_border, imageViewPromoPod, ImageProvider.Companion.sourceCallback(TAG));
        String title = pod.getTitle();
        if (title == null || title.isEmpty()) {
            textViewTitle.setVisibility(View.GONE);
            textViewTitle.setFocusable(false);
        } else {
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setFocusable(true);
            textViewTitle.setText(title);
            // Marks the title as the accessibility label for the pod image view.
            textViewTitle.setLabelFor(IdIds.imageViewPromoPod);
        }

        initCtaTextView(textViewActionButton, pod.getCallToActionDictionary());
        initCtaTextView(textViewTC, pod.getSecondaryCallToAction());
        // The image and the primary text share the same primary call to action, so tapping either
        // one triggers the same action.
        imageViewPromoPod.setOnClickListener(new CtaClickListener(pod.getCallToActionDictionary()));

        // A focus-change scroller is registered on all four views, including any hidden above.
        FocusScrollers.setOnFocusChangeScroller(this, this.imageViewPromoPod);
        FocusScrollers.setOnFocusChangeScroller(this, this.textViewTitle);
        FocusScrollers.setOnFocusChangeScroller(this, this.textViewTC);
        FocusScrollers.setOnFocusChangeScroller(this, this.textViewActionButton);
    }

    public void onViewRecycled() {
        textViewActionButton.setOnClickListener(null);
    }

    /**
     * Listener holding one call to action. On click it drops the view's focus, then passes the
     * stored action, possibly null, to the CTA provider fetched at that moment.
     */
    public class CtaClickListener implements View.OnClickListener {
        private CallToAction cta;

        public CtaClickListener(CallToAction cta) {
            this.cta = cta;
        }

        @Override
        public void onClick(View view) {
            view.clearFocus();
            getCTAProvider().handle(cta);
        }
    }
}
