package app.games.core.ui.footer;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.components.footer.NativeFooter;
import com.calbeza.component.feeds.HelpLinksDictionary;

import java.util.List;

/** The native footer row at the end of a page: the core content's footer and help links. */
public class NativeFooterItem implements AdapterItem {
    public final NativeFooter nativeFooter;
    public final List<HelpLinksDictionary> helpLinks;
    public final String tag;

    public NativeFooterItem(NativeFooter nativeFooter, List<HelpLinksDictionary> helpLinks, String tag) {
        this.nativeFooter = nativeFooter;
        this.helpLinks = helpLinks;
        this.tag = tag;
    }
}
