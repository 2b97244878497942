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
 * packets an account received (income) or sent (spending). No payment account can be bound here.
 */
final class PayRoutes {

    static final int NO_RED_PACKET = 45301, NO_ORDER = 45302;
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

        api.route("GET /pay/bind/query", call -> ok(List.of()));
    }
}
