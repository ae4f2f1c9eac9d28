/*
 * Shared constants for the wallet: sex and login-type codes, server and web page addresses, file
 * names, local cache paths, trade-status and card-type codes, and string keys for passing order,
 * amount and card details between screens. Most values are compile-time constants. The two cache
 * paths are computed once when the class initializes, so they depend on the application already
 * being created.
 */
package com.ellanix.wallet;

import java.io.File;

public class AppConfig {

    public final static int SEX_MALE = 1;
    public final static int SEX_FEMALE = 2;

    public final static int LOGIN_TYPE_PWD = 1;
    public final static int LOGIN_TYPE_AUTHCODE = 2;

    public final static String ROOT_URL = "https://api.wallet.example:18010";

    public final static String REGISTER_PROTOCOL = "https://h5.wallet.example/kbWallet/#/protocol";

    public final static String DOUBT = "https://h5.wallet.example/kbWallet/#/about";

    public static final String H5_HELP = "https://h5.wallet.example/kbWallet/#/help";

    public final static String TRADE_SECURITY = "https://h5.wallet.example/kbWallet/#/tradesafe";

    public final static String COLLECTION_DESCRIPTION = "https://h5.wallet.example/kbWallet/#/creditcollection";

    public final static String BANK_CARD_FILE_NAME = "bankCard.jpg";

    public final static String APP_ID = "YOUR_APP_ID";

    public final static String DOWNLOAD_APP_NAME = "wallet.apk";

    public final static String FILE_PROVIDER_AUTHORITY = "com.wallet.fileprovider";

    public final static String VERSION_CODE = "";

    public final static String SIGN_CODE = "";

    /**
     * Evaluated once at class initialization through App.getInstance(), so the first use of any
     * AppConfig member must come after App.onCreate has stored the instance. Otherwise the call
     * fails with a NullPointerException.
     */
    public final static String ELLANIX_EXTERNAL_CACHE_PATH_IMG
            = App.getInstance().getExternalCacheDir() + File.separator + "img";

    public final static String ELLANIX_EXTERNAL_CACHE_PATH_CRASH
            = App.getInstance().getExternalCacheDir() + File.separator + "crashfile";

    public static final String FROM_SELECT_CREDIT_CARD = "selectCreditCard";

    public static final String FROM_USER_INFO = "userInfo";

    public static final String FROM_WHERE = "fromActivity";


    /**
     * Status codes are not in order of progress: 0 means not yet paid, 1 success, 2 processing and
     * 3 failed, so compare them by equality and never by range.
     */
    public static final int TRADE_STATUS_SUCCESS = 1;//还款成功
    public static final int TRADE_STATUS_PROCESSING = 2;//处理中
    public static final int TRADE_STATUS_NOT_PAY = 0;//未还款
    public static final int TRADE_STATUS_FAILED=3;//还款失败


    /**
     * Key names used to hand a trade's status, order number and new phone number between
     * components.
     */
    public static final String TRADE_STATUS = "tradeStatus";
    public static final String ORDER_NO = "orderNo";
    public static final String NEW_PHONE="newPhone";

    /**
     * Keys for the payment amount, fee and rate values.
     */
    public static final String AMOUNT = "amount";
    public static final String FEE = "fee";
    public static final String RATE = "rate";

    /**
     * Keys for the debit and credit card details: icon, id, number and bank name, plus the credit
     * card's phone.
     */
    public static final String DEBIT_CARD_ICON = "debitCardIcon";
    public static final String CREDIT_CARD_ICON = "creditCardIcon";
    public static final String DEBIT_CARD_ID = "debitCardId";
    public static final String CREDIT_CARD_ID = "creditCardId";
    public static final String CREDIT_PHONE = "creditPhone";
    public static final String CREDIT_CARD_NO = "creditCardNo";
    public static final String CREDIT_BANK_NAME = "creditBankName";
    public static final String DEBIT_CARD_NO = "debitCardNo";
    public static final String DEBIT_BANK_NAME = "debitBankName";


    /**
     * Card type codes: 0 is a debit card and 1 a credit card.
     */
    public static final int CARD_TYPE_DEBIT=0;//借记卡
    public static final int CARD_TYPE_CREDIT=1;//信用卡

    public static final String DEBIT_CARD_OWNER = "debitCardOwner";


    /**
     * 极光推送别名使用的序列号
     */
    public static final int PUSH_TAG = 0;
}
