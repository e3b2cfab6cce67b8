/*
 * Delegate for completed offers in the My Offers tab, tied to the COMPLETED promotion state. It
 * reuses the free-spins holder, so a row shows the title and T&C link from the shared bind plus a
 * completed description and OC text from the dictionary. The layout is chosen on each call from
 * the MEMBERS_MENU_V8 feature flag.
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

public class MyOffersTabCompletedAdapterDelegate extends MyOffersTabFreeSpinsAdapterDelegate {

    @Override
    public int getPromotionState() {
        return MyOffersTabPromotionState.COMPLETED.state;
    }

    @Override
    public int injectLayout() {

        // The flag is read through AppComponentHolder on every call, so the choice follows the
        // flag's value at lookup time: on gives the v8 completed layout, off the classic one.
        if( AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)){
            return LayoutIds.my_offers_tab_completed_v8;
        }else{
            return LayoutIds.my_offers_tab_completed;
        }

    }

    @Override
    public FreeSpinsViewHolder getFreeSpinsViewHolderInstance(View view) {
        return new CompletedViewHolder(view);
    }

    public class CompletedViewHolder extends FreeSpinsViewHolder {

        /*****************************************************
         *  Butter
         ***************************************************/

        @BindView(IdIds.textViewDesc)
        public TextView textViewDesc;
        @BindView(IdIds.textViewOC)
        public TextView textViewOC;

        /*****************************************************
         * Constructor
         ***************************************************/

        public CompletedViewHolder(View view) {
            super(view);
        }

        /*****************************************************
         * MyOffersBaseViewHolder implementation
         ***************************************************/

        @Override
        public void bind() {
            // super.bind sets the title and link text first. The two views used here are filled by
            // the generated binding, which must have run before bind or they are still null.
            super.bind();

            textViewDesc.setText(dictionary.getOfferCompletedDescription());
            textViewOC.setText(dictionary.getOfferCompletedText());
        }
    }
}
