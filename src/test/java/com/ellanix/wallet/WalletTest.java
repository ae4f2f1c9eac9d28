package com.ellanix.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellanix.wallet.bean.AddDebitCardRequest;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.BindCardAuthCodeRequest;
import com.ellanix.wallet.bean.LoginRequest;
import com.ellanix.wallet.bean.RegisterRequest;
import com.ellanix.wallet.bean.UserInfoResponse;
import com.ellanix.wallet.util.MD5Utils;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.ApiService;
import com.ellanix.wallet.util.http.RxRetrofit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import walletserver.WalletServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: starts the stand-in server, runs the main looper while the app waits for
 * it, reads the SMS codes the server "sends" from its log, and sets up users and cards through the
 * app's own ApiService.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WalletTest {

    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    @BeforeClass
    public static void startServer() {
        WalletServer.start();
    }

    /**
     * Mounted storage that stays the same for the whole run, as on a device: AppConfig and the
     * FileProvider keep the paths they first see.
     */
    @Before
    public void externalStorage() {
        File dir = new File("target/external-storage").getAbsoluteFile();
        dir.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Runs the main looper, with its clock, until the condition holds; answers come from OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** A phone number that no test has used in this run. */
    protected static String newPhone() {
        return "13" + String.format("%09d", PHONES.incrementAndGet() % 1_000_000_000L);
    }

    /** The last code the server sent to the phone for the purpose, waiting for it to arrive. */
    protected static String sms(String phone, String authType) {
        String[] code = new String[1];
        waitUntil(() -> (code[0] = lastSms(phone, authType)) != null);
        return code[0];
    }

    protected static String lastSms(String phone, String authType) {
        try {
            File log = new File(System.getProperty("wallet.server.log", "target/wallet-server.log"));
            if (!log.exists()) {
                return null;
            }
            List<String> lines = Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
            for (int i = lines.size() - 1; i >= 0; i--) {
                String[] parts = lines.get(i).split(" ");
                if (parts.length == 4 && parts[0].equals("SMS") && parts[1].equals(phone) && parts[2].equals(authType)) {
                    return parts[3];
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    protected static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app started, launched as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Types into the input that shows the hint: bound inputs without an id are found this way. */
    protected static void typeInto(Activity activity, String hint, String text) {
        EditText input = withHint(activity.getWindow().getDecorView(), hint);
        if (input == null) {
            throw new AssertionError("no input with hint " + hint);
        }
        input.setText(text);
        idle();
    }

    private static EditText withHint(View view, String hint) {
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static ApiService api() {
        return RxRetrofit.getInstance().getService();
    }

    protected static <T> T ok(BaseResponse<T> response) {
        assertEquals(response.getMessage(), 1, response.getSuccess());
        return response.getData();
    }

    protected static String hash(String password) {
        return MD5Utils.StringMD5(MD5Utils.StringMD5(password) + password);
    }

    /** Registers a new user and stores the login as the app does after logging in. */
    protected static UserInfoResponse signUp(String phone, String password) {
        ok(api().getAuthCode(new AuthCodeRequest(phone, "1")).blockingFirst());
        ok(api().register(new RegisterRequest(phone, lastSms(phone, "1"), hash(password))).blockingFirst());
        UserInfoResponse user = ok(api().login(new LoginRequest(phone, hash(password), 1)).blockingFirst());
        UserUtil.saveUserInfo(user);
        return user;
    }

    /** Binds a card of the type (0 debit, 1 credit) to the stored user through the card-binding calls. */
    protected static void bindCard(UserInfoResponse user, int cardType, String cardNo, String bankId, String bankName) {
        String owner = "张三";
        String idNumber = "110101199001011234";
        ok(api().getBindCardAuthCode(new BindCardAuthCodeRequest(user.getPhone(), "4", cardNo, bankId,
                String.valueOf(cardType), owner, idNumber)).blockingFirst());
        String code = lastSms(user.getPhone(), "4");
        ok(api().addDebitCard(new AddDebitCardRequest(code, idNumber, cardType == 1 ? "12/30" : "",
                user.getPhone(), cardNo, cardType, String.valueOf(user.getId()), cardType == 1 ? "123" : "",
                bankId, owner, bankName)).blockingFirst());
    }
}
