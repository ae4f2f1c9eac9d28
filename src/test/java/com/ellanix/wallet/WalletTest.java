package com.ellanix.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellanix.wallet.app.gathermoney.GatherMoneyActivity;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.app.userinfo.UserInfoActivity;
import com.ellanix.wallet.bean.AddDebitCardRequest;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.BankCardListRequest;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.BindCardAuthCodeRequest;
import com.ellanix.wallet.bean.LoginRequest;
import com.ellanix.wallet.bean.RegisterRequest;
import com.ellanix.wallet.bean.TradeAuthCodeRequest;
import com.ellanix.wallet.bean.TradeRequest;
import com.ellanix.wallet.bean.UserInfoResponse;
import com.ellanix.wallet.util.MD5Utils;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.ApiService;
import com.ellanix.wallet.util.http.RxRetrofit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import walletserver.WalletServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: starts the stand-in server, runs the main looper while the app waits for
 * it, reads the SMS codes the server "sends" from its log, and sets up users and cards through the
 * app's own ApiService.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WalletTest {

    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100_000_000L);
    /** The controller of each screen the test launched, so that it can be recreated. */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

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

    /**
     * Ends the screens the test launched, as the system at last does: their requests, timers and
     * loads are disposed of, so that none answers into the next test's set-up.
     */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            controller.pause().stop().destroy();
        }
        CONTROLLERS.clear();
        idle();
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

    /** A six-digit code that is not the one sent. */
    protected static String wrongCode(String code) {
        return code.equals("000000") ? "111111" : "000000";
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
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The screen as the system recreates it (after a rotation, say): saved state and view models kept. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = (ActivityController<T>) CONTROLLERS.remove(activity);
        controller.recreate();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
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

    /** The next activity the app starts, once it has started one (answers come from the server). */
    protected static <T extends Activity> T nextStarted(Class<T> expected) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Clicks the view with the id inside root (a fragment's view, say). */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Types into the input that shows the hint: bound inputs without an id are found this way. */
    protected static void typeInto(Activity activity, String hint, String text) {
        typeInto(activity.getWindow().getDecorView(), hint, text);
    }

    /** Types into the input inside root that shows the hint. */
    protected static void typeInto(View root, String hint, String text) {
        withHint(root, hint).setText(text);
        idle();
    }

    /** Types one key at a time, as the keyboard does. */
    protected static void typeKeys(Activity activity, int id, String keys) {
        EditText input = activity.findViewById(id);
        for (char key : keys.toCharArray()) {
            input.append(String.valueOf(key));
            idle();
        }
    }

    /** A finger put down on the view at fromY, moved in steps to toY and lifted. */
    protected static void drag(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x, toY, 0));
        idle();
    }

    /** The view in the tree that shows the hint (an input, mostly); fails if there is none. */
    protected static TextView withHint(View root, String hint) {
        TextView view = find(root, v -> v.getHint() != null && hint.contentEquals(v.getHint()));
        if (view == null) {
            throw new AssertionError("no view with hint " + hint);
        }
        return view;
    }

    /** The shown text view in the tree that reads exactly the text, or null. */
    protected static TextView withText(View root, String text) {
        return find(root, v -> v.isShown() && text.contentEquals(v.getText()));
    }

    /** True if a shown text view of the screen reads exactly the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** True if a shown text view in the view's tree reads exactly the text. */
    protected static boolean shows(View view, String text) {
        return withText(view, text) != null;
    }

    /** The shown text views in the tree, in layout order. */
    protected static List<TextView> texts(View root) {
        List<TextView> shown = new ArrayList<>();
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        return shown;
    }

    /** The first text view in the tree that matches, or null. */
    private static TextView find(View root, Predicate<TextView> match) {
        return textViews(root, new ArrayList<>()).stream().filter(match).findFirst().orElse(null);
    }

    /** Adds the text views in the view's tree, in layout order, to the list. */
    private static List<TextView> textViews(View view, List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The text of the input that shows the hint. */
    protected static String inputText(Activity activity, String hint) {
        return withHint(activity.getWindow().getDecorView(), hint).getText().toString();
    }

    /** The fragment of the type the activity holds, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** A row of the upload-method sheet on screen. */
    protected static View sheetItem(String name) {
        TextView item = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
        assertNotNull("no sheet item " + name, item);
        return item;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the view with the id inside parent (a row of a list, say). */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** What Glide was last asked to load into the view (its request is kept as the view's tag); "" if nothing. */
    protected static String glideModel(View view) {
        try {
            Object request = view.getTag();
            if (request == null) {
                return "";
            }
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The logo url asked for the image nearest to the view (in the same row). */
    protected static String logoBeside(View view) {
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ImageView image = image((ViewGroup) p);
            if (image != null) {
                return glideModel(image);
            }
        }
        throw new AssertionError("no image beside the view");
    }

    /** The first image in the group's tree, or null. */
    private static ImageView image(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup && image((ViewGroup) child) != null) {
                return image((ViewGroup) child);
            }
        }
        return null;
    }

    /** The resource the profile's avatar picture was made from. */
    protected static int avatar(UserInfoActivity info) {
        ImageView picture = (ImageView) ((ViewGroup) info.findViewById(R.id.rl_select_avatar)).getChildAt(1);
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }

    /** Writes a plain photo (Robolectric's FileProvider cannot open a stream under Java 17, so tests write the file). */
    protected static File writePicture(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Picks "拍照" on the open upload sheet and answers the camera with a photo written where the app
     * asked (a FileProvider uri of its img/ folder); returns the camera's intent.
     */
    protected static Intent takePhoto(Activity activity) throws IOException {
        Intent camera = pointCamera(activity);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return camera;
    }

    /** As takePhoto, but the system recreates the screen while the camera app is in front; returns the new screen. */
    protected static <T extends Activity> T takePhotoAcrossRecreation(T activity) throws IOException {
        Intent camera = pointCamera(activity);
        T recreated = recreate(activity);
        shadowOf(recreated).receiveResult(camera, Activity.RESULT_OK, null);
        return recreated;
    }

    /** Picks "拍照" on the open upload sheet and writes a photo where the app asks the camera to; returns the camera's intent. */
    private static Intent pointCamera(Activity activity) throws IOException {
        sheetItem("拍照").performClick();
        idle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(AppConfig.FILE_PROVIDER_AUTHORITY, output.getAuthority());
        writePicture(new File(activity.getExternalCacheDir(), "img/" + output.getLastPathSegment()));
        return camera;
    }

    protected static ApiService api() {
        return RxRetrofit.getInstance().getService();
    }

    protected static <T> T ok(BaseResponse<T> response) {
        assertEquals(response.getMessage(), 1, response.getSuccess());
        return response.getData();
    }

    private static String hash(String password) {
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

    /** A new user with a debit card (工商银行), a credit card (建设银行) and a face photo. */
    protected static UserInfoResponse collector() {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210010000000001", "1", "工商银行");
        bindCard(user, 1, "6250020000000002", "2", "建设银行");
        uploadFace(user);
        return user;
    }

    /** Uploads a face photo for the user as AddFaceActivity does (placeholder bytes). */
    protected static void uploadFace(UserInfoResponse user) {
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "userFace.jpg",
                RequestBody.create(MediaType.parse("image/jpg"), new byte[]{1, 2, 3}));
        ok(api().uploadFace(file, user.getId()).blockingFirst());
    }

    /** An order of the amount from the user's credit card to the debit card, paid with its code if asked. */
    protected static String order(UserInfoResponse user, String amount, boolean paid) {
        BankCardInfo credit = ok(api().debitCardList(new BankCardListRequest(user.getId(), 1)).blockingFirst()).get(0);
        BankCardInfo debit = ok(api().debitCardList(new BankCardListRequest(user.getId(), 0)).blockingFirst()).get(0);
        String orderNo = ok(api().getTradeAuthCode(new TradeAuthCodeRequest(user.getId(), "" + credit.getId(),
                "" + debit.getId(), amount)).blockingFirst()).getOrderNo();
        if (paid) {
            ok(api().trade(new TradeRequest(lastSms(user.getPhone(), "5"), user.getId(), orderNo)).blockingFirst());
        }
        return orderNo;
    }

    /** Logs in on the login screen; true when the screen closes as after a success. */
    protected static boolean logsIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        typeInto(login, "请输入手机号", phone);
        type(login, R.id.et_password, password);
        ShadowToast.reset();
        click(login, R.id.tv_login);
        waitUntil(() -> login.isFinishing() || lastToast() != null);
        return login.isFinishing();
    }

    /** The collect-money screen with its card and rate shown and the amount typed. */
    protected static GatherMoneyActivity gather(String amount) {
        GatherMoneyActivity gather = launch(GatherMoneyActivity.class);
        waitUntil(() -> shows(gather, "工商银行(0001)") && shows(gather, "当前费率0.6%+2.0"));
        type(gather, R.id.et_amount, amount);
        return gather;
    }
}
