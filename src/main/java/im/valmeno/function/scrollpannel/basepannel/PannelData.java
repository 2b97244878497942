/*
 * Holds a panel's content, built by the four subclass factories. load() appends items, pages, tags
 * and section types, takes selectedType and firstPageSize from the first section, and sets the
 * remembered page of every section type to 0. Because load() appends, a second load without reload
 * duplicates entries, while reload clears every list and the map first. The pager shows one page
 * per entry in items, while pages holds one page list per section, whose sizes drive the section
 * arithmetic.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PannelData {

    public Activity activity;
    public Context context;
    public List<Object> tags = new ArrayList<>();
    public List<PannelItem> items = new ArrayList<>();
    public List<List<PannelItem>> pages = new ArrayList<>();
    public int firstPageSize = 0;
    public int selectedType = 0;
    public int selectedIndex = 0;
    public int panelHeight;
    public List<Integer> sectionTypes = new ArrayList<>();
    public Map<Integer, Integer> sectionIndexes = new HashMap<>();

    public PannelData(Activity activity) {
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    protected abstract List<List<PannelItem>> createPages();

    protected abstract List<PannelItem> createItems();

    protected abstract List<Object> createTags();

    protected abstract List<Integer> createSectionTypes();

    /**
     * Adds the page counts of the sections before the one with this type to index: with section
     * sizes 3 and 2 and types 0 and 5, getSectionOffset(1, 5) returns 4. If the type appears
     * twice, the last match wins; if it is absent, index is returned unchanged.
     */
    public int getSectionOffset(int index, int type) {
        int resultOffset = index;
        for (int i = 0; i < sectionTypes.size(); i++) {
            if (sectionTypes.get(i) == type) {
                int offset = 0;
                for (int j = 0; j < i; j++) {
                    offset = offset + pages.get(j).size();
                }
                resultOffset = offset + index;
            }
        }
        return resultOffset;
    }

    public void load() {
        items.addAll(createItems());
        pages.addAll(createPages());
        tags.addAll(createTags());
        sectionTypes.addAll(createSectionTypes());
        if (sectionTypes.size() > 0) {
            selectedType = sectionTypes.get(0);
            firstPageSize = pages.get(0).size();
        }

        for (int i = 0; i < sectionTypes.size(); i++) {
            sectionIndexes.put(sectionTypes.get(i), 0);
        }
    }

    public void reload() {
        items.clear();
        pages.clear();
        tags.clear();
        sectionTypes.clear();
        sectionIndexes.clear();
        load();
    }
}
