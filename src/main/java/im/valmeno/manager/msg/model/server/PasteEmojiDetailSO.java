/*
 * Turns the server's per-emoji account lists into PasteEmojiDetailModel summaries.
 * toPasteEmojiDetailModel hands every distinct non-empty account id to NameProcess.preLoadName
 * once, then walks each emoji, asking getName for named users and counting anonymous ones, and
 * URL-decodes the emoji text as UTF-8.
 */
package im.valmeno.manager.msg.model.server;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.CollectionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 文件描述：贴表情详细信息的SO
 *
 */

public class PasteEmojiDetailSO extends BaseNewSO {

    @SerializedName("data")
    public List<MsgEmojiUser> msgemojis;

    /**
     * Gathers ids from every emoji into a HashSet, so a user who pasted several emojis appears
     * once; null or empty ids are dropped, and anonymous users are included.
     */
    private static Set<String> getAllIds(List<MsgEmojiUser> msgemojis) {
        Set<String> idSet = new HashSet<>();
        for (MsgEmojiUser msgemoji : msgemojis) {
            for (MsgEmojiUser.EmojiUser emojiuser : msgemoji.emojiUsers) {
                if (!TextUtils.isEmpty(emojiuser.userid)) {
                    idSet.add(emojiuser.userid);
                }
            }
        }
        return idSet;
    }

    /**
     * Returns null, not an empty list, when CollectionUtils.isListEmpty reports no data; otherwise
     * returns one model per entry, in list order.
     */
    public List<PasteEmojiDetailModel> toPasteEmojiDetailModel(NameProcess process) {
        if (CollectionUtils.isListEmpty(msgemojis)) {
            return null;
        }
        //预加载
        process.preLoadName(getAllIds(msgemojis));


        List<PasteEmojiDetailModel> models = new ArrayList<>();
        for (MsgEmojiUser msgemoji : msgemojis) {
            PasteEmojiDetailModel temp = new PasteEmojiDetailModel();
            List<String> names = new ArrayList<>();
            int anonCount = 0;
            for (MsgEmojiUser.EmojiUser emojiuser : msgemoji.emojiUsers) {
                // Only anon equal to 0 counts as named, and any other value, not just 1, counts as
                // anonymous. Example: flags 0, 0, 1 give two names and anonNum 1.
                if (emojiuser.anon == 0) {
                    //非匿名的才计算名字
                    names.add(process.getName(emojiuser.userid));
                } else {
                    //匿名的数目
                    anonCount++;
                }
            }

            // The total includes anonymous users, so with the example above num becomes "3".
            int size = msgemoji.emojiUsers.size();
            temp.setNum(size + "");
            temp.setNames(names);
            temp.setAnonNum(anonCount);
            // Added before the emoji is decoded; the later setEmoji still takes effect because the
            // list holds the same object.
            models.add(temp);

            String decode = "";
            try {
                // On UnsupportedEncodingException the emoji stays the empty string set above, not
                // the raw text.
                decode = URLDecoder.decode(msgemoji.emoji, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            temp.setEmoji(decode);

        }

        return models;
    }

    public interface NameProcess {

        /**
         * 预加载昵称
         * @param ids 贴表情的人id
         */
        void preLoadName(Collection<String> ids);

        /**
         * 根据id获取名字
         * @param id id
         * @return 名字
         */
        String getName(String id);
    }




    /**
     * EmojiUser keeps the server's anon flag and timestamps, but only userid and anon feed the
     * summary.
     */
    public static class MsgEmojiUser {
        /**
         * accountId : userAccountId
         * anon : 0
         * name : aaa开启匿名
         * createTime:1512721269837
         */

        @SerializedName("accountList")
        public List<EmojiUser> emojiUsers;
        @SerializedName("emoji")
        public String emoji;

        public static class EmojiUser {
            @SerializedName("accountId")
            public String userid;
            @SerializedName("anon")
            public int anon;
            @Deprecated
            public String name;
            @SerializedName("createTime")
            public long createdatetime;
            @SerializedName("firstPasteTime")
            public long firstpastetime;
        }
    }
}
