package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The card and red-packet routes of the stand-in for the app's server (see StandInServer): a card
 * is sent to accounts, with or without a red packet; one with a red packet is an order the sender
 * pays through Alipay, and counts once the app reports the payment. The wallet lists the paid red
 * packets an account received (income) or sent (spending). A receiver takes a red packet into the
 * Alipay account it bound; unbinding it is confirmed with a code sent to its phone.
 */
final class PayRoutes {

    static final int NO_RED_PACKET = 45301, NO_ORDER = 45302, RECEIVED = 42004, NO_ALIPAY = 50001, BOUND = 49009,
            NO_MOBILE = 41011, NO_BINDING = 45012, ALIPAY = 1;
    private static final Pattern TRADE_NO = Pattern.compile("out_trade_no\\W+(\\w+)");

    private PayRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /card/order", call -> {
            List<String> receivers = call.params.getOrDefault("accountIds", List.of());
            if (receivers.isEmpty()) return error(HttpApi.EMPTY_FIELD, "no receiver");
            String redPacketId = call.p("redPacketId", "");
            State.RedPacket packet = s.redPackets.get(redPacketId);
            if (!redPacketId.isEmpty() && (packet == null || !packet.senderId.equals(call.user.id))) {
                return error(NO_RED_PACKET, "no such red packet");
            }
            State.Card c = s.sendCard(call.user.id, receivers, call.p("cardContent", ""), redPacketId,
                    call.p("themeId", ""));
            if (packet == null) return ok("");
            // the order the app hands to Alipay
            return ok("out_trade_no=" + c.id + "&total_amount=" + packet.amount + "&subject=card");
        });

        api.route("POST /pay/succeed/client", call -> {
            Matcher m = TRADE_NO.matcher(call.p("payResult", ""));
            synchronized (s) {
                State.Card c = m.find() ? s.cards.get(m.group(1)) : null;
                if (c == null || !c.senderId.equals(call.user.id)) return error(NO_ORDER, "no such order");
                c.paid = true;
            }
            return ok(null);
        });

        api.route("GET /card/redpacket/history", call -> {
            boolean income = call.i("type", 1) == 1;
            List<Map<String, Object>> all = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            synchronized (s) {
                for (State.Card c : s.cards.values()) {
                    State.RedPacket packet = s.redPackets.get(c.redPacketId);
                    if (packet == null || !c.paid) continue;
                    for (String receiver : c.receiverIds) {
                        if (income ? !receiver.equals(call.user.id) : !c.senderId.equals(call.user.id)) continue;
                        all.add(Json.map("amount", packet.amount, "cardId", c.id, "receiveTime", c.sent,
                                "receiverId", receiver, "sendTime", c.sent, "senderId", c.senderId, "status", 1));
                        total = total.add(new BigDecimal(packet.amount));
                    }
                }
            }
            Map<String, Object> page = Routes.page(all, call.i("requestPage", 1), call.i("pageSize", 20));
            return ok(Json.map("list", page.get("resultList"), "hasMore", page.get("hasMore"),
                    "totalCount", all.size(), "totalAmount", total.setScale(2).toPlainString()));
        });

        api.route("POST /card/redpacket/receive", call -> {
            synchronized (s) {
                State.Card c = s.cards.get(call.p("cardId", ""));
                if (c == null || !c.paid || !c.receiverIds.contains(call.user.id) || !s.redPackets.containsKey(c.redPacketId)) {
                    return error(NO_RED_PACKET, "no such red packet for you");
                }
                if (c.received.contains(call.user.id)) return error(RECEIVED, "already received");
                if (!s.alipayAccounts.containsKey(call.user.id)) return error(NO_ALIPAY, "no Alipay account bound");
                c.received.add(call.user.id);
            }
            return ok(null);
        });
        api.route("GET /pay/bind/query", call -> {
            synchronized (s) {
                String nickname = s.alipayAccounts.get(call.user.id);
                return ok(nickname == null ? List.of() : List.of(Json.map("payType", ALIPAY, "payNickname", nickname, "payAvatar", "")));
            }
        });
        // the sign-in request the app hands to Alipay's auth task; the auth code Alipay gives back binds
        api.route("GET /pay/auth", call -> ok("apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                + "&scope=kuaijie&target_id=" + call.user.id));
        api.route("POST /pay/bind", call -> {
            String code = call.p("authResult", "");
            if (code.isEmpty()) return error(HttpApi.EMPTY_FIELD, "no auth code");
            synchronized (s) {
                if (s.alipayAccounts.containsKey(call.user.id)) return error(BOUND, "an Alipay account is bound already");
                s.alipayAccounts.put(call.user.id, "alipay " + code);
            }
            return ok(null);
        });
        // unbinding is confirmed with a code sent to the account's phone
        api.route("POST /pay/unbind/sms/send", call -> {
            String mobile = call.p("mobilePhone", "");
            if (mobile.isEmpty() || !mobile.equals(call.user.mobile)) return error(NO_MOBILE, "no mobile number of yours");
            synchronized (s) {
                if (!s.alipayAccounts.containsKey(call.user.id)) return error(NO_BINDING, "no Alipay account bound");
            }
            s.sendSmsCode(mobile);
            return ok(Json.map("cooldown", 60));
        });
        api.route("DELETE /pay/bind", call -> {
            if (!s.useSmsCode(call.user.mobile, call.p("authCode"))) return error(HttpApi.WRONG_SMS_CODE, "wrong code");
            synchronized (s) {
                s.alipayAccounts.remove(call.user.id);
            }
            return ok(null);
        });
    }
}
