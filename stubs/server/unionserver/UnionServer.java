/*
 * Stand-in for the union server: an HTTP server (the JDK's com.sun.net.httpserver) that tests and
 * the example game start on the manifest's ZK_SERVER_URL. It checks each sign with its own key and
 * answers the library's four requests from its own state; coins are YSDKApi.balances.
 */
package unionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tencent.ysdk.api.YSDKApi;
import com.zk.xg.ysdk.utils.ServiceInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class UnionServer implements HttpHandler {

    public final List<JSONObject> activations = new ArrayList<>();
    public final List<JSONObject> logins = new ArrayList<>();
    /** Coins deducted, by out_trade_no. */
    public final Map<String, Integer> delivered = new HashMap<>();
    /** Whether orders are paid through YYB; false sends them to the web cashier. */
    public volatile boolean yybPurchase = true;
    /** The user, oauth_type:open_id, of each access_token given. */
    private final Map<String, String> users = new HashMap<>();
    private final String key;
    private final HttpServer server;

    public UnionServer(String address, String key) throws IOException {
        URI uri = URI.create(address);
        this.key = key;
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            answer = answer(exchange.getRequestURI().getPath(), new JSONObject(body));
        } catch (Exception e) {
            status = 400;
            answer = new JSONObject(Collections.singletonMap("msg", e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized JSONObject answer(String path, JSONObject request) throws JSONException {
        if (!sign(request).equals(request.optString("sign"))) {
            throw new IllegalArgumentException("sign error");
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 200);
        switch (path) {
            case "/activate":
                activations.add(request);
                break;
            case "/login":
                logins.add(request);
                String token = UUID.randomUUID().toString();
                users.put(token, request.getString("oauth_type") + ":" + request.getString("open_id"));
                answer.put("access_token", token);
                break;
            case "/yyb/purchase":
                answer.put("yyb", yybPurchase);
                break;
            case "/yyb/pay":
                if (!users.containsKey(request.getString("access_token"))) {
                    throw new IllegalArgumentException("unknown access_token");
                }
                JSONObject order = request.getJSONObject("order");
                String tradeNo = order.getString("out_trade_no");
                int coins = Integer.parseInt(order.getString("total_charge")) / 10;
                String openId = request.getJSONObject("channel").optString("openid");
                Integer balance = YSDKApi.balances.get(openId);
                if (delivered.containsKey(tradeNo)) {
                    answer.put("code", 202);
                } else if (balance != null && balance >= coins) {
                    YSDKApi.balances.put(openId, balance - coins);
                    delivered.put(tradeNo, coins);
                    answer.put("code", 201);
                }
                break;
            default:
                throw new IllegalArgumentException("no such request: " + path);
        }
        return new JSONObject(answer);
    }

    /**
     * The sign of the request's plain values, made as the library makes it, with this server's key.
     */
    private String sign(JSONObject request) throws JSONException {
        Map<String, Object> signed = new HashMap<>();
        for (Iterator<String> names = request.keys(); names.hasNext(); ) {
            String name = names.next();
            if (!name.equals("sign") && !(request.get(name) instanceof JSONObject)) {
                signed.put(name, request.get(name));
            }
        }
        return ServiceInfo.sign(signed, key);
    }
}
