/*
 * Prompts for an app update described by an UpdateAppBean. When the user agrees, it downloads the
 * APK with OkHttp into the external cache directory and hands it to the installer. The storage
 * permission must be held before a download starts, and on Android O and later the
 * install-unknown-apps permission too; a grant arriving in onRequestPermissionsResult starts the
 * download. OkHttp callbacks run off the main thread and reach the UI only through the handler
 * field (what 1 for progress, 2 for a finished file) and through the downloadFailed runnable.
 * Cancelling by button or back key is reported to an optional OnUpdateAppListener along with the
 * mandatory flag.
 */
package com.tortelor.userapp.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.UpdateAppBean;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDialog extends DialogFragment {
    @BindView(R.id.version_title)
    TextView versionTitleTv;
    @BindView(R.id.version_message)
    TextView versionMessageTv;
    @BindView(R.id.cancel_update)
    ImageView updateCancelBtn;
    @BindView(R.id.agree_update)
    ImageView agreeUpdateBtn;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    /**
     * Optional: every use is null-checked, so without a listener the cancel button only closes the
     * dialog and the back key has no visible effect.
     */
    private  OnUpdateAppListener onUpdateAppListener;
    /**
     * Left null by the no-argument constructor. onCreateDialog and the download read it without a
     * check, so a dialog that is shown needs the one-argument constructor.
     */
    private final UpdateAppBean mBean;
    /**
     * Shared by the storage permission request and the install-settings screen;
     * onRequestPermissionsResult matches on it.
     */
    private static final int REQUEST_CODE_APP_INSTALL = 1000;


    public UpdateDialog(UpdateAppBean bean) {
        mBean = bean;
    }

    public UpdateDialog() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a rotation, a process restore): the update and the listener were
        // not kept, so the dialog closes instead of showing.
        if (savedInstanceState != null) {
            // With showsDialog set to false the fragment builds no dialog, so onCreateDialog and
            // its reads of the null bean are skipped.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(requireContext());
        Dialog dialog = new Dialog(requireActivity(), R.style.Theme_MaterialComponents_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        ButterKnife.bind(this, view);
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        // The height is 80% of the screen width, so a 750 px screen gives 600 px.
        layoutParams.height = (int) (0.8 * screenWidth);
        constraintLayout.setLayoutParams(layoutParams);
        versionTitleTv.setText("Edition V"+mBean.getVersionCode());
        versionMessageTv.setText(mBean.getUpdateContent());
        // A mandatory update hides the cancel button; the back key still reports the cancel to the
        // listener below.
        updateCancelBtn.setVisibility(mBean.isIsMandatory() ? View.GONE : View.VISIBLE);
        updateCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is visible only for optional updates, so the flag passed here is
                // false. The dialog is dismissed before the listener hears of the cancel.
                dismiss();
                if (onUpdateAppListener != null) {
                    onUpdateAppListener.onCancelUpdateClick(mBean.isIsMandatory());
                }
            }
        });

        agreeUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission, both read and write permissions are requested and
                // the tap ends; the answer arrives in onRequestPermissionsResult. On O and later,
                // a missing install permission opens its settings screen instead, and this branch
                // does not start the download.
                if (AbAppUtil.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (!isHasInstallPermissionWithO(getContext())) {
                            startInstallPermissionSettingActivity(getContext());
                        } else {
                            // Disabled before the download so a second tap cannot start a parallel
                            // one; downloadFailed enables it again.
                            agreeUpdateBtn.setEnabled(false);
                            downloadFile( NetConfig.IMAGE_URL+mBean.getDownloadUrl());
                        }

                    } else {
                        agreeUpdateBtn.setEnabled(false);
                        downloadFile( NetConfig.IMAGE_URL+mBean.getDownloadUrl());
                    }
                }else {
                    AbAppUtil.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_APP_INSTALL);
                }
            }
        });
        dialog.setContentView(view);
        // Outside touches do not close the prompt, and the key listener below also swallows the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed on both down and up, so the dialog stays open. The
                // listener is told only on up, so it hears once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    if (onUpdateAppListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                        onUpdateAppListener.onCancelUpdateClick(mBean.isIsMandatory());
                    }
                    return true;
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        if (null != window) {
            window.getAttributes().windowAnimations = R.style.dialogAnim;
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The window is about 59.5% of the screen width, so a 750 px screen gives 446 px.
            lp.width = (int) (0.5946666666666667 * screenWidth);
            window.setAttributes(lp);
        }
        return dialog;
    }
    /**
     * canRequestPackageInstalls exists from API 26, so it is called only inside the O branch; a
     * null context counts as not permitted.
     */
    private boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }
    private void startInstallPermissionSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the unknown-sources settings for this package, whose name comes from ContextUtil.
        Uri packageURI = Uri.parse("package:" + ContextUtil.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
    }

    public void setOnUpdateAppListener(OnUpdateAppListener onUpdateAppListener) {
        this.onUpdateAppListener = onUpdateAppListener;
    }

    public interface OnUpdateAppListener{
        void onCancelUpdateClick(boolean isMandatory);
    }

    /**
     * Starts an asynchronous GET with a new client. The callbacks below run on an OkHttp worker
     * thread, so every UI change goes through handler.
     */
    public void downloadFile(String url) {
        long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD","startTime="+startTime);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.post(downloadFailed);
                Log.e("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                byte[] buffer = new byte[2048];
                FileOutputStream fileOutputStream = null;
                try {
                    // A non-2xx status becomes an IOException, so it takes the same failure path
                    // as a read error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    inputStream = response.body().byteStream();
                    // This is -1 when the server sends no length, and progress then stays at 0
                    // until the install.
                    long totalLength = response.body().contentLength();
                    Log.e("UpdateDialog", "onResponse: "+totalLength );

                    long sum = 0;
                    // 创建文件
                    File cacheDir = getContext().getExternalCacheDir();
                    File file = new File(cacheDir, mBean.getFileName());
                    // The file name from the bean must resolve inside the cache directory, so a
                    // name such as ../x.apk is rejected. If there is no cache directory, the check
                    // is skipped and the name is used as a path on its own.
                    if (cacheDir != null && !file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name");
                    }
                    fileOutputStream = new FileOutputStream(file);
                    int len = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        sum += len;

                        Message msg = new Message();
                        msg.what = 1;
                        // Sends the percent of bytes received so far, once per read of up to 2048
                        // bytes; 1024 bytes of 4096 gives 25.
                        msg.arg1 = totalLength > 0 ? (int) (sum * 1.0f / totalLength * 100) : 0;
                        handler.sendMessage(msg);
                    }
                    fileOutputStream.flush();

                    Message msg = new Message();
                    msg.what = 2;
                    // what 2 carries the finished file to handleMessage, which starts the install.
                    msg.obj = file;
                    handler.sendMessage(msg);
                    Log.e("DOWNLOAD", "download success");
                    Log.e("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    // The progress reset is queued on the same handler before downloadFailed, so
                    // the bar reads 0 before the button is enabled again.
                    msg.what = 1;
                    msg.arg1 = 0;
                    handler.sendMessage(msg);
                    handler.post(downloadFailed);
                    Log.e("DOWNLOAD", "download failed");
                } finally {

                    // Each stream is closed separately and close errors are ignored, so a failure
                    // closing one cannot skip the other.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }

                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });

    }

    /**
     * Built with the looper of the thread that creates the fragment, so messages sent from the
     * worker thread are handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                progressBar.setProgress(msg.arg1);
            } else {
                apkFile = (File) msg.obj;
                dismiss();
                requireActivity().finish();
                AbAppUtil.installApk ( getContext(),apkFile);
            }
        }
    };

    /** On the main thread: tells of a failed download and lets the user try again. */
    private final Runnable downloadFailed = new Runnable() {
        @Override
        public void run() {
            ToastUtil.makeShort(requireContext(),"下载失败，请稍后重试").show();
            agreeUpdateBtn.setEnabled(true);
        }
    };

    /**
     * Holds the most recently downloaded APK, set in handleMessage just before installing.
     */
    File apkFile;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs only when every requested permission was granted, and then starts the download
        // straight away without another tap.
        if (requestCode == REQUEST_CODE_APP_INSTALL &&  AbAppUtil.hasAllPermissionsGranted(grantResults)) {
            downloadFile( NetConfig.IMAGE_URL+mBean.getDownloadUrl());
        }
        super.onRequestPermissionsResult(requestCode,   permissions,  grantResults);
    }
    /**
     * Looks up the MediaStore DATA column for uri and returns the first row's value. It returns
     * null when the query gives no cursor or no rows, and the cursor is closed on both paths.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        //Cursor 用于查询数据库
        String[] proj = {MediaStore.Images.Media.DATA};
        //proj 是一个包含列名称的数组 要检索的列  null是where子句,表示查询所有内容  , 相当于sql中的where查询条件的参数
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String filePath = cursor.getString(columnIndex);
            cursor.close();
            return filePath;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }
}
