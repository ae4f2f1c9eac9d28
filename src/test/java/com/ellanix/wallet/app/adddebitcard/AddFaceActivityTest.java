/*
 * Covers the face photo screen opened from user info. It starts with no face URL, asks the camera
 * for a front-facing photo, uploads a compressed copy and shows it from a local file. On the next
 * launch it shows the picture from the server URL the view model loads. Camera permission is
 * granted up front so capture starts without a prompt.
 */
package com.ellanix.wallet.app.adddebitcard;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.app.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: the face photo, taken from the user info screen and shown again the next time. */
public class AddFaceActivityTest extends WalletTest {

    @Test
    public void takeTheFacePhotoAndSeeItNextTime() throws IOException {
        signUp(newPhone(), "secret123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        UserInfoActivity info = launch(UserInfoActivity.class);
        click(info, R.id.rl_add_face);
        AddFaceActivity face = next(AddFaceActivity.class);
        // Opened from user info, the back arrow is visible and the text back button is hidden.
        assertEquals(View.VISIBLE, face.findViewById(R.id.iv_back).getVisibility());
        assertEquals(View.GONE, face.findViewById(R.id.tv_back).getVisibility());
        // idle lets the view model's first load finish, so the null check means a fresh account
        // has no stored face.
        idle();
        assertNull(face.viewModel.faceUrl.getValue());

        click(face, R.id.iv_add_face);
        Intent capture = takePhoto(face);
        // The extra value 1 equals Camera.CameraInfo.CAMERA_FACING_FRONT, asking for the front
        // camera.
        assertEquals(1, capture.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        // once uploaded, the compressed photo is shown from the local file
        waitUntil(() -> glideModel(face.findViewById(R.id.iv_add_face)).endsWith("/img/userFace.jpg"));

        // On relaunch faceUrl fills from the server, and Glide loads that URL rather than the
        // local file.
        AddFaceActivity again = launch(AddFaceActivity.class);
        waitUntil(() -> again.viewModel.faceUrl.getValue() != null);
        String url = again.viewModel.faceUrl.getValue();
        assertTrue(url, url.startsWith("https://wallet-api.example:18010/static/face/"));
        assertEquals(url, glideModel(again.findViewById(R.id.iv_add_face)));
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsStillUploaded() throws IOException {
        signUp(newPhone(), "secret123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddFaceActivity face = launch(AddFaceActivity.class);

        click(face, R.id.iv_add_face);
        // The photo result arrives after the activity is recreated, so the new instance must still
        // pick it up and upload it.
        AddFaceActivity recreated = takePhotoAcrossRecreation(face);

        waitUntil(() -> glideModel(recreated.findViewById(R.id.iv_add_face)).endsWith("/img/userFace.jpg"));
        // the uploaded picture is made from the photo taken (640 by 400)
        BufferedImage sent = ImageIO.read(new File(glideModel(recreated.findViewById(R.id.iv_add_face))));
        assertEquals(640, sent.getWidth());
    }
}
