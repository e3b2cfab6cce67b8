/*
 * Delegate for unclaimed offers, tied to the UNCLAIMED promotion state. On top of the shared title
 * and T&C link, its row adds a description, a T&C summary and a claim button. Under
 * MEMBERS_MENU_V8 both the layout and bind change: bind also hides the link when its text is empty
 * and moves the summary's bottom margin to match. A button tap notifies the click listener and
 * then builds either a deposit or an accept UI event.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabPromotionState;
import com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

public class MyOffersTabUnclaimedAdapterDelegate extends MyOffersTabFreeSpinsAdapterDelegate {

    @Override
    public FreeSpinsViewHolder getFreeSpinsViewHolderInstance(View view) {
        return new UnclaimedViewHolder(view);
    }

    @Override
    public int getPromotionState() {
        return MyOffersTabPromotionState.UNCLAIMED.state;
    }

    @Override
    public int injectLayout() {

        // The flag is evaluated on every call, like the flag check in bind. On selects the v8
        // unclaimed layout.
        if( AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)){
            return LayoutIds.my_offers_tab_unclaimed_v8;
        }else{
            return LayoutIds.my_offers_tab_unclaimed;
        }

    }

    public class UnclaimedViewHolder extends FreeSpinsViewHolder {

        /*****************************************************
         *  Butter
         ***************************************************/

        @BindView(IdIds.textViewDesc)
        public TextView textViewDesc;
        @BindView(IdIds.textViewTCSummary)
        public TextView textViewTCSummary;
        @BindView(IdIds.buttonAccept)
        public Button buttonAccept;

        // Summary bottom margin from the layout, captured before it is first changed
        private int tcSummaryBottomMargin = -1;

        /*****************************************************
         * Constructor
         ***************************************************/

        public UnclaimedViewHolder(View view) {
            super(view);
        }

        /*****************************************************
         * MyOffersBaseViewHolder implementation
         ***************************************************/

        @Override
        public void bind() {
            super.bind();

            textViewDesc.setText(dictionary.getNotClaimedDescription());
            textViewTCSummary.setText(dictionary.getTcsSummary());
            buttonAccept.setText(dictionary.getClaimButtonText());

            // Only the v8 path adjusts the link. Without the flag, the link keeps the text from
            // the shared bind and the visibility its layout gives it.
            if( AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)){

                adjustTCLink();

            }

        }

        /**
         * An empty link text hides the link and restores the summary's layout bottom margin.
         * Otherwise the text is set again, the link is shown
         * and only the summary's bottom margin is zeroed, keeping left, top and right. The cast
         * needs the summary's layout params to be LinearLayout ones, or it throws
         * ClassCastException.
         */
        private void adjustTCLink(){

            // The else branch reads the same params object again as LinearLayout params. Because
            // of that, this capture sees the layout's margin before any zeroing happens.
            ViewGroup.MarginLayoutParams summaryMarginParams = (ViewGroup.MarginLayoutParams) textViewTCSummary.getLayoutParams();
            // -1 means nothing has been captured yet, and the value is stored once per holder.
            // Example: the layout margin is 16. A first bind with link text stores 16 and zeroes
            // the margin. A later bind with empty link text finds 16 stored, not 0, and puts 16
            // back.
            if (tcSummaryBottomMargin < 0) {
                tcSummaryBottomMargin = summaryMarginParams.bottomMargin;
            }

            // An empty link text means there is no link to show. getTcsLinkText must return
            // non-null here, or isEmpty throws.
            if ( dictionary.getTcsLinkText().isEmpty()) {

                summaryMarginParams.setMargins(summaryMarginParams.leftMargin, summaryMarginParams.topMargin, summaryMarginParams.rightMargin, tcSummaryBottomMargin);
                textViewTCSummary.setLayoutParams(summaryMarginParams);
                // GONE rather than INVISIBLE, so the link takes no space below the summary.
                textViewTCLink.setVisibility(View.GONE);

            } else {

                // Shows the link again, which undoes a GONE left by an earlier bind of this holder
                // with empty link text.
                textViewTCLink.setText(dictionary.getTcsLinkText());
                textViewTCLink.setVisibility(View.VISIBLE);

                // Remove bottom margin while the tcs link is shown
                LinearLayout.LayoutParams textViewTCSummaryLayoutParams = (LinearLayout.LayoutParams) textViewTCSummary.getLayoutParams();
                textViewTCSummaryLayoutParams.setMargins(textViewTCSummaryLayoutParams.leftMargin, textViewTCSummaryLayoutParams.topMargin, textViewTCSummaryLayoutParams.rightMargin, 0);

            }

        }

        /*****************************************************
         * Butter
         ***************************************************/

        @OnClick(IdIds.buttonAccept)
        public void onButtonAcceptClicked() {

            // The click listener is told first, with a null item, before the UI event message is
            // built.
            myOffersClickListener.onItemClicked(null);

            UIEventMessageType uiEventMessageType;

            // true builds the deposit event with no payload; false builds the accept event
            // carrying the whole dictionary.
            if(dictionary.showDepositButton()){
                uiEventMessageType = UIEventMessageType.MYOFFERS_TAB_FREESPINS_ADAPTER_DEPOSIT_CLICKED;
                new UIEventMessage_MyOffersTabFreeSpinsAdapter(uiEventMessageType);
            }else{
                uiEventMessageType = UIEventMessageType.MYOFFERS_TAB_FREESPINS_ADAPTER_ACCEPT_CLICKED;
                new UIEventMessage_MyOffersTabFreeSpinsAdapter(uiEventMessageType, dictionary);
            }
        }
    }
}
