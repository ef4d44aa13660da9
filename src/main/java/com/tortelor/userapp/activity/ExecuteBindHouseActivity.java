/*
 * Lets a user bind a house to their account by one of three methods: an SMS code sent to the phone
 * on record for a chosen room, a realty code typed in or scanned from a QR code, or uploaded
 * house-certificate and identity photos. The launching bundle picks the method. initParms reads
 * it, initView hides the sections that method doesn't use, and widgetClick sends the bind button
 * to the matching bindWith method. Each of those builds a BindHouseRequest and closes the screen
 * on success. Room id and phone come from SelectHouseDialog, while photo URLs come back from
 * UploadImageUtil and are kept in two lists shown by ImageAdapter grids. The isHouseType and
 * isIdentityFront flags are set before a photo is picked, and they send each uploaded URL to the
 * right list.
 */
package com.tortelor.userapp.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.nine_image.ImageAdapter;
import com.tortelor.userapp.dialog.SelectHouseDialog;
import com.tortelor.userapp.dialog.SelectImageSourceDialog;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.network.request.BindHouseRequest;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.CameraUtil;
import com.tortelor.userapp.utils.CountdownUtil;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.FormatUtil;
import com.tortelor.userapp.utils.PhotoUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.SendAuthCodeUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.UploadImageUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.king.zxing.CameraScan;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the listener for auth-code sending, for the resend countdown, and for the
 * camera-or-gallery choice of SelectImageSourceDialog.
 */
public class ExecuteBindHouseActivity extends BaseActivity implements SendAuthCodeUtil.OnSendAuthCodeListener, CountdownUtil.OnCountDownListener, DialogInterfaces.SelectImageSourceListener {

    /**
     * Request code for the QR scanner, matched in onActivityResult; it must stay distinct from
     * TAKE_PHOTO and CHOOSE_PHOTO.
     */
    private static final int SCAN_QR = 2000;
    /**
     * Set once in initParms. Every later branch compares it to 1, 2 or 3, and it is also sent as
     * bindType.
     */
    private int method;
    /**
     * Id of the room picked in SelectHouseDialog. It stays null until then, and bindWithIdentity
     * and bindWithPhoneAuthCode reject a null value.
     */
    private Integer roomId;
    @BindView(R.id.ll_user_type)
    LinearLayout userTypeLl;
    @BindView(R.id.ll_input_realtyCode)
    LinearLayout inputRealtyCodeLl;
    @BindView(R.id.tv_detail_message)
    TextView detailMessageTv;
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rb_is_house_family)
    RadioButton isHouseFamilyRb;
    @BindView(R.id.rb_is_house_visiter)
    RadioButton isHouseVisiterRb;
    @BindView(R.id.et_realtyCode)
    EditText realtyCodeEt;
    @BindView(R.id.rb_is_open)
    RadioButton isOpenRb;
    @BindView(R.id.rb_is_no_open)
    RadioButton isNoOpenRb;
    @BindView(R.id.btn_bind_house)
    TextView bindHouseBtn;
    @BindView(R.id.btn_get_auth_code)
    TextView getAuthCodeBtn;
    @BindView(R.id.ll_auth_code)
    LinearLayout authCodeLl;
    @BindView(R.id.ll_last_phone)
    LinearLayout lastPhoneLl;
    @BindView(R.id.tv_last_phone)
    TextView lastPhoneTv;
    @BindView(R.id.btn_select_community)
    TextView selectCommunityBtn;
    @BindView(R.id.ll_select_community)
    LinearLayout selectCommunityLl;
    @BindView(R.id.rv_house_s)
    RecyclerView housesRv;
    @BindView(R.id.ll_house_img)
    LinearLayout houseImgLl;
    @BindView(R.id.rv_identitys)
    RecyclerView identitysRv;
    @BindView(R.id.ll_identity_img)
    LinearLayout identityImgLl;
    @BindView(R.id.ll_identity_message)
    TextView identityMessageTv;
    @BindView(R.id.et_auth_code)
    EditText authCodeEt;
    private ImageAdapter housesRvAdapter;
    private ImageAdapter identitysRvAdapter;

    @Override
    protected void initParms(Bundle parms) {
        // The key is read as "MOTHED" with default 0, so a bundle without that key takes the error
        // branch below.
        method = parms.getInt("MOTHED", 0);
        if (method == 0) {
            ToastUtil.makeShort(this, "绑定方式错误").show();
            finish();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_execute_bind_house;
    }

    @Override
    protected void initView(View view) {
        // Checked by default, so isOpen becomes 1 at bind time unless the user switches to
        // isNoOpenRb.
        isOpenRb.setChecked(true);
        // method: 1 = phone auth code, 2 = realty code, 3 = certificate photos
        if (method == 1) {
            userTypeLl.setVisibility(View.GONE);
            inputRealtyCodeLl.setVisibility(View.GONE);
            houseImgLl.setVisibility(View.GONE);
            identityImgLl.setVisibility(View.GONE);
            detailMessageTv.setText("通过房产预留手机号的验证码进行绑定。");
        }
        if (method == 2) {
            // Pre-selects the family role, so bindWithSqCode sends userType 2 unless the user
            // picks the visitor button.
            isHouseFamilyRb.setChecked(true);
            selectCommunityLl.setVisibility(View.GONE);
            houseImgLl.setVisibility(View.GONE);
            identityImgLl.setVisibility(View.GONE);
            lastPhoneLl.setVisibility(View.GONE);
            authCodeLl.setVisibility(View.GONE);
            detailMessageTv.setText("您可以点击右侧扫描房产二维码或者手动输入验证码进行绑定。");
        }
        if (method == 3) {
            userTypeLl.setVisibility(View.GONE);
            inputRealtyCodeLl.setVisibility(View.GONE);
            lastPhoneLl.setVisibility(View.GONE);
            authCodeLl.setVisibility(View.GONE);
            identityMessageTv.setVisibility(View.VISIBLE);
            // Only method 3 creates this dialog. showImageSelectDialog null-checks it, so the
            // photo picker never opens under the other methods.
            selectImageSourceDialog = new SelectImageSourceDialog();
            selectImageSourceDialog.setSelectImageSourceListener(this);
            detailMessageTv.setText("请上传真实的房产证照和身份证照并等待物业人员核实。");
        }

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                ExecuteBindHouseActivity.this.finish();
            }
        });
        // The activity itself is the click listener here; widgetClick below switches on these
        // three ids.
        selectCommunityBtn.setOnClickListener(this);
        bindHouseBtn.setOnClickListener(this);
        getAuthCodeBtn.setOnClickListener(this);
        // Both grids are built under every method, even when hidden, so houseImgs and identityImgs
        // are never null when bindWithIdentity reads them.
        initImageRcv();

    }


    /**
     * URLs of uploaded identity photos; bindWithIdentity needs at least two of them.
     */
    private List<String> identityImgs;
    private void initImageRcv() {
        identityImgs = new ArrayList<>();
        identitysRv.setLayoutManager(new GridLayoutManager(this, 2));
        // The count check keeps the spacing decoration from being added a second time if this
        // method runs again on the same view.
        if (identitysRv.getItemDecorationCount() == 0) {
            Map<String, Integer> columnSpaces = new HashMap<>();
            columnSpaces.put("middle_decoration",
                    DimensionUtil.dp2px(this, 10));
            columnSpaces.put("bottom_decoration",
                    DimensionUtil.dp2px(this, 10));
            identitysRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(columnSpaces));
        }
        identitysRvAdapter = new ImageAdapter(identityImgs, 2);
        identitysRvAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {
                // These flags tell the upload callback to append the next URL to identityImgs and
                // refresh the identity grid.
                isHouseType = false;
                isIdentityFront = true;
                showImageSelectDialog();
            }

            @Override
            public void onClicked(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", identityImgs.get(position));
                startActivity(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void onDeleted(View view, int position) {
                // Removes the entry from the list passed to the adapter, then refreshes the whole
                // grid.
                identityImgs.remove(position);
                identitysRvAdapter.notifyDataSetChanged();
            }
        });
        identitysRv.setAdapter(identitysRvAdapter);
        houseImgs = new ArrayList<>();
        // Single-column grid for house-certificate photos.
        housesRv.setLayoutManager(new GridLayoutManager(this, 1));
        if (housesRv.getItemDecorationCount() == 0) {
            Map<String, Integer> columnSpaces = new HashMap<>();
            columnSpaces.put("middle_decoration",
                    DimensionUtil.dp2px(this, 10));
            columnSpaces.put("bottom_decoration",
                    DimensionUtil.dp2px(this, 10));
            housesRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(columnSpaces));
        }
        housesRvAdapter = new ImageAdapter(houseImgs, 1);
        housesRvAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {
                // Reversed flags, so the next upload lands in houseImgs and refreshes this grid.
                isHouseType = true;
                isIdentityFront = false;
                showImageSelectDialog();
            }

            @Override
            public void onClicked(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", houseImgs.get(position));
                startActivity(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void onDeleted(View view, int position) {
                houseImgs.remove(position);
                housesRvAdapter.notifyDataSetChanged();
            }
        });
        housesRv.setAdapter(housesRvAdapter);
    }

    @Override
    protected void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_auth_code:
                // phone is set only in onHouseSelected, so a code can't be requested before a room
                // is picked.
                if (phone == null) {
                    ToastUtil.makeShort(this, "请先选择房产").show();
                    return;
                }
                // On success the util calls onSendAuthCodeSuccess, which starts the 60-second
                // resend countdown.
                SendAuthCodeUtil.sendAuthCode(this, phone, "1", this);
                break;
            case R.id.btn_bind_house:
                if (method == 1) {
                    bindWithPhoneAuthCode();
                }
                if (method == 2) {
                    bindWithSqCode();
                }
                if (method == 3) {
                    bindWithIdentity();
                }
                break;
            case R.id.btn_select_community:
                // The community comes from values stored through YzSharedUtil. An empty name means
                // none has been chosen yet, and in that case the dialog isn't opened.
                String communityName = YzSharedUtil.getString("communityName", "");
                int communityId = YzSharedUtil.getInt("communityId", 0);
                if (communityName.isEmpty()) {
                    ToastUtil.makeShort(this, "请前往首页选择社区").show();
                    return;
                }
                SelectHouseDialog selectHouseDialog = new SelectHouseDialog(communityName, communityId);
                selectHouseDialog.setOnHouseSelectListener(new SelectHouseDialog.OnHouseSelectListener() {
                    @Override
                    public void onHouseSelected(String houseName, CommunityBean communityBean) {
                        selectCommunityBtn.setText(houseName);
                        // The selected room supplies both the id used by the bind requests and the
                        // phone used for the auth code. lastPhoneTv shows the phone with its
                        // middle masked by FormatUtil.
                        roomId = communityBean.getId();
                        phone = communityBean.getPhone();
                        lastPhoneTv.setText(FormatUtil.hidePhoneNumber(communityBean.getPhone(), "*"));
                    }
                });
                selectHouseDialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    private void showImageSelectDialog() {
        // Request code 1000 must match the check in onRequestPermissionsResult. When this call
        // returns false, the dialog is opened from there once all permissions are granted.
        if(AbAppUtil.requestPermissions(ExecuteBindHouseActivity.this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000)){
            if(selectImageSourceDialog!= null){
                selectImageSourceDialog.show(ExecuteBindHouseActivity.this.getSupportFragmentManager(), "imageSourceDialog");
            }
        }
    }

    /**
     * URLs of uploaded house-certificate photos; only the first one is sent.
     */
    private List<String> houseImgs;
    private void bindWithIdentity() {
        if (roomId == null) {
            ToastUtil.makeShort(this, "请先选择房产").show();
            return;
        }
        // isOpen is derived from the radio buttons at bind time. If neither is checked, it keeps
        // its previous value, which is null before any attempt.
        if (isOpenRb.isChecked()) {
            isOpen = 1;
        }
        if (isNoOpenRb.isChecked()) {
            isOpen = 0;
        }
        // Checks that uploads actually produced URLs. A failed upload adds nothing, so an empty
        // list also covers upload failures.
        if(houseImgs.size() == 0){
            ToastUtil.makeShort(this, "房产证图片未上传或上传失败\n请重试").show();
            return;
        }
        if(identityImgs.size() < 2){
            ToastUtil.makeShort(this, "身份证信息图片未上传或上传失败\n请重试").show();
            return;
        }
        BindHouseRequest bindHouseRequest = new BindHouseRequest();
        bindHouseRequest.setRoomId(roomId);
        bindHouseRequest.setIsOpen(isOpen);
        bindHouseRequest.setUserType(1);
        bindHouseRequest.setHouseImg(houseImgs.get(0));
        // Only the first two identity URLs are sent, joined by a comma: a list of "a", "b", "c" is
        // sent as "a,b".
        bindHouseRequest.setIdentityImg(identityImgs.get(0)+","+identityImgs.get(1));
        // bindType carries method, so each request states which of the three methods produced it.
        bindHouseRequest.setBindType(method);
        RetroFactory.getInstance().bindHouse(bindHouseRequest).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber() {
            @Override
            public void onSuccess(Object model) {
                ToastUtil.makeShort(ExecuteBindHouseActivity.this, "添加成功").show();
                ExecuteBindHouseActivity.this.finish();
            }
        });
    }

    private void bindWithSqCode() {
        String realtyCode = realtyCodeEt.getText().toString().trim();
        if (realtyCode.isEmpty()) {
            ToastUtil.makeShort(this, "请输入房产验证码").show();
            return;
        }
        // 0 marks that no role was picked. It is rejected below, after isOpen has already been
        // computed.
        int userType = 0;
        if (isHouseFamilyRb.isChecked()) {
            userType = 2;
        } else if (isHouseVisiterRb.isChecked()) {
            userType = 3;
        }
        if (isOpenRb.isChecked()) {
            isOpen = 1;
        }
        if (isNoOpenRb.isChecked()) {
            isOpen = 0;
        }
        if (userType == 0) {
            ToastUtil.makeShort(this, "请选择身份").show();
            return;
        }
        BindHouseRequest bindHouseRequest = new BindHouseRequest();
        // This path sends no roomId; the realty code alone identifies the house.
        bindHouseRequest.setRealtyCode(realtyCode);
        bindHouseRequest.setIsOpen(isOpen);
        bindHouseRequest.setUserType(userType);
        bindHouseRequest.setBindType(method);
        RetroFactory.getInstance().bindHouse(bindHouseRequest).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber() {
            @Override
            public void onSuccess(Object model) {
                ToastUtil.makeShort(ExecuteBindHouseActivity.this, "添加成功").show();
                ExecuteBindHouseActivity.this.finish();
            }
        });
    }

    private void bindWithPhoneAuthCode() {
        if (roomId == null) {
            ToastUtil.makeShort(this, "请先选择房产").show();
            return;
        }
        if (isOpenRb.isChecked()) {
            isOpen = 1;
        }
        if (isNoOpenRb.isChecked()) {
            isOpen = 0;
        }
        // Trimmed, so an entry of only spaces counts as empty.
        String code = authCodeEt.getText().toString().trim();
        if(code.isEmpty()){
            ToastUtil.makeShort(this, "请输入验证码").show();
            return;
        }
        BindHouseRequest bindHouseRequest = new BindHouseRequest();
        bindHouseRequest.setRoomId(roomId);
        // Same userType 1 as the certificate-photo path; only method 2 lets the user pick a role.
        bindHouseRequest.setUserType(1);
        bindHouseRequest.setCode(code);
        bindHouseRequest.setIsOpen(isOpen);
        bindHouseRequest.setBindType(method);
        RetroFactory.getInstance().bindHouse(bindHouseRequest).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber() {
            @Override
            public void onSuccess(Object model) {
                ToastUtil.makeShort(ExecuteBindHouseActivity.this, "添加成功").show();
                ExecuteBindHouseActivity.this.finish();
            }
        });

    }

    @OnClick(R.id.btn_scan_qr)
    public void scanQr() {
        // The scanner's result comes back to onActivityResult under SCAN_QR.
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, SCAN_QR);
    }

    /**
     * Phone on record for the selected room; null until onHouseSelected runs.
     */
    private String phone;

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onSendAuthCodeSuccess() {
        // Counts down from 60. The callbacks below disable the button, show the remaining seconds,
        // then restore it.
        CountdownUtil.countDown(60,this);
    }

    @Override
    public void onSendAuthCodeFail() {
    }

    @Override
    public void onCountDownStart() {
        getAuthCodeBtn.setEnabled(false);
    }

    @Override
    public void onCountDownNext(Long remaining) {
        // With 42 seconds left, the button reads "42秒".
        getAuthCodeBtn.setText(remaining+"秒");
    }

    @Override
    public void onCountDownFinish() {
        getAuthCodeBtn.setText("获取验证码");
        getAuthCodeBtn.setEnabled(true);
    }

    @Override
    public void onFromCamera() {
        Intent openCameraIntent = CameraUtil.fromCamera();
        // The camera writes the full image to the URI passed as EXTRA_OUTPUT, so it is kept here;
        // onActivityResult opens it instead of reading the result intent.
        mImageUri = openCameraIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        startActivityForResult(openCameraIntent, TAKE_PHOTO);
    }

    @Override
    public void onFromGallery() {
        Intent openAlbumIntent = PhotoUtil.openAlbum();
        startActivityForResult(openAlbumIntent, CHOOSE_PHOTO);
    }
    private static final int TAKE_PHOTO = 100;
    private static final int CHOOSE_PHOTO = 101;
    private Uri mImageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo results are handled only with RESULT_OK, so a cancelled camera or gallery does
        // nothing. The SCAN_QR branch also requires RESULT_OK before reading the intent.
        if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = null;
                // try-with-resources closes the stream. An IOException is only printed, and no
                // upload is started.
                try (InputStream in = getContentResolver().openInputStream(mImageUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                    bindImage(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == CHOOSE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // The gallery image is read from the returned intent by PhotoUtil.
                Bitmap bitmap = PhotoUtil.fromAlbum(data);
                bindImage(bitmap);
            }
        } else if (resultCode == RESULT_OK && requestCode == SCAN_QR) {
            String result = data.getStringExtra(CameraScan.SCAN_RESULT);
            // Only results containing the room-code marker reach verifyCode; anything else shows
            // an invalid-QR toast.
            if (result.contains("roomcode://")) {
                verifyCode(result);
            } else {
                ToastUtil.makeText(this, "无效二维码", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void verifyCode(String qrCode) {
        if (qrCode.contains("roomcode://")) {
            String realtyCode = qrCode.replace("roomcode://", "");
            realtyCodeEt.setText(realtyCode);
        }
    }

    private void bindImage(Bitmap bitmap) {
        uploadImage(bitmap);
    }
    private void uploadImage(Bitmap bitmap) {
        // The upload runs in UploadImageUtil and reports back through this listener with the new
        // image URL or a failure.
        UploadImageUtil.uploadImage(this, bitmap, new UploadImageUtil.OnUploadImageFinishListener() {
            @Override
            public void onUploadImageFinish(String newImageUrl) {
                // Posted to handler so the list change and the grid refresh run on the thread that
                // owns handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // isHouseType and isIdentityFront record which grid started this upload;
                        // each grid's listener sets its own and clears the other before opening the
                        // source dialog. If neither is set, the URL is added to no list.
                        if(isHouseType){
                            houseImgs.add(newImageUrl);
                        }
                        if(isIdentityFront){
                            identityImgs.add(newImageUrl);
                        }
                        // The message is queued after this runnable, so handleMessage reads the
                        // flags before it clears them.
                        handler.sendEmptyMessage(1);
                    }
                });
            }

            @Override
            public void onUploadFailed() {
                // On failure, lists and flags are left unchanged; only a toast is shown, on the
                // handler's thread.
                handler.post(() -> ToastUtil.makeShort(ExecuteBindHouseActivity.this, "图片上传失败").show());
            }
        });
    }

    private boolean isHouseType = false;
    private boolean isIdentityFront = false;
    private boolean isIdentityBack = false;
    private String houseImgPath = "";
    private String identityFrontImgPath = "";
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     * handleMessage picks the grid to refresh from isHouseType and then clears both flags, so each
     * new upload needs a fresh tap on a grid's add button.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(isHouseType){
                housesRvAdapter.notifyDataSetChanged();
            }else{
                identitysRvAdapter.notifyDataSetChanged();
            }
            isHouseType = false;
            isIdentityFront = false;
        }
    };
    /**
     * Boxed so it can be null until a bind attempt reads the radio buttons; it is then 1 or 0.
     */
    private Integer isOpen;
    private SelectImageSourceDialog selectImageSourceDialog;



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a full grant for request code 1000 reopens the image source flow. Any other result,
        // including other request codes, shows the long toast asking the user to open the
        // permissions.
        if (requestCode == 1000 && AbAppUtil.hasAllPermissionsGranted(grantResults)) {
            showImageSelectDialog();
        } else {
            ToastUtil.makeText(ExecuteBindHouseActivity.this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        }
    }
}
