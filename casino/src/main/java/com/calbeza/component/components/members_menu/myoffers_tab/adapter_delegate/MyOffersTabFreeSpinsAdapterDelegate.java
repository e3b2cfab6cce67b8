/*
 * Shared base for the offer rows that show a free-spins promotion. getMyOffersViewHolderInstance
 * forwards to getFreeSpinsViewHolderInstance, so each subclass supplies its own
 * FreeSpinsViewHolder subtype. The holder fills the title and T&C link text in bind. A link tap
 * builds a UI event message carrying the link destination and tags an analytics event.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;

public abstract class MyOffersTabFreeSpinsAdapterDelegate extends MyOffersBaseAdapterDelegate{

    /*****************************************************
     * MyOffersBaseAdapterDelegate implementation
     ***************************************************/

    @Override
    public MyOffersBaseViewHolder getMyOffersViewHolderInstance(View view) {
        return getFreeSpinsViewHolderInstance(view);
    }

    /**
     * Returns a new holder for the inflated row view. The completed, expired and unclaimed
     * delegates each return their own inner holder type.
     */
    public abstract FreeSpinsViewHolder getFreeSpinsViewHolderInstance(View view);

    /*****************************************************
     * View Holder
     ***************************************************/

    public abstract class FreeSpinsViewHolder extends MyOffersBaseViewHolder {

        /*****************************************************
         *  Butter
         ***************************************************/

        @BindView(IdIds.textViewTitle)
        public TextView textViewTitle;
        @BindView(IdIds.textViewTCLink)
        public TextView textViewTCLink;

        public FreeSpinsViewHolder(View view) {
            super(view);
        }

        /*****************************************************
         * MyOffersBaseViewHolder implementation
         ***************************************************/

        @Override
        public void bind() {
            // Subclass bind methods call this first, so their own texts are set after the title
            // and link. The unclaimed holder may then reset the link's text and visibility.
            super.bind();

            textViewTitle.setText(dictionary.getTitle());
            textViewTCLink.setText(dictionary.getTcsLinkText());
        }

        /*****************************************************
         * Butter
         ***************************************************/

        @OnClick(IdIds.textViewTCLink)
        public void onTextViewTCLinkClicked(View view) {
            UIEventMessageType uiEventMessageType = UIEventMessageType.MYOFFERS_TAB_FREESPINS_ADAPTER_TEXTVIEW_TCLINK;
            // Builds the event message with the dictionary's T&C link destination. The analytics
            // tag below follows on each tap that passes the debounce.
            new UIEventMessage_MyOffersTabFreeSpinsAdapter(uiEventMessageType, dictionary.getTcsLinkDestination());

            AppComponentHolder.getComponentDep().getAnalyticsHandler()
                    .tagEvent(AnalyticsTags.Events.MY_OFFERS_TC_TAPPED.toString());
        }
    }
}
