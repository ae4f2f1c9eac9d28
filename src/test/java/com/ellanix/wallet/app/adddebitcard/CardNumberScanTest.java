/*
 * Checks the card-number scan on the debit form and on the credit form's first step. The photo
 * comes from the camera or from the gallery picker, is uploaded, and the server's answer is shown.
 * In these tests the server cannot read the picture, so each one expects the UNREADABLE toast and
 * an empty number field. The last test covers both denied-permission paths, which differ in
 * whether the system would still show a rationale.
 */
package com.ellanix.wallet.app.adddebitcard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.addcreditcard.AddCreditCardTempActivity;
import com.ellanix.wallet.bean.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J-OCR: the card number scanned from a photo, on the debit form and on the credit form's first step. */
public class CardNumberScanTest extends WalletTest {

    /**
     * Toast shown when no card number could be read from the uploaded picture.
     */
    private static final String UNREADABLE = "识别失败,请重新上传";

    @Test
    public void aPhotoFromTheCameraIsUploadedAndTheServersAnswerShown() throws IOException {
        signUp(newPhone(), "secret123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddDebitCardActivity add = launch(AddDebitCardActivity.class);

        click(add, R.id.iv_ocr_card);
        takePhoto(add);

        waitUntil(() -> UNREADABLE.equals(lastToast()));
        assertEquals("", text(add, R.id.et_bank_card));
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedOnTheCreditForm() throws IOException {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        // As in the credit tests, a debit card is bound before the credit form's first step is
        // opened.
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddCreditCardTempActivity add = launch(AddCreditCardTempActivity.class);

        click(add, R.id.iv_ocr_card);
        // The scan icon opens a sheet with camera and gallery items; with storage permission
        // granted, the gallery item starts the picker for a result straight away.
        sheetItem("相册").performClick();
        idle();
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        // A real picture file is written and its file Uri is returned as the picker's answer, the
        // way a gallery app replies.
        File file = writePicture(new File(add.getExternalCacheDir(), "img/gallery.jpg"));
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        waitUntil(() -> UNREADABLE.equals(lastToast()));
        assertEquals("", text(add, R.id.et_bank_card));
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsStillUploaded() throws IOException {
        UserInfoResponse user = signUp(newPhone(), "secret123");
        bindCard(user, 0, "6210011234567890", "1", "工商银行");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddCreditCardTempActivity add = launch(AddCreditCardTempActivity.class);

        click(add, R.id.iv_ocr_card);
        AddCreditCardTempActivity recreated = takePhotoAcrossRecreation(add);

        waitUntil(() -> UNREADABLE.equals(lastToast()));
        assertEquals("", text(recreated, R.id.et_bank_card));
        // the uploaded picture is made from the photo taken (640 by 400)
        BufferedImage sent = ImageIO.read(new File(AppConfig.ELLANIX_EXTERNAL_CACHE_PATH_IMG, "creditCard.jpg"));
        assertEquals(640, sent.getWidth());
    }

    @Test
    public void aDeniedCameraPermissionIsExplained() {
        signUp(newPhone(), "secret123");
        AddDebitCardActivity add = launch(AddDebitCardActivity.class);

        // Rationale true is the state after a plain deny; the app then shows the dialog asking the
        // user to allow.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        denyCamera(add);
        assertNotNull(dialogText("拍照上传需要相机权限,请点击允许授予权限"));

        // denied with "never ask again"
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // With rationale false after a deny the app can no longer ask, so its dialog tells the
        // user to turn the permission on and retry.
        denyCamera(add);
        assertNotNull(dialogText("拍照上传需要相机权限,请开启权限后重试"));
    }

    /** Chooses the camera and answers the system's permission question with "deny". */
    private static void denyCamera(Activity activity) {
        click(activity, R.id.iv_ocr_card);
        sheetItem("拍照").performClick();
        idle();
        // The request must name CAMERA first; its requestCode is sent back so the activity can
        // match the answer to its request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // delivered as the system does, which also ends the activity's pending request
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        // The who-string "@android:requestPermissions:" is what Activity uses to route a result to
        // onRequestPermissionsResult, so the app's own handler runs.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        idle();
    }

    /**
     * Returns the view in the latest dialog that shows the text, or null when that dialog is not
     * showing, so a dismissed dialog fails the caller's assertNotNull.
     */
    private static TextView dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
    }
}
