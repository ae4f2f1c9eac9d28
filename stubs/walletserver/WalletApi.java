/*
 * Stand-in for the wallet server's API (https://wallet-api.example:18010/app/...): one handler per
 * endpoint the app calls (ApiService). Request keys are the field names of the app's request
 * beans; answers use the JSON names its response beans read. The common query parameters
 * appid/timestamp/format/sign are not checked.
 */
package walletserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import walletserver.Store.Bank;
import walletserver.Store.Card;
import walletserver.Store.Order;
import walletserver.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Maps each endpoint path in routes to a handler that takes a Call (JSON body, query map, token,
 * raw bytes) and answers with a map, a list, null or a thrown Fail carrying a code and message.
 * Most handlers first resolve the caller through Call.user or Call.own, which also requires the
 * body's userId to match the token's user, and then check the input and change the shared Store.
 * SMS-style flows run in order: getCode or bindCardCode stores a code, checkAuthCode may mark a
 * phone as verified, and a later handler uses the code up. Collection goes checkAmount, wapPay
 * (which creates an order and logs its trade code), then wapPayT (which marks it paid), with
 * queryOrder, getOrderList and getOrderById reading orders back. Among these handlers only upload
 * takes the store's lock, and it releases it before the card-number reading.
 */
class WalletApi {

    interface Handler {
        Object handle(Call c) throws Fail;
    }

    /** One request: JSON body (or multipart bytes), query parameters and the token header. */
    class Call {
        final JsonObject body;
        final Map<String, String> query;
        final String token;
        final byte[] raw;
        final String contentType;

        Call(JsonObject body, Map<String, String> query, String token, byte[] raw, String contentType) {
            this.body = body;
            this.query = query;
            this.token = token;
            this.raw = raw;
            this.contentType = contentType;
        }

        /** The user the token names; 2002 when there is none. */
        User user() throws Fail {
            User u = store.userByToken(token);
            if (u == null) {
                throw new Fail(Fail.SESSION, "登录已失效,请重新登录");
            }
            return u;
        }

        /** The token's user, who must be the one the request names by id. */
        User own(String userIdKey) throws Fail {
            User u = user();
            if (!String.valueOf(u.id).equals(str(userIdKey))) {
                throw new Fail(Fail.FORBIDDEN, "无权操作");
            }
            return u;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String key) throws Fail {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (RuntimeException e) {
                throw new Fail(Fail.PARAM, "参数错误: " + key);
            }
        }
    }

    static final String UPLOAD = "/app/img/upload";

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CARD_NO = Pattern.compile("^\\d{16,19}$");
    private static final Pattern CVV2 = Pattern.compile("^\\d{3}$");
    private static final BigDecimal MIN_AMOUNT = new BigDecimal("10");
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] STATUS_TEXT = {"未支付", "收款成功", "处理中", "失败"};
    private static final int PAGE_SIZE = 10;

    final Store store;
    final Map<String, Handler> routes = new HashMap<>();

    WalletApi(Store store) {
        this.store = store;
        routes.put("/app/login/bssUser/login", this::login);
        routes.put("/app/login/bssUser/register", this::register);
        routes.put("/app/user/getUserInfo", this::getUserInfo);
        routes.put("/app/user/setPassword", this::setPassword);
        routes.put("/app/user/forgetPassword", this::forgetPassword);
        routes.put("/app/user/changePhone", this::changePhone);
        routes.put("/app/user/setSex", this::setSex);
        routes.put("/app/authCode/getCode", this::getCode);
        routes.put("/app/authCode/checkAuthCode", this::checkAuthCode);
        routes.put("/app/register/getUserFeeRate", this::getUserFeeRate);
        routes.put("/app/bankCard/getBank", this::getBank);
        routes.put("/app/bankCard/getBankInfo", this::getBankInfo);
        routes.put("/app/bankCard/getBankCardListByUserId", this::getBankCardList);
        routes.put("/app/bankCard/querySavingBankCardCountByType", this::cardCount);
        routes.put("/app/bankCard/unbind", this::unbind);
        routes.put("/app/channel_1/getCode", this::bindCardCode);
        routes.put("/app/channel_1/confirmMsg", this::confirmMsg);
        routes.put("/app/channel_1/updateSettleInfo", this::updateSettleInfo);
        routes.put("/app/channel_1/checkAmount", this::checkAmount);
        routes.put("/app/channel_1/wapPay", this::wapPay);
        routes.put("/app/channel_1/wapPayT", this::wapPayT);
        routes.put("/app/channel_1/queryOrder", this::queryOrder);
        routes.put("/app/transaction/getOrderList", this::getOrderList);
        routes.put("/app/transaction/getOrderById", this::getOrderById);
        routes.put(UPLOAD, this::upload);
        routes.put("/app/img/getImage", this::getImage);
    }

    // ---- accounts

    /** By password hash (type 1) or by the type-2 SMS code (type 2); issues a token. */
    Object login(Call c) throws Fail {
        String phone = c.str("loginName");
        String secret = c.str("password");
        String type = c.str("loginType");
        User u = phone == null ? null : store.userByPhone(phone);
        if ("1".equals(type)) {
            if (empty(secret)) {
                throw new Fail(Fail.PARAM, "请输入密码");
            }
            if (u == null || !secret.equals(u.pwdHash)) {
                throw new Fail(Fail.PARAM, "账号或密码错误");
            }
        } else if ("2".equals(type)) {
            if (u == null) {
                throw new Fail(Fail.NOT_FOUND, "该手机号未注册");
            }
            store.useCode(phone, "2", secret);
        } else {
            throw new Fail(Fail.PARAM, "登录方式错误");
        }
        return userJson(u, store.newToken(u));
    }

    /** A new phone, the type-1 code, a password hash. */
    Object register(Call c) throws Fail {
        String phone = phone(c.str("loginName"), "请输入正确的手机号");
        String password = c.str("password");
        if (empty(password)) {
            throw new Fail(Fail.PARAM, "请输入密码");
        }
        if (store.userByPhone(phone) != null) {
            throw new Fail(Fail.PARAM, "该手机号已注册");
        }
        store.useCode(phone, "1", c.str("authCode"));
        store.addUser(phone, password);
        return null;
    }

    /** The caller's profile, with the token so the app can store it whole. */
    Object getUserInfo(Call c) throws Fail {
        return userJson(c.own("userId"), c.token);
    }

    /** Logged in; the type-6 code sent to the caller's own login name. */
    Object setPassword(Call c) throws Fail {
        User u = c.user();
        String password = c.str("password");
        if (!u.loginName.equals(c.str("loginName"))) {
            throw new Fail(Fail.FORBIDDEN, "无权操作");
        }
        if (empty(password)) {
            throw new Fail(Fail.PARAM, "请输入新密码");
        }
        store.useCode(u.loginName, "6", c.str("authCode"));
        u.pwdHash = password;
        return null;
    }

    /** Only after checkAuthCode passed type 6 for this phone. */
    Object forgetPassword(Call c) throws Fail {
        String phone = c.str("loginName");
        User u = phone == null ? null : store.userByPhone(phone);
        if (u == null) {
            throw new Fail(Fail.NOT_FOUND, "该手机号未注册");
        }
        if (empty(c.str("password"))) {
            throw new Fail(Fail.PARAM, "请输入新密码");
        }
        if (!store.isVerified(phone, "6")) {
            throw new Fail(Fail.CODE, "请先验证手机号");
        }
        store.clearVerified(phone, "6");
        u.pwdHash = c.str("password");
        return null;
    }

    /** The old phone passed checkAuthCode type 3; the type-3 code sent to the unused new phone. */
    Object changePhone(Call c) throws Fail {
        User u = c.own("userId");
        String phone = phone(c.str("phone"), "请输入正确的手机号");
        if (!store.isVerified(u.phone, "3")) {
            throw new Fail(Fail.CODE, "请先验证原手机号");
        }
        if (phone.equals(u.phone)) {
            throw new Fail(Fail.PARAM, "新手机号不能与原手机号相同");
        }
        if (store.userByPhone(phone) != null) {
            throw new Fail(Fail.PARAM, "该手机号已被注册");
        }
        store.useCode(phone, "3", c.str("authCode"));
        store.clearVerified(u.phone, "3");
        u.phone = phone;
        u.loginName = phone;
        return null;
    }

    /** 1 male, 2 female. */
    Object setSex(Call c) throws Fail {
        User u = c.own("userId");
        int gender = c.num("gender");
        if (gender != 1 && gender != 2) {
            throw new Fail(Fail.PARAM, "性别参数错误");
        }
        u.gender = gender;
        return null;
    }

    /** Register (1, new phone), login (2) and password (6, known phone), change phone (3). */
    Object getCode(Call c) throws Fail {
        String phone = phone(c.str("phone"), "请输入正确的手机号");
        String type = String.valueOf(c.str("authType"));
        User owner = store.userByPhone(phone);
        switch (type) {
            case "1":
                if (owner != null) {
                    throw new Fail(Fail.PARAM, "该手机号已注册");
                }
                break;
            case "2":
            case "6":
                if (owner == null) {
                    throw new Fail(Fail.NOT_FOUND, "该手机号未注册");
                }
                break;
            case "3":
                // the caller's own (old) phone, or a new one nobody uses
                User me = c.user();
                if (owner != null && owner != me) {
                    throw new Fail(Fail.PARAM, "该手机号已被注册");
                }
                break;
            default:
                throw new Fail(Fail.PARAM, "验证码类型错误");
        }
        store.sendCode(phone, type);
        return null;
    }

    /** Checks a type-6 (any known phone) or type-3 (caller's own phone) code and marks it. */
    Object checkAuthCode(Call c) throws Fail {
        String phone = String.valueOf(c.str("phone"));
        String type = String.valueOf(c.str("authType"));
        if ("6".equals(type)) {
            if (store.userByPhone(phone) == null) {
                throw new Fail(Fail.NOT_FOUND, "该手机号未注册");
            }
        } else if ("3".equals(type)) {
            if (!phone.equals(c.user().phone)) {
                throw new Fail(Fail.PARAM, "请输入当前绑定的手机号");
            }
        } else {
            throw new Fail(Fail.PARAM, "验证码类型错误");
        }
        store.useCode(phone, type, c.str("authCode"));
        store.markVerified(phone, type);
        return null;
    }

    /** The caller's rate. */
    Object getUserFeeRate(Call c) throws Fail {
        User u = c.own("userId");
        return map("fixedRate", u.rate.fixedRate, "fixedFee", u.rate.fixedFee, "msg", u.rate.msg);
    }

    // ---- banks and cards

    /** Banks taking this card type whose name holds the keyword. */
    Object getBank(Call c) throws Fail {
        c.own("userId");
        int cardType = c.num("cardType");
        String keyword = c.str("bankName") == null ? "" : c.str("bankName").trim();
        List<Object> list = new ArrayList<>();
        for (Bank b : store.banks) {
            if (!b.bins(cardType).isEmpty() && b.bankName.contains(keyword)) {
                list.add(map("id", b.id, "bankName", b.bankName));
            }
        }
        return list;
    }

    /** The bank of a card number, by its longest matching prefix for the card type. */
    Object getBankInfo(Call c) throws Fail {
        c.own("userId");
        int cardType = c.num("cardType");
        String number = digits(c.str("bankNo"));
        Bank b = store.bankByNumber(number, cardType);
        if (b == null || !CARD_NO.matcher(number).matches()) {
            throw new Fail(Fail.NOT_FOUND, cardType == 1 ? "暂不支持该信用卡,请核对卡号" : "暂不支持该储蓄卡,请核对卡号");
        }
        return map("id", b.id, "bankName", b.bankName);
    }

    /** The caller's cards of one type, in the order bound (the first is the default). */
    Object getBankCardList(Call c) throws Fail {
        User u = c.own("userId");
        List<Object> list = new ArrayList<>();
        for (Card card : store.cardsOf(u.id, c.num("cardType"))) {
            list.add(cardJson(card));
        }
        return list;
    }

    /** How many cards of one type the caller holds. */
    Object cardCount(Call c) throws Fail {
        User u = c.own("userId");
        return map("count", store.cardsOf(u.id, c.num("cardType")).size());
    }

    /** Removes one of the caller's cards. */
    Object unbind(Call c) throws Fail {
        User u = c.own("userId");
        Card card = store.card(c.num("cardId"));
        if (card == null || card.userId != u.id) {
            throw new Fail(Fail.NOT_FOUND, "银行卡不存在");
        }
        store.cards.remove(card);
        return null;
    }

    /** Checks the card form, then sends a type-4 code to the bank-reserved phone. */
    Object bindCardCode(Call c) throws Fail {
        c.user();
        if (!"4".equals(c.str("authType"))) {
            throw new Fail(Fail.PARAM, "验证码类型错误");
        }
        String cardType = String.valueOf(c.str("cardType"));
        if (!"0".equals(cardType) && !"1".equals(cardType)) {
            throw new Fail(Fail.PARAM, "银行卡类型错误");
        }
        checkCardForm(c.str("accountName"), c.str("idNumber"), digits(c.str("cardNo")),
                c.str("bankId"), Integer.parseInt(cardType), c.str("phone"));
        store.sendCode(c.str("phone"), "4");
        return null;
    }

    /** Binds a debit (0) or credit (1) card with the type-4 code. */
    Object confirmMsg(Call c) throws Fail {
        User u = c.own("userId");
        int cardType = c.num("cardType");
        if (cardType != 0 && cardType != 1) {
            throw new Fail(Fail.PARAM, "银行卡类型错误");
        }
        String accountNo = digits(c.str("accountNo"));
        String name = trim(c.str("accountName"));
        String idNumber = trim(c.str("idNumber"));
        String phone = c.str("phone");
        Bank bank = checkCardForm(name, idNumber, accountNo, c.str("bankId"), cardType, phone);
        if (cardType == 1) {
            if (empty(c.str("expireTime"))) {
                throw new Fail(Fail.PARAM, "请填写信用卡有效期");
            }
            if (c.str("cvv2") == null || !CVV2.matcher(c.str("cvv2")).matches()) {
                throw new Fail(Fail.PARAM, "请填写正确的安全码");
            }
            if (empty(u.realName)) {
                throw new Fail(Fail.PARAM, "请先绑定到账储蓄卡");
            }
            sameHolder(u, name, idNumber);
        } else if (!store.cardsOf(u.id, 0).isEmpty()) {
            throw new Fail(Fail.PARAM, "已绑定到账储蓄卡,如需更换请修改");
        }
        if (bound(u, accountNo, null)) {
            throw new Fail(Fail.PARAM, "该卡已绑定");
        }
        String code = c.str("authCode");
        if (empty(code) || "null".equals(code)) {
            throw new Fail(Fail.CODE, "请先获取验证码");
        }
        store.useCode(phone, "4", code);
        Card card = new Card();
        card.userId = u.id;
        card.cardType = cardType;
        card.accountNo = accountNo;
        card.accountName = name;
        card.idNumber = idNumber;
        card.phone = phone;
        card.bank = bank;
        store.addCard(card);
        if (cardType == 0 && empty(u.realName)) {
            u.realName = name;
            u.idNumber = idNumber;
        }
        return null;
    }

    /** Replaces the caller's settlement (debit) card, same holder, with the type-4 code. */
    Object updateSettleInfo(Call c) throws Fail {
        User u = c.own("userId");
        List<Card> debits = store.cardsOf(u.id, 0);
        if (debits.isEmpty()) {
            throw new Fail(Fail.NOT_FOUND, "请先绑定到账储蓄卡");
        }
        String accountNo = digits(c.str("accountNo"));
        String name = trim(c.str("accountName"));
        String idNumber = trim(c.str("idNumber"));
        String phone = c.str("phone");
        Bank bank = checkCardForm(name, idNumber, accountNo, c.str("bankId"), 0, phone);
        sameHolder(u, name, idNumber);
        Card card = debits.get(0);
        if (bound(u, accountNo, card)) {
            throw new Fail(Fail.PARAM, "该卡已绑定");
        }
        if (empty(c.str("authCode"))) {
            throw new Fail(Fail.CODE, "请先获取验证码");
        }
        store.useCode(phone, "4", c.str("authCode"));
        card.accountNo = accountNo;
        card.phone = phone;
        card.bank = bank;
        return null;
    }

    /** The checks bindCardCode, confirmMsg and updateSettleInfo share; answers the chosen bank. */
    private Bank checkCardForm(String name, String idNumber, String accountNo, String bankId,
                               int cardType, String phone) throws Fail {
        if (empty(name)) {
            throw new Fail(Fail.PARAM, "请填写持卡人姓名");
        }
        if (empty(idNumber)) {
            throw new Fail(Fail.PARAM, "请填写持卡人身份证号码");
        }
        if (!CARD_NO.matcher(accountNo).matches()) {
            throw new Fail(Fail.PARAM, "请填写正确的银行卡号");
        }
        Bank bank = null;
        try {
            bank = store.bank(Integer.parseInt(String.valueOf(bankId).trim()));
        } catch (NumberFormatException ignored) {
            // "null" or "" when no bank was chosen
        }
        if (bank == null || bank.bins(cardType).isEmpty()) {
            throw new Fail(Fail.PARAM, "请选择银行卡所属银行");
        }
        phone(phone, "请填写正确的银行预留手机号码");
        return bank;
    }

    private static void sameHolder(User u, String name, String idNumber) throws Fail {
        if (!u.realName.equals(name) || !u.idNumber.equalsIgnoreCase(idNumber)) {
            throw new Fail(Fail.PARAM, "持卡人信息与实名信息不一致");
        }
    }

    /** True if the caller already holds this number on a card other than {@code except}. */
    private boolean bound(User u, String accountNo, Card except) {
        for (Card card : store.cards) {
            if (card.userId == u.id && card != except && card.accountNo.equals(accountNo)) {
                return true;
            }
        }
        return false;
    }

    // ---- collecting money

    /** Amount rules for the credit card's bank, and whether a face photo exists. */
    Object checkAmount(Call c) throws Fail {
        User u = c.own("userId");
        Bank bank = store.bank(c.num("bankId"));
        if (bank == null) {
            throw new Fail(Fail.PARAM, "暂不支持该银行");
        }
        amount(c.str("amount"), bank);
        return map("imgStatus", u.face != null ? 1 : 0);
    }

    /** A new order from the caller's credit card to their debit card; trade code to the card's phone. */
    Object wapPay(Call c) throws Fail {
        User u = c.own("userId");
        Card deduct = ownCard(u, c.str("deductCardId"), 1);
        if (deduct == null) {
            throw new Fail(Fail.PARAM, "请选择支付信用卡");
        }
        Card repay = ownCard(u, c.str("repayCardId"), 0);
        if (repay == null) {
            throw new Fail(Fail.PARAM, "请选择到账储蓄卡");
        }
        BigDecimal amount = amount(c.str("amount"), deduct.bank);
        BigDecimal fee = amount.multiply(BigDecimal.valueOf(u.rate.fixedRate))
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .add(BigDecimal.valueOf(u.rate.fixedFee)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal actual = amount.subtract(fee).setScale(2, RoundingMode.HALF_UP);
        if (actual.signum() <= 0) {
            throw new Fail(Fail.PARAM, "交易金额不足以支付手续费");
        }
        Date now = new Date();
        Order o = new Order();
        o.orderNo = store.newOrderNo(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(now));
        o.userId = u.id;
        o.createdAt = now.getTime();
        o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now);
        o.amount = amount.setScale(2, RoundingMode.HALF_UP);
        o.actualAmount = actual;
        o.status = 0;
        o.deductCardNo = deduct.accountNo;
        o.deductBankName = deduct.bank.bankName;
        o.deductLogoUrl = deduct.bank.logoUrl();
        o.repayCardNo = repay.accountNo;
        o.repayBankName = repay.bank.bankName;
        o.repayLogoUrl = repay.bank.logoUrl();
        o.code = store.sixDigits();
        o.codeSentAt = now.getTime();
        store.orders.add(o);
        WalletServer.log("SMS " + deduct.phone + " 5 " + o.code);
        return map("orderNo", o.orderNo);
    }

    /** The order's trade code; a right code counts as paid (status 1) and gives the pay page. */
    Object wapPayT(Call c) throws Fail {
        Order o = ownOrder(c);
        if (o.status != 0) {
            throw new Fail(Fail.PARAM, "订单已处理,请勿重复提交");
        }
        if (o.code == null || Store.now() - o.codeSentAt > Store.CODE_TTL_MS) {
            throw new Fail(Fail.CODE, "验证码已过期,请重新获取");
        }
        if (!o.code.equals(c.str("authCode"))) {
            throw new Fail(Fail.CODE, "验证码错误");
        }
        o.code = null;
        o.status = 1;
        return map("payUrl", WalletServer.BASE_URL + "/pay/" + o.orderNo);
    }

    /** The order's status and a line about it. */
    Object queryOrder(Call c) throws Fail {
        Order o = ownOrder(c);
        String[] msg = {"订单未支付", "收款成功", "订单处理中,请稍后查询", "收款失败"};
        return map("status", o.status, "msg", msg[o.status]);
    }

    private Card ownCard(User u, String id, int cardType) {
        try {
            Card card = store.card(Integer.parseInt(String.valueOf(id).trim()));
            return card != null && card.userId == u.id && card.cardType == cardType ? card : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Order ownOrder(Call c) throws Fail {
        User u = c.own("userId");
        String orderNo = c.str("orderNo");
        Order o = orderNo == null ? null : store.order(orderNo);
        if (o == null || o.userId != u.id) {
            throw new Fail(Fail.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    /** A valid amount: a number with at most 2 decimals, at least 10, at most the bank's limit. */
    private static BigDecimal amount(String text, Bank bank) throws Fail {
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            throw new Fail(Fail.PARAM, "请输入正确的交易金额");
        }
        if (amount.stripTrailingZeros().scale() > 2) {
            throw new Fail(Fail.PARAM, "交易金额最多两位小数");
        }
        if (amount.compareTo(MIN_AMOUNT) < 0) {
            throw new Fail(Fail.PARAM, "交易金额不能低于10元");
        }
        if (amount.compareTo(bank.singleLimit) > 0) {
            throw new Fail(Fail.PARAM, bank.bankName + "单笔交易金额不能超过" + bank.singleLimit.toPlainString() + "元");
        }
        return amount;
    }

    // ---- trade records

    /** The caller's orders newest first, 10 a page, in month groups. */
    Object getOrderList(Call c) throws Fail {
        User u = c.own("userId");
        int pageNum = c.num("pageNum");
        if (pageNum < 1) {
            throw new Fail(Fail.PARAM, "页码错误");
        }
        long from = dateOr(c.str("startDate"), Long.MIN_VALUE);
        long to = dateOr(c.str("endDate"), Long.MAX_VALUE);
        List<Order> mine = new ArrayList<>();
        for (Order o : store.orders) {
            long second = o.createdAt / 1000 * 1000;
            if (o.userId == u.id && second >= from && second <= to) {
                mine.add(0, o); // store.orders is oldest first
            }
        }
        Map<String, BigDecimal> credited = new HashMap<>();
        for (Order o : mine) {
            BigDecimal sum = credited.get(month(o));
            sum = sum == null ? BigDecimal.ZERO.setScale(2) : sum;
            credited.put(month(o), o.status == 1 ? sum.add(o.actualAmount) : sum);
        }
        List<Object> groups = new ArrayList<>();
        int first = (pageNum - 1) * PAGE_SIZE;
        String lastMonth = first > 0 && first <= mine.size() ? month(mine.get(first - 1)) : null;
        List<Object> items = null;
        for (int i = first; i < Math.min(first + PAGE_SIZE, mine.size()); i++) {
            Order o = mine.get(i);
            String m = month(o);
            if (items == null || !m.equals(lastMonth)) {
                items = new ArrayList<>();
                // a month that goes on from the previous page keeps the app's header: "" and ""
                boolean continued = i == first && m.equals(lastMonth);
                groups.add(map("month", continued ? "" : m,
                        "totalAmount", continued ? "" : credited.get(m).toPlainString(), "data", items));
            }
            lastMonth = m;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(o.createdAt);
            items.add(map("orderNo", o.orderNo,
                    "tradeDate", new SimpleDateFormat("MM-dd", Locale.US).format(cal.getTime()),
                    "weekDay", WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1],
                    "orderAmount", o.amount.toPlainString(), "actualAmount", o.actualAmount.toPlainString(),
                    "status", o.status, "statusText", STATUS_TEXT[o.status]));
        }
        return groups;
    }

    /** One order with both cards (deduct = credit, repay = debit; last 4 digits). */
    Object getOrderById(Call c) throws Fail {
        Order o = ownOrder(c);
        return map("orderAmount", o.amount.toPlainString(), "actualAmount", o.actualAmount.toPlainString(),
                "createTime", o.createTime, "statusText", STATUS_TEXT[o.status],
                "deductCardNo", last4(o.deductCardNo), "deductBankName", o.deductBankName,
                "deductLogoUrl", o.deductLogoUrl,
                "repayCardNo", last4(o.repayCardNo), "repayBankName", o.repayBankName,
                "repayLogoUrl", o.repayLogoUrl);
    }

    private static String month(Order o) {
        return new SimpleDateFormat("yyyy年MM月", Locale.US).format(new Date(o.createdAt));
    }

    /** "yyyy-M-d HH:mm:ss", zero-padded or not; "" means no bound. */
    private static long dateOr(String text, long none) throws Fail {
        if (empty(text)) {
            return none;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d H:m:s", Locale.US);
            f.setLenient(false);
            return f.parse(text.trim()).getTime();
        } catch (ParseException e) {
            throw new Fail(Fail.PARAM, "日期格式错误");
        }
    }

    // ---- images

    /** The face photo (imageIndex=1) or a bank card to read (ocrType=bankcard). */
    Object upload(Call c) throws Fail {
        String ocrType = c.query.get("ocrType");
        String imageIndex = c.query.get("imageIndex");
        Multipart.Part file;
        synchronized (store) {
            User u = c.user();
            if (!String.valueOf(u.id).equals(c.query.get("userId"))) {
                throw new Fail(Fail.FORBIDDEN, "无权操作");
            }
            file = Multipart.find(Multipart.parse(c.raw, c.contentType), "file");
            if (file == null || file.data.length == 0) {
                throw new Fail(Fail.PARAM, "请选择图片");
            }
            if (ocrType == null && "1".equals(imageIndex)) {
                u.face = file.data;
                if (u.faceKey != null) {
                    store.faces.remove(u.faceKey);
                }
                u.faceKey = store.hex(12);
                store.faces.put(u.faceKey, u);
                Map<String, Object> face = faceUrls(u);
                face.put("fileId", u.faceKey);
                face.put("ocrSuccess", 0);
                face.put("message", "上传成功");
                return face;
            }
            if (!"bankcard".equals(ocrType)) {
                throw new Fail(Fail.PARAM, "不支持的图片类型");
            }
        }
        String number = Ocr.cardNumber(file.data); // slow: outside the lock
        if (number == null) {
            return map("ocrSuccess", 1, "ocrType", ocrType, "message", "识别失败,请重新上传");
        }
        return map("ocrSuccess", 0, "ocrType", ocrType, "message", "识别成功",
                "ocrData", map("card_num", number, "ocrSuccess", 0, "ocrtype", ocrType, "message", "识别成功"));
    }

    /** URLs of the caller's face photo; empty when there is none. */
    Object getImage(Call c) throws Fail {
        User u = c.own("userId");
        if (c.num("imageIndex") != 1) {
            throw new Fail(Fail.PARAM, "不支持的图片类型");
        }
        return u.face == null ? map() : faceUrls(u);
    }

    private static Map<String, Object> faceUrls(User u) {
        String url = WalletServer.BASE_URL + "/static/face/" + u.faceKey + ".jpg";
        return map("imgShowUrl", url, "smallShowUrl", url + "?size=small");
    }

    // ---- JSON shapes and small helpers

    static Map<String, Object> userJson(User u, String token) {
        return map("id", u.id, "loginName", u.loginName, "phone", u.phone, "realName", u.realName,
                "idNumber", u.idNumber, "gender", u.gender, "userLevel", u.userLevel, "token", token);
    }

    static Map<String, Object> cardJson(Card c) {
        return map("id", c.id, "cardType", c.cardType, "accountNo", c.accountNo, "accountName", c.accountName,
                "idNumber", c.idNumber, "phone", c.phone, "bankId", c.bank.id, "bankName", c.bank.bankName,
                "logoUrl", c.bank.logoUrl());
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static String phone(String phone, String message) throws Fail {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new Fail(Fail.PARAM, message);
        }
        return phone;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\s", "");
    }

    private static String last4(String number) {
        return number.length() > 4 ? number.substring(number.length() - 4) : number;
    }
}
