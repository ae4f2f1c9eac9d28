/*
 * Stand-in for the wallet server's database: the in-memory state of the stand-in wallet server
 * (users, tokens, auth codes, bank cards, orders, face images) plus the bank table, the default
 * rate and the release read from the data folder. Nothing is persisted; a restart starts empty.
 */
package walletserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Store {

    /** Auth codes and trade codes stay valid this long. */
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    /** A new code for the same (phone, type) is refused this soon after an unused one. */
    static final long RESEND_MS = 60 * 1000L;
    /** A phone checked by checkAuthCode may be used by forgetPassword / changePhone this long after. */
    static final long VERIFIED_TTL_MS = 10 * 60 * 1000L;

    static class Bank {
        int id;
        String bankName;
        String logo;
        /** Largest amount of one collection, in yuan. */
        BigDecimal singleLimit;
        List<String> debitBins;
        List<String> creditBins;

        List<String> bins(int cardType) {
            return cardType == 1 ? creditBins : debitBins;
        }

        String logoUrl() {
            return WalletServer.BASE_URL + "/static/logo/" + logo;
        }
    }

    static class Rate {
        double fixedRate;
        double fixedFee;
        String msg;
    }

    static class Release {
        String vercode;
        String remark;
        String url;
        String beforce;
    }

    static class User {
        int id;
        String loginName;
        String phone;
        String pwdHash;
        String realName = "";
        String idNumber = "";
        int gender = 1;
        int userLevel = 1;
        Rate rate;
        byte[] face;
        String faceKey;
    }

    static class Card {
        int id;
        int userId;
        int cardType;
        String accountNo;
        String accountName;
        String idNumber;
        String phone;
        Bank bank;
    }

    static class Order {
        String orderNo;
        int userId;
        long createdAt;
        String createTime;
        BigDecimal amount;
        BigDecimal actualAmount;
        int status;
        /** Snapshots of both cards, so the detail outlives an unbind. */
        String deductCardNo, deductBankName, deductLogoUrl;
        String repayCardNo, repayBankName, repayLogoUrl;
        String code;
        long codeSentAt;
    }

    static class Code {
        String code;
        long sentAt;
    }

    final File dataDir;
    final List<Bank> banks;
    final Rate defaultRate;
    final Release release;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Long> verified = new HashMap<>();
    final List<Card> cards = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, User> faces = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextCardId = 1;
    private int nextOrderSeq = 1;

    Store(File dataDir) throws IOException {
        this.dataDir = dataDir;
        Gson gson = new Gson();
        banks = gson.fromJson(read("banks.json"), new TypeToken<List<Bank>>() { }.getType());
        defaultRate = gson.fromJson(read("rate.json"), Rate.class);
        release = gson.fromJson(read("release.json"), Release.class);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Wall-clock time. Not System.currentTimeMillis(): under Robolectric these classes are
     * instrumented and that call would read the paused fake clock; java.util.Date is not.
     */
    static long now() {
        return new Date().getTime();
    }

    // ---- users and tokens

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User addUser(String phone, String pwdHash) {
        User u = new User();
        u.id = nextUserId++;
        u.loginName = phone;
        u.phone = phone;
        u.pwdHash = pwdHash;
        u.rate = new Rate();
        u.rate.fixedRate = defaultRate.fixedRate;
        u.rate.fixedFee = defaultRate.fixedFee;
        u.rate.msg = defaultRate.msg;
        users.put(u.id, u);
        return u;
    }

    String newToken(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    String sixDigits() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    // ---- auth codes: one per (phone, type), single use

    /** Makes a code for (phone, type) and "sends" it through the log. */
    void sendCode(String phone, String type) throws Fail {
        String key = phone + "/" + type;
        long t = now();
        Code old = codes.get(key);
        if (old != null && t - old.sentAt < RESEND_MS) {
            throw new Fail(Fail.PARAM, "验证码已发送,请稍后再试");
        }
        Code c = new Code();
        c.code = sixDigits();
        c.sentAt = t;
        codes.put(key, c);
        WalletServer.log("SMS " + phone + " " + type + " " + c.code);
    }

    /** Checks the code sent to (phone, type) and uses it up. */
    void useCode(String phone, String type, String code) throws Fail {
        String key = phone + "/" + type;
        Code c = codes.get(key);
        if (c == null) {
            throw new Fail(Fail.CODE, "请先获取验证码");
        }
        if (now() - c.sentAt > CODE_TTL_MS) {
            codes.remove(key);
            throw new Fail(Fail.CODE, "验证码已过期,请重新获取");
        }
        if (!c.code.equals(code)) {
            throw new Fail(Fail.CODE, "验证码错误");
        }
        codes.remove(key);
    }

    void markVerified(String phone, String type) {
        verified.put(phone + "/" + type, now());
    }

    /** True if (phone, type) passed checkAuthCode recently. */
    boolean isVerified(String phone, String type) {
        Long at = verified.get(phone + "/" + type);
        return at != null && now() - at <= VERIFIED_TTL_MS;
    }

    void clearVerified(String phone, String type) {
        verified.remove(phone + "/" + type);
    }

    // ---- banks and cards

    Bank bank(int id) {
        for (Bank b : banks) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    /** The bank whose longest BIN of this card type starts the number, or null. */
    Bank bankByNumber(String number, int cardType) {
        Bank best = null;
        int bestLen = 0;
        for (Bank b : banks) {
            for (String bin : b.bins(cardType)) {
                if (number.startsWith(bin) && bin.length() > bestLen) {
                    best = b;
                    bestLen = bin.length();
                }
            }
        }
        return best;
    }

    List<Card> cardsOf(int userId, int cardType) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards) {
            if (c.userId == userId && c.cardType == cardType) {
                list.add(c);
            }
        }
        return list;
    }

    Card card(int id) {
        for (Card c : cards) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    Card addCard(Card c) {
        c.id = nextCardId++;
        cards.add(c);
        return c;
    }

    // ---- orders

    String newOrderNo(String stamp) {
        return stamp + String.format(Locale.ROOT, "%04d", nextOrderSeq++ % 10000);
    }

    Order order(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }
}
