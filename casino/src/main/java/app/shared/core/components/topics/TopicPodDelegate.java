/*
 * Lets a delegate-based list adapter show topic rows. It claims a position when that item is a
 * TopicDictionary, inflates the topic pod layout into a TopicPodViewHolder, and binds the topic
 * with a click handler.
 */
package app.shared.core.components.topics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.topics.TopicDictionary;
import com.calbeza.component.components.topics.TopicPodViewHolder;

import java.util.List;

import app.shared.component.LayoutIds;

/** A topic's row in the topics list; a tap hands the topic to the list's listener. */
public class TopicPodDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        // The choice rests on the item's class alone, so every TopicDictionary in the list is
        // shown with this layout.
        return items.get(position) instanceof TopicDictionary;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TopicPodViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.topic_pod_item, parent, false));
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        // The click handler captures this item and the bind-time position and reports them with a
        // fresh empty Bundle, so the listener gets no extras for topics.
        AdapterItem item = items.get(position);
        ((TopicPodViewHolder) holder).bind((TopicDictionary) item, view -> itemClickListener.onItemClick(item, position, new Bundle()));
    }
}
