/*
 * Row holder that hosts a nested promo header list. bind stores the items and builds a
 * PromoHeaderController over the bound RecyclerView, state save and restore pass through to that
 * controller, and recycling releases it. onViewRecycled expects a controller, so bind must come
 * before it.
 */
package com.calbeza.component.components.promo_header;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbeza.component.adapter_framework.AdapterItem;
import app.shared.component.IdIds;
import app.shared.component.widgets.promoheader.PromoHeaderController;

import java.util.List;

public class PromoHeaderRowViewHolder extends RecyclerView.ViewHolder {
    private PromoHeaderController promoHeader;
    private List<? extends AdapterItem> items;

    @BindView(IdIds.recyclerViewPromoHeader)
    public RecyclerView recyclerViewPromoHeader;

    public PromoHeaderRowViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    private void initPromoHeader() {
        // The provider reads the items field on each call, so it always returns whatever list the
        // latest bind stored.
        promoHeader = new PromoHeaderController(recyclerViewPromoHeader, new PromoHeaderController.DataSetProvider() {
            @Override
            public List<? extends AdapterItem> getDataSet() {
                return items;
            }
        });
        promoHeader.init();
    }

    public void bind(List<? extends  AdapterItem> items) {
        // The list is stored before initPromoHeader so the controller's provider already sees it
        // during init().
        this.items = items;
        initPromoHeader();
    }

    public void onRestoreInstanceState(Bundle instanceState) {
        // This is skipped when no controller exists, that is before bind or after recycling; true
        // selects restore.
        if (null != promoHeader) {
            promoHeader.onInstanceState(instanceState, true);
        }
    }

    public void onSaveInstanceState(Bundle instanceState) {
        if (null != promoHeader) {
            promoHeader.onInstanceState(instanceState, false);
        }
    }

    public void onViewRecycled() {
        promoHeader.onViewRecycled();
        promoHeader = null;
    }
}
