/*
 * Sets up a RecyclerView as a horizontal, page-snapping strip whose adapter reads every count and
 * item straight from the DataSetProvider on each call and keeps no copy of the list. init must run
 * first, because it installs the layout manager that onInstanceState saves and restores.
 * onViewRecycled removes the adapter, so the strip shows nothing until init runs again.
 */
package app.shared.component.widgets.promoheader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.components.promo_header.PromoHeaderViewHolder;
import com.calbeza.component.components.promo_header.PromotionsPagePod;

import java.util.List;

import app.shared.component.LayoutIds;

/**
 * Runs the promo header strip: a horizontal list of promotion pods, one pod a page, over the
 * items its data-set provider gives; keeps its scroll position through the page's state.
 */
public class PromoHeaderController {
    private static final String BUNDLE_KEY_PROMO_HEADER_STATE = "BUNDLE_KEY_PROMO_HEADER_STATE";

    /** The items the strip shows (PromotionsPagePods). */
    public interface DataSetProvider {
        List<? extends AdapterItem> getDataSet();
    }

    private final RecyclerView recyclerView;
    private final DataSetProvider dataSetProvider;

    public PromoHeaderController(RecyclerView recyclerView, DataSetProvider dataSetProvider) {
        this.recyclerView = recyclerView;
        this.dataSetProvider = dataSetProvider;
    }

    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A RecyclerView takes only one fling listener, and attaching a snap helper when one is
        // already set throws, so this check lets init run more than once on the same view.
        if (recyclerView.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new RecyclerView.Adapter<PromoHeaderViewHolder>() {
            @Override
            public PromoHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PromoHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.promo_header_pod, parent, false));
            }

            @Override
            public void onBindViewHolder(PromoHeaderViewHolder holder, int position) {
                // Every item the provider returns must be a PromotionsPagePod, or this cast fails
                // when the pod is bound.
                holder.onBind((PromotionsPagePod) dataSetProvider.getDataSet().get(position));
            }

            @Override
            public void onViewRecycled(PromoHeaderViewHolder holder) {
                holder.onViewRecycled();
            }

            @Override
            public int getItemCount() {
                List<? extends AdapterItem> items = dataSetProvider.getDataSet();
                // A null data set counts as empty, so the strip shows no pods.
                return items == null ? 0 : items.size();
            }
        });
    }

    /** Restores the strip's scroll position from the Bundle, or saves it there. */
    public void onInstanceState(Bundle instanceState, boolean restore) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no Bundle, or before init has set a layout manager, neither saving nor restoring
        // happens.
        if (instanceState == null || layoutManager == null) return;
        // Restore and save use the same fixed key, so a restore reads what an earlier save call
        // wrote into the Bundle.
        if (restore) layoutManager.onRestoreInstanceState(instanceState.getParcelable(BUNDLE_KEY_PROMO_HEADER_STATE));
        else instanceState.putParcelable(BUNDLE_KEY_PROMO_HEADER_STATE, layoutManager.onSaveInstanceState());
    }

    /** The strip lets go of its pods. */
    public void onViewRecycled() {
        recyclerView.setAdapter(null);
    }
}
