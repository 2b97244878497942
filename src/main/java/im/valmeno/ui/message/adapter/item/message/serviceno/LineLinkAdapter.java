/*
 * Pools text and image-text link rows in two sets, handing out a cached row when its view is
 * detached and creating and caching a new one otherwise.
 */
package im.valmeno.ui.message.adapter.item.message.serviceno;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class LineLinkAdapter {
    LayoutInflater inflater;
    Set<LineTextLink> lineTextLinkCaches;
    Set<LineImgTextLink> lineImgTextLinkCaches;

    public LineLinkAdapter(LayoutInflater inflater) {
        lineTextLinkCaches = new HashSet<>();
        lineImgTextLinkCaches = new HashSet<>();

        this.inflater = inflater;
    }

    public LineImgTextLink getLineImgTextLink(ViewGroup parent) {

        // A row counts as free only when its view has no parent, so callers must remove rows from
        // their container before they can be reused; which free row comes back depends on HashSet
        // order.
        for (LineImgTextLink line: lineImgTextLinkCaches) {
            if (line.getView().getParent() == null) {
                return line;
            }
        }
        LineImgTextLink l = new LineImgTextLink(inflater, parent);

        lineImgTextLinkCaches.add(l);

        return l;
    }

    public LineTextLink getLineTextLink(ViewGroup parent) {
        for (LineTextLink line: lineTextLinkCaches) {
            if (line.getView().getParent() == null) {
                return line;
            }
        }
        LineTextLink l = new LineTextLink(inflater, parent);
        lineTextLinkCaches.add(l);
        return l;
    }
}
