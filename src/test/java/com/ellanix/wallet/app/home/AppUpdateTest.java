/*
 * Tests the update dialog that the home screen shows after its update check. The first test
 * downloads the offered file through FileDownloader and then clicks the same button twice more:
 * once with installs from the app disallowed, which leads through a prompt to the unknown-sources
 * settings, and once with them allowed, which starts a view intent for the APK through the file
 * provider. The second test marks the installed version code as 2, and no dialog follows. The
 * third test feeds a forced update whose file is gone and checks that the dialog stays until the
 * failed download offers a retry. The static downloadService binder is shared by every test.
 */
package com.ellanix.wallet.app.home;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.WalletTest;
import com.ellanix.wallet.bean.CheckUpdateResponse;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppUpdateTest extends WalletTest {

    /**
     * Static, so every test in the JVM reuses the one service binder that bindDownloadService
     * creates.
     */
    private static IBinder downloadService;

    @Test
    public void theUpdateDialogDownloadsAndInstallsTheApk() {
        Application app = RuntimeEnvironment.getApplication();
        // Binding first makes the download service reachable before the dialog's download button
        // is clicked.
        bindDownloadService();

        HomeActivity home = launch(HomeActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the server's release notes as numbered lines, and the plain update can
        // be dismissed.
        assertEquals("1.新增信用卡收款\n2.优化交易记录\n3.修复已知问题",
                text(dialog.getWindow().getDecorView(), R.id.tv_content));
        assertTrue(shadowOf(dialog).isCancelable());

        TextView download = dialog.findViewById(R.id.tv_download);
        download.performClick();
        // The button text turns to "安装" when the download completes; that is the wait condition,
        // and the progress bar then reads 100.
        waitUntil(() -> "安装".contentEquals(download.getText()));
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.pb_download)).getProgress());
        File apk = new File(home.getExternalCacheDir(), "apk/wallet.apk");
        // The saved file must have the same length as the server's data file, showing that the
        // whole file arrived.
        assertEquals(new File("stubs/walletserver/data/wallet.apk").length(), apk.length());

        // Installs from this app not allowed yet: the app asks to allow them in the settings.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        download.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("需要允许安装来自此来源的应用,请去设置中开启此权限",
                text(ask.getWindow().getDecorView(), android.R.id.message));
        // button1 is the dialog's positive button; after idling, its click has started the
        // settings screen.
        ask.findViewById(android.R.id.button1).performClick();
        idle();
        // The settings screen is started for a result, so its intent is read from the activity's
        // queue rather than the application's.
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        download.performClick();
        // With installs allowed the click skips the prompt, and the install intent lands on the
        // application's started-activity queue.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The data is a content URI under the file provider authority, with the same
        // apk/wallet.apk path as the download, and read permission on it is granted to the
        // receiver.
        assertEquals(Uri.parse("content://" + AppConfig.FILE_PROVIDER_AUTHORITY + "/apk/wallet.apk"), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void theInstalledReleaseIsNotOfferedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Raising the package's own version code to 2 makes the offered release count as already
        // installed, so no dialog appears.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        HomeActivity home = launch(HomeActivity.class);
        HomeFragment tab = fragment(home, HomeFragment.class);
        // Waiting for SUCCESS makes sure the check has finished before asserting that no dialog
        // appeared, rather than asserting too early.
        waitUntil(() -> tab.viewModel.checkUpdateState.getValue() == BaseViewModel.State.SUCCESS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aForcedUpdateStaysAndAFailedDownloadOffersARetry() {
        bindDownloadService();
        HomeActivity home = launch(HomeActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The view model's live data is overwritten directly, so the dialog reacts to a crafted
        // server answer.
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        // An answer of the update server with a forced release whose file is gone.
        tab.viewModel.checkUpdateResponse.setValue(new Gson().fromJson("{vercode:'3', remark:' 1. 修复 问题 ##2.新增 ',"
                + " url:'https://update.example:8060/kbUpdate/gone.apk', beforce:'1'}", CheckUpdateResponse.class));
        // The state is set after the response, so the new response is already in place when the
        // success state arrives.
        tab.viewModel.checkUpdateState.setValue(BaseViewModel.State.SUCCESS);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("1.修复问题\n2.新增", text(forced.getWindow().getDecorView(), R.id.tv_content));
        assertFalse(shadowOf(forced).isCancelable());

        TextView download = forced.findViewById(R.id.tv_download);
        download.performClick();
        // The download of the missing file fails, and the toast carries the generic unknown-error
        // message.
        waitUntil(() -> lastToast() != null);
        assertEquals("未知异常", lastToast());
        assertEquals("立即更新", download.getText().toString());
        assertTrue(download.isEnabled());
        // After the failure the button is back to its first label and enabled, and even the forced
        // dialog can now be dismissed.
        assertTrue(shadowOf(forced).isCancelable());
    }

    /**
     * FileDownloader's download service, bound as the system would: created once, as its own
     * ":filedownloader" process lives on beside the app. Here both sides share the library's
     * singletons in one JVM, and a second service would take over the route of its messages.
     */
    private static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Class<FileDownloadService.SeparateProcessService> serviceClass = FileDownloadService.SeparateProcessService.class;
        // Only the first call creates and binds the service; later calls register the same binder
        // with the current application.
        if (downloadService == null) {
            downloadService = Robolectric.buildService(serviceClass).create().get().onBind(new Intent(app, serviceClass));
        }
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, serviceClass), downloadService);
    }
}
