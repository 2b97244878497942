package im.valmeno.function.scrollpannel.basepannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for splitting a list of items into pages.
 */
public class PageSplitter {

    /**
     * Splits the given list of items into pages, each containing a specified number of items.
     *
     * @param pageIndex The position of the current page within the larger sequence of pages.
     * @param grid      The maximum number of items per page.
     * @param items     The list of items to be split into pages.
     * @param outPages  The list where the resulting pages will be stored.
     */
    public static void splitPages(int pageIndex, int grid, List items, List<PannelItem> outPages, boolean sets, int columns, int rows) {
        // Return early if the input list is empty or null.
        if (items == null || items.size() == 0) {
            return;
        }

        // Calculate the total number of complete pages.
        int counts = items.size() / grid;

        // If there are fewer items than one full page, handle it separately.
        if (counts == 0) {
            addSinglePage(pageIndex, grid, items, outPages, sets, columns, rows);
        } else {
            // Add all complete pages.
            addFullPages(counts, pageIndex, grid, items, outPages, sets, columns, rows);

            // Add the last page with remaining items if there are any leftovers.
            int remainder = items.size() % grid;
            if (remainder > 0) {
                // With sets, every page ends up with grid + 1 entries. For grid 4 and remainder 2,
                // num is 3, which adds two BlankItems and one placeholder to the 2 leftovers,
                // making 5. That matches a full page's 4 items plus its placeholder.
                addLastPage(grid - remainder + 1, counts, pageIndex, grid, items, outPages, sets, columns, rows);
            }
        }
    }

    /**
     * Adds a single page containing all the items when total items &lt; grid.
     *
     * @param pageIndex The position of the current page.
     * @param grid      The maximum number of items per page.
     * @param item      The list of items to be added to the page.
     * @param pages     The list where the resulting pages will be stored.
     */
    public static void addSinglePage(int pageIndex, int grid, List item, List<PannelItem> pages, boolean sets, int columns, int rows) {
        PannelItem e = new PannelItem();
        // The single page keeps the caller's list rather than a copy, so spacers are appended to
        // that list itself.
        e.items = item;
        e.index = pageIndex;
        e.columns = columns;
        e.rows = rows;
        if (sets) { // Pad the page with spacer items
            int counts = grid - item.size() + 1;
            // From splitPages this is always at least 1, because item.size() < grid. The check
            // only matters for direct callers.
            if (counts > 0) appendSpacers(counts, e.items);
        }
        pages.add(e);
    }

    /**
     * Divides complete pages and adds them to the output list.
     * All pages except the last page use this function.
     *
     * @param counts  The total number of complete pages to be added.
     * @param index   The position of the current page within the larger sequence of pages.
     * @param grid    The maximum number of items per page.
     * @param item    The list of items to be divided into pages.
     * @param pages   The list where the resulting pages will be stored.
     */
    public static void addFullPages(int counts, int index, int grid, List item, List<PannelItem> pages, boolean sets, int columns, int rows) {
        int currentIndex = 0;
        for (int i = 0; i < counts; i++) {
            // Calculate the start and end indices for the current page.
            PannelItem e = new PannelItem();
            // ++currentIndex both closes this slice and starts the next one: grid 4 gives 0..4,
            // then 4..8. The copy keeps the placeholder from being added to the source list
            // through the subList view.
            e.items = new ArrayList<>(item.subList(currentIndex * grid, ++currentIndex * grid));
            if (sets) {
                // Add a placeholder item at the end of each page.
                e.items.add(new PannelPlaceholder());
            }
            e.index = index;
            e.columns = columns;
            e.rows = rows;
            pages.add(e);
        }
    }

    /**
     * Adds the final page containing the remaining items.
     * When sets is true it is padded with spacer items.
     *
     * @param num      The number of spacer items appended to the last page.
     * @param counts   The number of complete pages before this one.
     * @param index    The position of the current page.
     * @param grid     The maximum number of items per page.
     * @param items    The list of items to be added to the page.
     * @param pages    The list where the resulting pages will be stored.
     */
    public static void addLastPage(int num, int counts, int index, int grid, List items, List<PannelItem> pages, boolean sets, int columns, int rows) {
        PannelItem e = new PannelItem();
        // The copy starts right after the last full page and runs to the end of the list.
        e.items = new ArrayList<>(items.subList(counts * grid, items.size()));
        if (sets) {
            appendSpacers(num, e.items);
        }
        e.index = index;
        e.columns = columns;
        e.rows = rows;
        pages.add(e);
    }

    // Appends num - 1 blank items followed by one placeholder item.
    public static void appendSpacers(int num, List list) {
        // A num of 0 or less adds nothing, and a num of 1 adds only the placeholder. The
        // placeholder is always last.
        for (int index = 0; index < num; index++) {
            if (index == num - 1) {
                list.add(new PannelPlaceholder());
            } else {
                list.add(new BlankItem());
            }
        }
    }

    /**
     * Like splitPages without padding, except that the pages are collected into one new list and
     * added to result as a single group. Empty or null input adds no group.
     */
    public static void splitIntoGroups(int pageIndex, int grid, List items, List<List<PannelItem>> result, int columns, int rows) {
        // Return early if the input list is empty or null.
        if (items == null || items.size() == 0) {
            return;
        }

        List<PannelItem> pages = new ArrayList<>();

        // Calculate the total number of complete pages.
        int counts = items.size() / grid;

        // If there are fewer items than one full page, handle it separately.
        if (counts == 0) {
            // As in splitPages, a page with fewer items than grid shares the caller's list.
            addSinglePage(pageIndex, grid, items, pages, false, columns, rows);
        } else {
            // Add all complete pages.
            addFullPages(counts, pageIndex, grid, items, pages, false, columns, rows);

            // Add the last page with remaining items if there are any leftovers.
            int size = items.size() % grid;
            if (size > 0) {
                addLastPage(size, counts, pageIndex, grid, items, pages, false, columns, rows);
            }
        }
        result.add(pages);
    }
}
