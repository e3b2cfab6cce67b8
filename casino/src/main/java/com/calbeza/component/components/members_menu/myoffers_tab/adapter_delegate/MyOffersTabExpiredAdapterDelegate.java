/*
 * Delegate for expired offers, tied to the EXPIRED promotion state. It builds on the free-spins
 * delegate, so each row keeps the title and the tappable T&C link. It adds an expiry description
 * and a line stating when the offer expired. The layout depends on the MEMBERS_MENU_V8 flag.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabPromotionState;
import com.calbeza.component.providers.EnabledFeaturesProvider;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

public class MyOffersTabExpiredAdapterDelegate extends MyOffersTabFreeSpinsAdapterDelegate {

    @Override
    public int getPromotionState() {
        return MyOffersTabPromotionState.EXPIRED.state;
    }

    @Override
    public int injectLayout() {

        // The flag is read on every call: on returns the v8 expired layout, off the classic one.
        if( AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)){
            return LayoutIds.my_offers_tab_expired_v8;
        }else{
            return LayoutIds.my_offers_tab_expired;
        }

    }

    @Override
    public FreeSpinsViewHolder getFreeSpinsViewHolderInstance(View view) {
        return new ExpiredViewHolder(view);
    }

    public class ExpiredViewHolder extends FreeSpinsViewHolder {

        /*****************************************************
         *  Butter
         ***************************************************/

        @BindView(IdIds.textViewDesc)
        public TextView textViewDesc;
        @BindView(IdIds.textViewExpired)
        public TextView textViewExpired;

        /*****************************************************
         * Constructor
         ***************************************************/

        public ExpiredViewHolder(View view) {
            super(view);
        }

        /*****************************************************
         * MyOffersBaseViewHolder implementation
         ***************************************************/

        @Override
        public void bind() {
            super.bind();
            textViewDesc.setText(dictionary.getOfferExpiredDescription());
            // Joins the expired label and the expiry date-time with one space. For a label
            // "Expired" and a date-time string D the text is "Expired D". Neither part is trimmed,
            // so a label that ends in a space yields two spaces.
            textViewExpired.setText(dictionary.getOfferExpiredText()+" "+dictionary.getExpiryDateTime());
        }
    }
}
