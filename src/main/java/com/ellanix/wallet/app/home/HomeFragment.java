/*
 * Drives the home tab. Its buttons open web pages or, for a logged-in user, ask HomeViewModel how
 * many debit cards are bound, then route to collecting money, the card list or adding a card.
 * Live-data states from the view model open and close a loading dialog and trigger the navigation,
 * and each handled success is reset to FINISH. On every resume, until isCanceled is set, it checks
 * for an update. A newer version code opens a dialog that downloads the package with
 * FileDownloader and installs it, passing through the install-sources setting on Android O and
 * later.
 */
package com.ellanix.wallet.app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonParseException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.BaseFragment;
import com.ellanix.wallet.BaseViewModel;
import com.ellanix.wallet.R;
import com.ellanix.wallet.app.adddebitcard.AddDebitCardActivity;
import com.ellanix.wallet.app.common.WebViewActivity;
import com.ellanix.wallet.app.gathermoney.GatherMoneyActivity;
import com.ellanix.wallet.app.login.LoginActivity;
import com.ellanix.wallet.app.mycards.MyCardsActivity;
import com.ellanix.wallet.databinding.FragmentHomeBinding;
import com.ellanix.wallet.util.HttpUtils;
import com.ellanix.wallet.util.ToastUtil;
import com.ellanix.wallet.util.UserUtil;
import com.ellanix.wallet.util.http.BaseException;
import com.ellanix.wallet.util.http.ErrorMessageFactory;
import com.ellanix.wallet.util.http.NetworkErrorException;
import com.ellanix.wallet.widget.CommonGrayDialog;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    FragmentHomeBinding binding;

    HomeViewModel viewModel;


    /**
     * Ties the result of the settings screen in onActivityResult back to the pending install.
     */
    private static final int REQUEST_CODE_INSTALL_PERMISSION = 244;

    /**
     * The downloaded package, kept here while the user is away granting install permission so
     * onActivityResult can install it; separate from the local file inside downloadApp.
     */
    File file;
    /**
     * Set when the update dialog is shown, when it is dismissed, or when install is pressed; once
     * true, onResume stops calling checkUpdate for as long as this fragment instance lives.
     */
    boolean isCanceled;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        viewModel = obtainViewModel(HomeViewModel.class);
        // A request goes to REQUESTING and then to SUCCESS or ERROR; the loading dialog opens on
        // the first and closes on either of the others.
        viewModel.requestState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                // A count above zero means a debit card is already bound, so collecting money
                // opens directly; zero sends the user to add a card first.
                if (viewModel.bindCardCount.getValue() > 0) {
                    startActivity(new Intent(getActivity(), GatherMoneyActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddDebitCardActivity.class));
                }
                // Handled once: a recreated view gets FINISH, not this SUCCESS again.
                viewModel.requestState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });
        // Same pattern for the repay button, on its own state and count: a bound card opens the
        // card list, otherwise the add-card screen.
        viewModel.myCardCheckBindState.observe(this, state -> {
            if (state == BaseViewModel.State.REQUESTING) {
                CommonGrayDialog.createLoadingDialog(getActivity(), "");
            } else if (state == BaseViewModel.State.SUCCESS) {
                CommonGrayDialog.closeDialog();
                if (viewModel.myCardBindCardCount.getValue() > 0) {
                    startActivity(new Intent(getActivity(), MyCardsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddDebitCardActivity.class));
                }
                viewModel.myCardCheckBindState.setValue(BaseViewModel.State.FINISH);
            } else if (state == BaseViewModel.State.ERROR) {
                CommonGrayDialog.closeDialog();
            }
        });

        viewModel.checkUpdateState.observe(this, state -> {
            if (state == BaseViewModel.State.SUCCESS) {
                // The server sends the version code as text; a value of 12 against an installed 11
                // opens the dialog, while an equal or lower value shows nothing.
                int versionCode = Integer.valueOf(viewModel.checkUpdateResponse.getValue().getVercode());
                if (HttpUtils.getVersionCode(getActivity()) < versionCode) {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    // A ColorDrawable with no color is transparent, so only the inflated layout's
                    // own background is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_app_update, null);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    ProgressBar pbDownload = view.findViewById(R.id.pb_download);
                    TextView tvDownload = view.findViewById(R.id.tv_download);
                    // The remark holds notes separated by "##"; each piece is trimmed, stripped of
                    // spaces and put on its own line, so "a ##b c" becomes "a" and "bc" on two
                    // lines.
                    String[] arr = viewModel.checkUpdateResponse.getValue().getRemark().split("##");
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < arr.length; i++) {
                        builder.append(arr[i].trim().replaceAll(" ", ""));
                        if (i != arr.length - 1) {
                            builder.append("\n");
                        }
                    }
                    tvContent.setText(builder.toString());
                    tvDownload.setOnClickListener(v -> {
                        downloadApp(dialog, viewModel.checkUpdateResponse.getValue().getUrl(),
                                tvDownload, pbDownload);
                    });

                    // The dialog starts non-cancelable; only a getBeforce value of "0" lets the
                    // back key and outside taps close it, so any other value forces the update.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    if (TextUtils.equals(viewModel.checkUpdateResponse.getValue().getBeforce(),"0")) {
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                    } else {
                        dialog.setCancelable(false);
                    }

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isCanceled = true;
                        }
                    });
                    // Shown once: a later onResume does not check again while it is up.
                    isCanceled = true;
                    dialog.show();
                    // The view is set after show() so the layout the AlertDialog installs when it
                    // is first created does not replace it.
                    dialog.setContentView(view);
                }
            }
        });

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.tvGather.setOnClickListener(this);
        binding.tvRepay.setOnClickListener(this);
        binding.tvKnowMore.setOnClickListener(this);
        binding.cvAboutUs.setOnClickListener(this);
        binding.cvGatherDescription.setOnClickListener(this);
        binding.cvTradeSecurity.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Downloads the package to an "apk" folder under the external cache directory, replacing any
     * earlier copy. It then moves the dialog's one button through three stages: disabled while
     * downloading, install on completion, and retry on error. A retry calls this method again with
     * the same arguments.
     */
    public void downloadApp(Dialog dialog, String downloadUrl, TextView tvDownload, ProgressBar pbDownload) {
        File file = new File(getActivity().getExternalCacheDir() + File.separator + "apk", AppConfig.DOWNLOAD_APP_NAME);
        // Parent folders are created so the download has a place to write, and an old file of the
        // same name is removed so the new download starts empty.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        FileDownloader.setup(getActivity());
        FileDownloader.getImpl().create(downloadUrl).setPath(file.getPath())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                        tvDownload.setEnabled(false);
                        tvDownload.setText("正在下载");
                        pbDownload.setProgress(0);
                        // Once the download starts, the dialog can no longer be backed out of,
                        // even for an optional update, until an error makes it cancelable again.
                        dialog.setCancelable(false);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        pbDownload.setVisibility(View.VISIBLE);
                        // Progress is a whole percent; for example, 5,000 of 20,000 bytes gives
                        // 0.25 × 100 = 25.
                        pbDownload.setProgress((int) (soFarBytes * 1.0 / totalBytes * 100));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        pbDownload.setProgress(100);
                        tvDownload.setText("安装");
                        tvDownload.setEnabled(true);

                        // The same button now installs; pressing it sets isCanceled so that
                        // onResume, which runs again when the user comes back, does not start
                        // another check.
                        tvDownload.setOnClickListener(v -> {
                            isCanceled = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //先判断当前系统版本
                                // From Android O on, installing needs the user's permission;
                                // without it the file is kept in the field and a prompt leads to
                                // this package's install-sources settings page.
                                boolean hasInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
                                if (hasInstallPermission) {
                                    HttpUtils.install(file, getActivity());
                                } else {
                                    HomeFragment.this.file = file;
                                    new AlertDialog.Builder(getActivity()).setMessage("需要允许安装来自此来源的应用,请去设置中开启此权限").setPositiveButton("去设置", (dialog1, which) -> {
                                        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                        startActivityForResult(intent, REQUEST_CODE_INSTALL_PERMISSION);

                                    }).create().show();
                                }

                            } else {
                                HttpUtils.install(file, getActivity());
                            }
                        });
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Each failure type maps to a code string that ErrorMessageFactory turns
                        // into the toast text; an HTTP error passes its status through, so 404
                        // becomes "404", and anything unmatched gets the last fallback code.
                        BaseException ex = new BaseException();
                        if (e instanceof HttpException) {             //HTTP错误
                            ex.setCode(String.valueOf(((HttpException) e).code()));
                        } else if (e instanceof JsonParseException) {       //解析错误
                            ex.setCode("6666");
                        } else if (e instanceof ConnectException ) {
                            ex.setCode("4444");
                        } else if (e instanceof SocketTimeoutException) {
                            ex.setCode("5555");
                        } else if (e instanceof SocketException) {
                            ex.setCode("2222");
                        } else if (e instanceof NetworkErrorException) {
                            ex.setCode("3333");
                        } else {
                            ex.setCode("9999");
                        }
                        ToastUtil.showLong(ErrorMessageFactory.create(ex.getCode()));
                        // The button and the back key work again, and pressing the button restarts
                        // the download from nothing, because downloadApp deletes the partial file.
                        tvDownload.setEnabled(true);
                        dialog.setCancelable(true);
                        tvDownload.setText("立即更新");
                        tvDownload.setOnClickListener(view -> {
                            downloadApp(dialog, downloadUrl, tvDownload, pbDownload);
                        });
                    }
                }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the install-sources setting: installs the saved file once it is allowed.
        if (requestCode == REQUEST_CODE_INSTALL_PERMISSION && file != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getActivity().getPackageManager().canRequestPackageInstalls()) {
            HttpUtils.install(file, getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, including the first, until isCanceled is set.
        if (!isCanceled) {
            viewModel.checkUpdate();
        }
    }

    @Override
    public void onClick(View v) {
        // Collect and repay only start a request here for a logged-in user; navigation waits for
        // the state observers above. The other buttons open a WebViewActivity with a page address
        // in the "url" extra.
        switch (v.getId()) {
            case R.id.tv_gather:
                if (UserUtil.isLogin()) {
                    viewModel.checkBindCard();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_repay:
                if (UserUtil.isLogin()) {
                    viewModel.myCardCheckBindCard();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_know_more:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://wallet.example/kbWallet/#/help");
                startActivity(intent);
                break;


            case R.id.cv_about_us:
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("url", "https://wallet.example/kbWallet/#/about");
                startActivity(intent1);
                break;
            case R.id.cv_gather_description:
                Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                intent2.putExtra("url", "https://wallet.example/kbWallet/#/creditcollection");
                startActivity(intent2);
                break;
            case R.id.cv_trade_security:
                Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
                intent3.putExtra("url", "https://wallet.example/kbWallet/#/tradesafe");
                startActivity(intent3);
                break;
            default:

        }
    }

}
