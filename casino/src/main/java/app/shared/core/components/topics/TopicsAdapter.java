/*
 * Feeds a RecyclerView from a DataSource that is asked for its rows on every call. View-type
 * lookup, holder creation and binding are all passed on to one delegates manager. That manager is
 * a public field, so callers can register the delegate for each row kind on it. The adapter itself
 * keeps no copy of the rows.
 */
package app.shared.core.components.topics;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterDelegatesManager;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.Collections;
import java.util.List;

/** The topics list's adapter: each row goes to the delegate registered for its kind. */
public class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The list's rows, read afresh on every count and bind. */
    public interface DataSource extends DataSetProvider {
        List<? extends AdapterItem> getDataSet();

        Bundle getParameters();
    }

    public final AdapterDelegatesManager<List<? extends AdapterItem>> delegatesManager = new AdapterDelegatesManager<>();
    private final DataSource dataSource;
    private final ItemClickListener itemClickListener;

    public TopicsAdapter(DataSource dataSource, ItemClickListener itemClickListener) {
        this.dataSource = dataSource;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the delegates manager, which looks at the whole current data
        // set and the position rather than at the item alone.
        return delegatesManager.getItemViewType(dataSource.getDataSet(), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty payload list asks the delegate for a full bind each time, never a partial
        // update.
        delegatesManager.onBindViewHolder(dataSource.getDataSet(), itemClickListener, dataSource.getParameters(),
                dataSource, position, holder, Collections.emptyList());
    }

    @Override
    public int getItemCount() {
        List<? extends AdapterItem> items = dataSource.getDataSet();
        // A null data set counts as zero rows, so the RecyclerView never calls getItemViewType or
        // onBindViewHolder against it.
        return items == null ? 0 : items.size();
    }
}
