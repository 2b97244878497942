/*
 * Turns fixed strings of emoji into EmojiItem lists through EmojiProcessor.findEmojis, with one
 * static method per category plus two lists of recent emoji. getRecentEmojis reads the
 * space-separated string kept by RecentEmojiStore, seeds that store from a default string when no
 * item comes back, and returns at most 23 items. getRecentEmojiList reads RecentEmojiManager
 * instead, never seeds, and returns at most 20. The category methods share no state, so each call
 * parses its string again and they can be called in any order.
 */
package app.emoji3;

import android.content.Context;

import im.valmeno.emoji.EmojiItem;
import im.valmeno.emoji.EmojiProcessor;
import im.valmeno.emoji.RecentEmojiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and the class has no fields, so all recent-emoji state lives in
 * RecentEmojiStore and RecentEmojiManager.
 */
public class EmojiLists {

    /**
     * Builds the mixed smiley list from one literal. The blank lines between groups of pieces sit
     * outside the string and add no characters, so regrouping lines changes nothing, and
     * reordering them only changes the order in which findEmojis meets the pieces.
     */
    public static List<EmojiItem> getSmileyEmojis(Context context) {
        // The pieces are joined by + between string literals, so the whole argument is one
        // compile-time constant and no concatenation runs per call. Nothing separates the pieces:
        // a piece may be one char, a two-char surrogate pair, or a longer run, and findEmojis
        // alone decides where one item ends and the next starts. Inserting a space or other text
        // between pieces puts it into the string that findEmojis scans.
        return EmojiProcessor.findEmojis("\uD83D\uDE00" +
                "\uD83D\uDE01" +
                "\uD83D\uDE02" +
                "\uD83E\uDD23" +
                "\uD83D\uDE05" +
                "\uD83D\uDE06" +
                "\uD83D\uDE2C" +
                "\uD83D\uDE09" +
                "\uD83D\uDE0A" +
                "\uD83D\uDE0E" +
                "\uD83D\uDE0D" +
                "\uD83D\uDE18" +
                "\uD83E\uDD17" +
                "\uD83E\uDD29" +
                "\uD83D\uDE1C" +
                "\uD83D\uDE1D" +
                "\uD83E\uDD11" +
                "\uD83D\uDE0C" +
                "\uD83D\uDE0F" +
                "\uD83E\uDD24" +
                "\uD83E\uDD2A" +
                "\uD83D\uDE07" +
                "\uD83E\uDD74" +
                "\uD83E\uDD73" +
                "\uD83E\uDD20" +

                "\uD83E\uDD14" +
                "\uD83E\uDD28" +
                "\uD83D\uDE11" +
                "\uD83D\uDE36" +
                "\uD83D\uDE44" +
                "\uD83D\uDE23" +
                "\uD83D\uDE30" +
                "\uD83E\uDD10" +
                "\uD83D\uDE2F" +
                "\uD83D\uDE2B" +
                "\uD83D\uDE34" +
                "\uD83D\uDE12" +

                "\uD83D\uDE13" +
                "\uD83D\uDE14" +
                "\uD83D\uDE15" +
                "\uD83D\uDE43" +
                "\uD83D\uDE32" +
                "\uD83D\uDE16" +
                "\uD83D\uDE24" +
                "\uD83D\uDE22" +
                "\uD83D\uDE2D" +
                "\uD83D\uDE27" +
                "\uD83D\uDE29" +
                "\uD83E\uDD2F" +
                "\uD83D\uDE30" +
                "\uD83D\uDE31" +
                "\uD83E\uDD75" +
                "\uD83E\uDD76" +
                "\uD83D\uDE33" +
                "\uD83D\uDE35" +
                "\uD83D\uDE21" +
                "\uD83D\uDE37" +
                "\uD83E\uDD12" +
                "\uD83E\uDD22" +
                "\uD83E\uDD2E" +
                "\uD83E\uDD27" +
                "\uD83E\uDD21" +
                "\uD83E\uDD7A" +
                "\uD83E\uDD2B" +
                "\uD83E\uDDD0" +
                "\uD83E\uDD13" +
                "\uD83D\uDE08" +
                "\uD83D\uDC79" +
                "\uD83D\uDC7B" +
                "\uD83E\uDD16" +
                "\uD83D\uDCA9" +

                "\uD83D\uDE3A" +
                "\uD83D\uDE39" +
                "\uD83D\uDE3B" +
                "\uD83D\uDE3F" +


                "\uD83C\uDF39" +
                "\uD83D\uDE4C" +

                "\uD83D\uDC4F" +
                "\uD83E\uDD1D" +
                "\uD83D\uDC4D" +
                "\uD83D\uDC4E" +
                "\uD83D\uDC4A" +
                "\u270A" +
                "\uD83E\uDD1B" +
                "\uD83E\uDD1C" +
                "\u270C\uFE0F" +
                "\uD83E\uDD18" +

                "\uD83D\uDC4C" +
                "\uD83D\uDC48" +
                "\uD83D\uDC49" +
                "\uD83D\uDC46" +
                "\uD83D\uDC47" +
                "\uD83D\uDD90" +
                "\uD83D\uDC4B" +
                "\uD83E\uDD19" +
                "\uD83D\uDCAA" +
                "\u270D\uFE0F" +
                "\uD83D\uDE4F" +

                "\uD83D\uDC8B" +
                "\uD83D\uDC40" +
                "\uD83D\uDC81\uD83C\uDFFB" +
                "\uD83D\uDE45\uD83C\uDFFB\u200D\u2642\uFE0F" +
                "\uD83D\uDE46\uD83C\uDFFB" +

                "\uD83D\uDE4B\uD83C\uDFFB" +
                "\uD83E\uDD26\uD83C\uDFFB\u200D\u2640\uFE0F" +

                "\uD83D\uDE47\uD83C\uDFFB" +

                "\uD83D\uDC37" +
                "\uD83D\uDC36" +
                "\uD83D\uDE48" +


                "\u2615\uFE0F" +
                "\uD83C\uDF4E" +
                "\uD83C\uDF4C" +
                "\uD83C\uDF49" +
                "\uD83C\uDF82" +
                "\uD83C\uDF5A" +
                "\uD83C\uDF7B" +


                "\u2618\uFE0F" +
                "\uD83C\uDF3B" +


                "\u2764\uFE0F" + // 红心
                "\uD83D\uDC94" +

                "\uD83C\uDF81" +
                "\uD83C\uDF89" +
                "\uD83E\uDDE8" +
                "\uD83D\uDD14" +

                "\u3297\uFE0F" +
                "\uD83C\uDE32" +

                "\uD83E\uDDE7" +
                "\uD83D\uDE95" +

                "\uD83D\uDCB0" +
                "\uD83D\uDC8A" +

                "\u2705" +
                "\u274E" +

                "0\uFE0F\u20E3" +
                "1\uFE0F\u20E3" +
                "2\uFE0F\u20E3" +
                "3\uFE0F\u20E3" +
                "4\uFE0F\u20E3" +
                "5\uFE0F\u20E3" +
                "6\uFE0F\u20E3" +
                "7\uFE0F\u20E3" +
                "8\uFE0F\u20E3" +
                "9\uFE0F\u20E3" +
                "\uD83D\uDD1F" +
                "\uD83C\uDD70\uFE0F" +
                "\uD83C\uDD71\uFE0F" +
                "\u2757\uFE0F" +
                "\u2753" +
                "\u203C\uFE0F" +
                "\u274C" +
                "\u2B55\uFE0F" +
                "\uD83D\uDCAF" +
                "\uD83D\uDCA2" +
                "\u2795");
    }


    /**
     * Returns the store's raw space-separated string. On the first call, or whenever the store's
     * cached copy is empty, RecentEmojiStore reads it from preferences and rebuilds its in-memory
     * list. This read is therefore also what prepares the store for addRecentEmoji.
     */
    public static final String getRecentEmojiString(Context context) {
        return RecentEmojiStore.getInstance(context).getRecentEmojis();
    }

    /**
     * Returns up to 23 recently used items, seeding the store with a default set the first time it
     * yields nothing. The store is read through getRecentEmojiString before any add, and that
     * order matters: addRecentEmoji only edits the in-memory list, which holds the saved entries
     * only after this read has loaded them.
     */
    public static List<EmojiItem> getRecentEmojis(Context context) {
        // The space-separated stored string goes straight to findEmojis. An empty store returns an
        // empty string here, and the size check below decides whether to seed.
        List<EmojiItem> result = EmojiProcessor.findEmojis(getRecentEmojiString(context));
        // Seeding runs only when findEmojis yields no item. Once the stored string yields one or
        // more items, the default string below is never read again, and the stored order is not
        // overwritten.
        if (result.size() == 0) {
            // prefill the store with data from base list
            result = EmojiProcessor.findEmojis("\uD83D\uDE2C" +
                    "\uD83D\uDE00" +
                    "\uD83D\uDE01" +
                    "\uD83D\uDE06" +
                    "\uD83D\uDE05" +
                    "\uD83D\uDE0A" +
                    "\uD83D\uDE09" +
                    "\uD83D\uDE0D" +
                    "\uD83D\uDE18" +
                    "\uD83D\uDE1D" +
                    "\uD83D\uDE0F" +
                    "\uD83D\uDE02" +
                    "\uD83D\uDE30" +
                    "\uD83D\uDE12" +
                    "\uD83D\uDE14" +
                    "\uD83D\uDE29" +
                    "\uD83D\uDE33" +
                    "\uD83D\uDE31" +
                    "\uD83D\uDE2D" +
                    "\uD83D\uDE25" +
                    "\uD83D\uDE13" +
                    "\uD83D\uDE22" +
                    "\uD83D\uDE44" +
                    "\uD83D\uDE24" +
                    "\uD83D\uDC4C" +
                    "\uD83D\uDC4D" +
                    "\uD83D\uDCAA" +
                    "\uD83D\uDE4F" +
                    "\uD83D\uDE08");
            // Walks the defaults from last to first because addRecentEmoji inserts at index 0. For
            // defaults [A, B, C] the adds run C, B, A, giving [C], then [B, C], then [A, B, C], so
            // the store ends in the same order as the default string; walking forward would store
            // them reversed. Each add rewrites and commits the whole preference string, so seeding
            // commits once per item.
            for (int i = result.size()-1; i >= 0 ; i--) {
                // The string from getUnicode is what the store keeps. Because addRecentEmoji
                // removes an equal entry before inserting, an item repeated in the defaults is
                // stored once, at its earliest position. For example, [A, B, A] ends as [A, B].
                RecentEmojiStore.getInstance(context).addRecentEmoji(result.get(i).getUnicode());
            }
        }
        // Caps the returned list at 23 items while the store keeps everything. If the seeded
        // default string yields 29 items, indices 0 to 22 come back and the last six stay only in
        // the store.
        if (result.size() > 23) {
            // Copying into a new list, rather than returning a subList view, leaves the caller a
            // list that does not depend on result.
            List<EmojiItem> temp = new ArrayList<>();
            // The fixed bound cannot overrun, because this branch runs only when result holds more
            // than 23 items.
            for (int i = 0; i < 23; i++) {
                temp.add(result.get(i));
            }
            return temp;
        } else {
            // With 23 or fewer items, including zero if even the defaults yield nothing, the list
            // from findEmojis is returned unchanged.
            return result;
        }


    }


    /**
     * Reads the recent string from RecentEmojiManager of the im.valmeno.emoji package rather than
     * from RecentEmojiStore. This method and getRecentEmojiList never touch RecentEmojiStore, so
     * the two recent lists are kept by different classes.
     */
    public static final String getPreferredEmojiString(Context context) {
        return RecentEmojiManager.getInstance(context).getRecentEmojiString();
    }

    /**
     * Uses the same capping pattern as getRecentEmojis with a limit of 20, but does no seeding.
     * Whatever findEmojis yields from RecentEmojiManager's string, including an empty list, is
     * passed on.
     */
    public static List<EmojiItem> getRecentEmojiList(Context context) {
        List<EmojiItem> result = EmojiProcessor.findEmojis(getPreferredEmojiString(context));
        // For example, 25 parsed items return indices 0 to 19, while 20 or fewer come back as the
        // list findEmojis built.
        if (result.size() > 20) {
            List<EmojiItem> temp = new ArrayList<>();
            // The bound of 20 cannot overrun, since result holds more than 20 items in this
            // branch.
            for (int i = 0; i < 20; i++) {
                temp.add(result.get(i));
            }
            return temp;
        } else {
            return result;
        }


    }

    public static List<EmojiItem> getPeopleEmojis(Context context) {
        // Smileys & People
        return EmojiProcessor.findEmojis("\uD83D\uDE00" +
                        "\uD83D\uDE03" +
                        "\uD83D\uDE04" +
                        "\uD83D\uDE01" +
                        "\uD83D\uDE06" +
                        "\uD83D\uDE05" +
                        "\uD83D\uDE02" +
                        "\uD83E\uDD23" +
                        "\u263A\uFE0F" +
                        "\uD83D\uDE0A" +
                        "\uD83D\uDE07" +
                        "\uD83D\uDE42" +
                        "\uD83D\uDE43" +
                        "\uD83D\uDE09" +
                        "\uD83D\uDE0C" +
                        "\uD83D\uDE0D" +
                        "\uD83D\uDE18" +
                        "\uD83D\uDE17" +
                        "\uD83D\uDE19" +
                        "\uD83D\uDE1A" +
                        "\uD83D\uDE0B" +
                        "\uD83D\uDE1C" +
                        "\uD83D\uDE1D" +
                        "\uD83D\uDE1B" +
                        "\uD83E\uDD11" +
                        "\uD83E\uDD17" +
                        "\uD83E\uDD13" +
                        "\uD83D\uDE0E" +
                        "\uD83E\uDD21" +
                        "\uD83E\uDD20" +
                        "\uD83D\uDE0F" +
                        "\uD83D\uDE12" +
                        "\uD83D\uDE1E" +
                        "\uD83D\uDE14" +
                        "\uD83D\uDE1F" +
                        "\uD83D\uDE15" +
                        "\uD83D\uDE41" +
                        "\u2639\uFE0F" +
                        "\uD83D\uDE23" +
                        "\uD83D\uDE16" +
                        "\uD83D\uDE2B" +
                        "\uD83D\uDE29" +
                        "\uD83D\uDE24" +
                        "\uD83D\uDE20" +
                        "\uD83D\uDE21" +
                        "\uD83D\uDE36" +
                        "\uD83D\uDE10" +
                        "\uD83D\uDE11" +
                        "\uD83D\uDE2F" +
                        "\uD83D\uDE26" +
                        "\uD83D\uDE27" +
                        "\uD83D\uDE2E" +
                        "\uD83D\uDE32" +
                        "\uD83D\uDE35" +
                        "\uD83D\uDE33" +
                        "\uD83D\uDE31" +
                        "\uD83D\uDE28" +
                        "\uD83D\uDE30" +
                        "\uD83D\uDE22" +
                        "\uD83D\uDE25" +
                        "\uD83E\uDD24" +
                        "\uD83D\uDE2D" +
                        "\uD83D\uDE13" +
                        "\uD83D\uDE2A" +
                        "\uD83D\uDE34" +
                        "\uD83D\uDE44" +
                        "\uD83E\uDD14" +
                        "\uD83E\uDD25" +
                        "\uD83D\uDE2C" +
                        "\uD83E\uDD10" +
                        "\uD83E\uDD22" +
                        "\uD83E\uDD27" +
                        "\uD83D\uDE37" +
                        "\uD83E\uDD12" +
                        "\uD83E\uDD15" +
                        "\uD83D\uDE08" +
                        "\uD83D\uDC7F" +
                        "\uD83D\uDC79" +
                        "\uD83D\uDCA9" +
                        "\uD83D\uDC7B" +
                        "\uD83D\uDC7D" +
                        "\uD83E\uDD16" +

                        "\uD83D\uDE39" +
                        "\uD83D\uDE3B" +
                        "\uD83D\uDE3D" +
                        "\uD83D\uDE40" +
                        "\uD83D\uDE3F" +

                        "\uD83D\uDC50\uD83C\uDFFB" +
                        "\uD83D\uDE4C\uD83C\uDFFB" +
                        "\uD83D\uDC4F\uD83C\uDFFB" +
                        "\uD83D\uDE4F\uD83C\uDFFB" +
                        "\uD83E\uDD1D" +
                        "\uD83D\uDC4D\uD83C\uDFFB" +
                        "\uD83D\uDC4E\uD83C\uDFFB" +
                        "\uD83D\uDC4A\uD83C\uDFFB" +
                        "\u270A\uD83C\uDFFB" + // 这里有两个emoji的组合
                        "\u270C\uD83C\uDFFB" +
                        "\uD83E\uDD18\uD83C\uDFFB" +
                        "\uD83D\uDC4C\uD83C\uDFFB" +
                        "\uD83D\uDC48\uD83C\uDFFB" +
                        "\uD83D\uDC49\uD83C\uDFFB" +
                        "\uD83D\uDC46\uD83C\uDFFB" +
                        "\uD83D\uDC47\uD83C\uDFFB" +
                        "\u270B\uD83C\uDFFB" + // 这里有两个emoji的组合
                        "\uD83D\uDC4B\uD83C\uDFFB" +
                        "\uD83E\uDD19\uD83C\uDFFB" +
                        "\uD83D\uDCAA\uD83C\uDFFB" +
                        "\uD83D\uDD95\uD83C\uDFFB" +
                        "\u270D\uD83C\uDFFB" + // 这里有两个emoji的组合
                        "\uD83E\uDD33\uD83C\uDFFB" +
                        "\uD83D\uDC8D" +
                        "\uD83D\uDC84" +
                        "\uD83D\uDC8B" +
                        "\uD83D\uDC44" +
                        "\uD83D\uDC45" +
                        "\uD83D\uDC63" +
                        "\uD83D\uDC40" +

                        "\uD83D\uDC76\uD83C\uDFFB" +
                        "\uD83D\uDC66\uD83C\uDFFB" +
                        "\uD83D\uDC67\uD83C\uDFFB" +
                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\uD83D\uDC69\uD83C\uDFFB" +
                        "\uD83D\uDC74\uD83C\uDFFB" +
                        "\uD83D\uDC75\uD83C\uDFFB" +
                        "\uD83D\uDC72\uD83C\uDFFB" +
                        "\uD83D\uDC6E\uD83C\uDFFB" +
                        "\u200D\u2640\uFE0F" +
                        "\uD83D\uDC77\uD83C\uDFFB" +
                        "\uD83D\uDC69\uD83C\uDFFB" +
                        "\u200D\u2695\uFE0F" +
                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\uD83C\uDF73" +

                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\uD83C\uDF93" +
                        "\uD83D\uDC69\uD83C\uDFFB" +
                        "\u200D\uD83C\uDFEB" +

                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\uD83C\uDFED" +
                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\uD83D\uDCBB" +

                        "\uD83D\uDC69\uD83C\uDFFB" +
                        "\u200D\uD83D\uDCBC" +
                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\uD83D\uDCBC" +
                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\uD83D\uDD27" +
                        "\uD83D\uDC69\uD83C\uDFFC" +
                        "\u200D\uD83D\uDD2C" +
                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\u2708\uFE0F" +
                        "\uD83D\uDC68\uD83C\uDFFB" +
                        "\u200D\u2696\uFE0F" +

                        "\uD83C\uDF85\uD83C\uDFFB" +
                        "\uD83D\uDC78\uD83C\uDFFB" +
                        "\uD83D\uDC70\uD83C\uDFFB" +
                        "\uD83D\uDC7C\uD83C\uDFFB" +
                        "\uD83D\uDE47\uD83C\uDFFB" +
                        "\uD83D\uDC81\uD83C\uDFFB" +
                        "\uD83D\uDE45\uD83C\uDFFB" +
                        "\u200D\u2642\uFE0F" +

                        "\uD83D\uDE46\uD83C\uDFFB" +
                        "\uD83D\uDE4B\uD83C\uDFFB" +

                        "\uD83E\uDD26\uD83C\uDFFB" +
                        "\u200D\u2640\uFE0F" +
                        "\uD83E\uDD26\uD83C\uDFFB" +
                        "\u200D\u2642\uFE0F" +
                        "\uD83E\uDD37\uD83C\uDFFB" +
                        "\u200D\u2642\uFE0F" +

                        "\uD83D\uDC86\uD83C\uDFFB" +
                        "\uD83D\uDD74\uD83C\uDFFB" +
                        "\uD83D\uDC83\uD83C\uDFFB" +
                        "\uD83D\uDC6F" +
                        "\uD83D\uDEB6\uD83C\uDFFB" +
                        "\uD83C\uDFC3\uD83C\uDFFB" +
                        "\uD83D\uDC91" +
                        "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67" +
                        "\uD83D\uDC51");

    }

    /**
     * Has the same form as the other category methods: one constant string handed to findEmojis,
     * whose result is returned without capping or caching.
     */
    public static List<EmojiItem> getAnimalEmojis(Context context) {
        // Animals & Nature

        return EmojiProcessor.findEmojis(
                "\uD83D\uDC36" +
                        "\uD83D\uDC37" +
                        "\uD83D\uDC3D" +
                        "\uD83D\uDE48" +
                        "\uD83D\uDE49" +
                        "\uD83D\uDE4A" +
                        "\uD83D\uDC12" +
                        "\uD83D\uDC25" +
                        "\uD83D\uDC1D" +

                        "\uD83E\uDD80" +
                        "\uD83D\uDC19" +
                        "\uD83E\uDD90" +
                        "\uD83D\uDC20" +
                        "\uD83D\uDC02" +

                        "\uD83D\uDD4A" +
                        "\uD83D\uDC3E" +

                        "\uD83C\uDF35" +
                        "\uD83C\uDF31" +
                        "\uD83C\uDF40" +
                        "\uD83C\uDF44" +
                        "\uD83C\uDF37" +
                        "\uD83C\uDF39" +
                        "\uD83C\uDF3B" +
                        "\uD83C\uDF3C" +


                        "\uD83C\uDF1A" +
                        "\uD83C\uDF1D" +
                        "\uD83C\uDF1E" +

                        "\uD83D\uDD25" +

                        "\uD83C\uDF08" +
                        "\uD83C\uDF27" +

                        "\u26C4\uFE0F" +
                        "\u2744\uFE0F" +
                        "\uD83D\uDCA8" +
                        "\u2602\uFE0F");
    }

    /**
     * Builds the food list from one constant string that ends in an empty literal.
     */
    public static List<EmojiItem> getFoodEmojis(Context context) {

        // The closing "" adds no characters. It only ends the chain, so every real piece,
        // including the last, carries a trailing +, and a piece can be added after the last one
        // without editing it.
        return EmojiProcessor.findEmojis("\uD83C\uDF4B" +
                "\uD83C\uDF4C" +
                "\uD83C\uDF49" +
                "\uD83C\uDF52" +
                "\uD83C\uDF60" +
                "\uD83C\uDF30" +

                "\uD83C\uDF64" +
                "\uD83C\uDF57" +
                "\uD83C\uDF55" +
                "\uD83C\uDF54" +
                "\uD83C\uDF5F" +
                "\uD83C\uDF2E" +
                "\uD83E\uDD58" +
                "\uD83E\uDD57" +
                "\uD83C\uDF5D" +
                "\uD83C\uDF5C" +
                "\uD83C\uDF72" +
                "\uD83C\uDF63" +
                "\uD83C\uDF71" +
                "\uD83C\uDF5B" +
                "\uD83C\uDF5A" +
                "\uD83C\uDF62" +
                "\uD83C\uDF61" +
                "\uD83C\uDF67" +
                "\uD83C\uDF66" +

                "\uD83C\uDF70" +
                "\uD83C\uDF82" +
                "\uD83C\uDF6D" +
                "\uD83C\uDF7F" +
                "\uD83C\uDF69" +

                "\uD83C\uDF7C" +
                "\uD83C\uDF7A" +
                "\uD83C\uDF7B" +
                "\uD83C\uDF77" +
                "\uD83C\uDF7E" +

                "");
    }

    public static List<EmojiItem> getActivityEmojis(Context context) {
        return EmojiProcessor.findEmojis("\u26BD\uFE0F" +
                "\uD83C\uDFC0" +
                "\uD83C\uDFBE" +
                "\uD83C\uDFB1" +
                "\uD83C\uDFD3" +
                "\uD83C\uDFF8" +
                "\uD83C\uDFA3" +
                "\u26F7" +
                "\uD83C\uDFC2" +
                "\u26F9\uD83C\uDFFB" +
                "\uD83E\uDD3E\uD83C\uDFFB" +
                "\u200D\u2642\uFE0F" +
                "\uD83C\uDFCC\uD83C\uDFFB" +
                "\uD83C\uDFCA\uD83C\uDFFB" +
                "\u200D\u2640\uFE0F" +


                "\uD83C\uDFC7\uD83C\uDFFB" +
                "\uD83D\uDEB4\uD83C\uDFFB" +
                "\uD83D\uDEB5\uD83C\uDFFB" +
                "\u200D\u2640\uFE0F" +
                "\uD83C\uDF96" +
                "\uD83E\uDD47" +

                "\uD83E\uDD48" +
                "\uD83E\uDD49" +
                "\uD83C\uDFC6" +
                "\uD83C\uDFA4" +
                "\uD83C\uDFA7" +
                "\uD83C\uDFB9" +
                "\uD83E\uDD41" +

                "\uD83C\uDFB7" +
                "\uD83C\uDFBA" +
                "\uD83C\uDFB8" +
                "\uD83C\uDFBB" +
                "\uD83C\uDFB2" +
                "\uD83C\uDFB3" +
                "\uD83C\uDFAE" +

                "");
    }

    /**
     * Builds the travel list, a single constant ending in an empty literal like the food and
     * activity lists.
     */
    public static List<EmojiItem> getTravelEmojis(Context context) {
        // Blank lines and the closing "" contribute no characters, so the string findEmojis sees
        // is just the pieces in source order.
        return EmojiProcessor.findEmojis("\uD83D\uDE97" +
                "\uD83D\uDE8C" +
                "\uD83D\uDE91" +
                "\uD83D\uDE9A" +
                "\uD83D\uDEF5" +
                "\uD83D\uDE94" +


                "\uD83D\uDE96" +
                "\uD83D\uDE9D" +
                "\uD83D\uDE82" +

                "\uD83D\uDE81" +
                "\u2708\uFE0F" +
                "\uD83D\uDE80" +
                "\u26F5\uFE0F" +
                "\uD83D\uDEA4" +
                "\uD83D\uDEA2" +

                "\uD83C\uDFA1" +
                "\uD83C\uDFA2" +
                "\uD83C\uDFA0" +
                "\u26F1" +
                "\uD83C\uDFE5" +
                "\uD83C\uDFE6" +
                "\uD83C\uDFE8" +
                "\uD83C\uDFE9" +
                "\u26EA\uFE0F" +
                "\uD83D\uDD4C" +
                "");
    }

    /**
     * Builds the object list in the same form. findEmojis runs again on every call because this
     * class keeps no returned list.
     */
    public static List<EmojiItem> getObjectEmojis(Context context) {
        return EmojiProcessor.findEmojis("\u231A\uFE0F" +
                "\uD83D\uDCF1" +
                "\uD83D\uDCBB" +
                "\u2328\uFE0F" +
                "\uD83D\uDDA8" +
                "\uD83D\uDDB1" +

                "\uD83D\uDCF7" +
                "\uD83D\uDCDE" +
                "\uD83D\uDCFA" +
                "\u23F0" +
                "\u23F3" +
                "\uD83D\uDD0B" +

                "\uD83D\uDCA1" +
                "\uD83D\uDD26" +
                "\uD83D\uDD6F" +
                "\uD83D\uDCB4" +
                "\uD83D\uDCB0" +
                "\uD83D\uDCB3" +
                "\uD83D\uDC8E" +
                "\uD83D\uDCA3" +
                "\uD83D\uDD2E" +

                "\uD83D\uDC8A" +
                "\uD83D\uDC89" +
                "\uD83D\uDEBD" +
                "\uD83D\uDEC1" +

                "\uD83D\uDECD" +
                "\uD83C\uDF81" +
                "\uD83C\uDF8A" +
                "\uD83C\uDF89" +
                "\u2709\uFE0F" +
                "\uD83D\uDC8C" +
                "");
    }

    /**
     * Builds the symbol list, the last category method. It ends on a real piece rather than an
     * empty literal, so a piece added after it needs a + on that line.
     */
    public static List<EmojiItem> getSymbolEmojis(Context context) {
        return EmojiProcessor.findEmojis("\u2764\uFE0F" +
                "\uD83D\uDC94" +
                "\uD83D\uDC98" +
                "\u3299\uFE0F" +

                "\uD83C\uDE32" +
                "\uD83C\uDD70\uFE0F" +
                "\uD83C\uDD71\uFE0F" +
                "\uD83C\uDD8E" +
                "\uD83C\uDD7E\uFE0F" +

                "\u274C" +
                "\u2B55\uFE0F" +
                "\uD83D\uDEAB" +

                "\uD83D\uDCAF" +
                "\uD83D\uDD1E" +

                "\u2757\uFE0F" +
                "\u2753" +
                "\uD83D\uDD06" +

                "\u26A0\uFE0F" +
                "\u267B\uFE0F" +
                "\u2705" +
                "\u274E" +
                "\uD83C\uDF00" +

                "\uD83D\uDCA4" +
                "\uD83C\uDFE7" +
                "\uD83D\uDEBE" +
                "\uD83D\uDEBC" +
                "\uD83C\uDD97" +

                "0\uFE0F\u20E3" +
                "1\uFE0F\u20E3" +
                "2\uFE0F\u20E3" +
                "3\uFE0F\u20E3" +
                "4\uFE0F\u20E3" +
                "5\uFE0F\u20E3" +
                "6\uFE0F\u20E3" +
                "7\uFE0F\u20E3" +
                "8\uFE0F\u20E3" +
                "9\uFE0F\u20E3" +
                "\uD83D\uDD1F" +

                "\uD83D\uDD14" +
                "\uD83D\uDCE3" +

                "\u2660\uFE0F" +
                "\u2663\uFE0F" +
                "\u2665\uFE0F" +
                "\u2666" +
                "\u2795\uFE0F");
    }
}
