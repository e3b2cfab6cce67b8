package app.games.core.ui.footer;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.feeds.HelpLinksDictionary;
import com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl;

import java.util.List;

import app.shared.component.AppComponentHolder;

/**
 * Draws a NativeFooterItem: the footer line, one link per help link (opened in the in-app
 * browser) and the copyright line.
 */
public class FooterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        return items.get(position) instanceof NativeFooterItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LinearLayout footer = new LinearLayout(parent.getContext());
        footer.setOrientation(LinearLayout.VERTICAL);
        // Its own dark strip with light lines, so it reads on the dark pages and the light ones alike.
        footer.setBackgroundColor(0xFF0E1A14);
        // RecyclerView requires its own LayoutParams on item views; the strip is full width and
        // grows in height with however many lines the bind adds.
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass; the strip is reached later
        // through itemView.
        return new RecyclerView.ViewHolder(footer) { };
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        // The cast holds because isForViewType sends only NativeFooterItem rows to this delegate.
        NativeFooterItem item = (NativeFooterItem) items.get(position);
        LinearLayout footer = (LinearLayout) holder.itemView;
        // Holders are recycled, so the previous bind's lines are dropped first; without this, each
        // rebind would append another copy of every line.
        footer.removeAllViews();
        addLine(footer, item.nativeFooter.footerLine1);
        // A null link list leaves the footer with just its two text lines.
        if (item.helpLinks != null) {
            String root = AppComponentHolder.getComponentDep().getClientConstantsInterface().getBaseHelpURL();
            for (HelpLinksDictionary link : item.helpLinks) {
                TextView view = addLine(footer, link.text);
                // encodedPath replaces the root's whole path, keeps its scheme and host, and takes
                // the link's URL as already encoded. For example, a root whose path is /help with
                // a link URL of a/b gives path /a/b on the root's host.
                String url = Uri.parse(root).buildUpon().encodedPath("/" + link.getUrl()).build().toString();
                // Each listener captures its own url, so a tap builds a
                // UIEventMessage_InAppBrowserUrl for that link alone.
                view.setOnClickListener(v -> new UIEventMessage_InAppBrowserUrl(url));
            }
        }
        addLine(footer, item.nativeFooter.copyrightLine);
    }

    /**
     * Styles and appends one line, and returns it so help-link lines can get a click listener.
     */
    private static TextView addLine(LinearLayout footer, String text) {
        TextView line = new TextView(footer.getContext());
        line.setText(text);
        line.setTextColor(0xFFE0E0E0);
        // View padding is in pixels, so these sizes do not scale with screen density.
        line.setPadding(24, 12, 24, 12);
        footer.addView(line);
        return line;
    }
}
