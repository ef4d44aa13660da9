/*
 * Collects a new user's profile (avatar, nickname, gender and birthday) and binds the user to a
 * house, either with a chosen room plus uploaded property-certificate and ID-card images, or with
 * a room code typed in or read from a scanned QR code. Gender and birthday are sent to the server
 * as soon as their dialogs are confirmed. Avatar and nickname are sent only on submit. Each image
 * goes through takePhoto, the source dialog, onActivityResult and uploadImage, and the slot is
 * picked by imageType. uploadImage stores the returned server path in a field that
 * bindWithIdentity later checks. The chosen community is saved to YzSharedUtil, and the room
 * picker reads it back from there, so a community must be chosen before a room.
 */
package com.tortelor.userapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.SelectBirthdayDialog;
import com.tortelor.userapp.dialog.SelectCommunityDialog;
import com.tortelor.userapp.dialog.SelectHouseDialog;
import com.tortelor.userapp.dialog.SelectImageSourceDialog;
import com.tortelor.userapp.dialog.SelectSexDialog;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.ProgressSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.network.bean.CommunitysResult;
import com.tortelor.userapp.network.request.BindHouseRequest;
import com.tortelor.userapp.network.request.UpdateInfoRequest;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.CameraUtil;
import com.tortelor.userapp.utils.PhotoUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.UploadImageUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.king.zxing.CameraScan;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Screen opened with a back action that returns to LoginActivity and a right-title action that
 * skips straight to MainActivity.
 */
public class PerfectInformationActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;

    @BindView(R.id.btn_select_user_avatar)
    CircleImageView selectUserAvatarBtn;

    @BindView(R.id.et_user_nickname)
    EditText userNicknameEt;

    @BindView(R.id.tv_user_gender)
    TextView userGenderTv;

    @BindView(R.id.tv_user_birthday)
    TextView userBirthdayTv;

    @BindView(R.id.cl_bind_house)
    ConstraintLayout bindHouseCl;

    @BindView(R.id.cl_bind_house_1)
    ConstraintLayout bindHouseCl1;

    @BindView(R.id.cl_bind_house_2)
    ConstraintLayout bindHouseCl2;

    @BindView(R.id.cl_bind_house_3)
    ConstraintLayout bindHouseCl3;

    @BindView(R.id.cl_scan_house)
    ConstraintLayout scanHouseCl;

    @BindView(R.id.rb_bind_house)
    RadioButton bindHouseRb;

    @BindView(R.id.rg_house_methods)
    RadioGroup houseMethodsRg;

    @BindView(R.id.rb_scan_house)
    RadioButton scanHouseRb;

    @BindView(R.id.btn_select_community)
    TextView selectCommunityBtn;

    @BindView(R.id.btn_select_community_room)
    TextView selectCommunityRoomBtn;

    @BindView(R.id.btn_add_house_card)
    ImageView addHouseCardBtn;

    @BindView(R.id.btn_add_id_card_up)
    ImageView addIdCardUpBtn;

    @BindView(R.id.btn_add_id_card_back)
    ImageView addIdCardBackBtn;

    @BindView(R.id.sw_is_default_address)
    Switch isDefaultAddressSw;

    @BindView(R.id.et_realty_code)
    EditText realtyCodeEt;

    @BindView(R.id.btn_submit_information)
    TextView submitInformationBtn;


    /**
     * Progress dialog for the community fetch; a new one is created on each fetch and handed to
     * both RxSchedulers.io_main and ProgressSubscriber.
     */
    private ProgressDialog dialog;

    /**
     * Mirrors the default-address switch; its initial false value is pushed to the switch in
     * initView before the listener is attached.
     */
    private boolean isDefaultAddress = false;
    private String communityName = "";
    /**
     * Server paths of the uploaded images, set in uploadImage's success callback; an empty string
     * means that image has not been uploaded yet, which bindWithIdentity treats as a validation
     * failure.
     */
    private String houseImgPath = "";
    private String identityFrontImgPath = "";
    private String identityBackImgPath = "";
    /**
     * Must be set before takePhoto is called, because onActivityResult and uploadImage read it to
     * decide which view and which path field receive the picture.
     */
    private int imageType = 0; // 0:头像、1:房产证、 2:身份证正面、3:身份证反面

    /**
     * Empty string or null means "not provided", and updateUserInfo then leaves the matching
     * request field unset.
     */
    private String userAvatarPath = "";
    private Integer userGenderId = null;
    private String userBirthday = "";

    /**
     * Set when a community or room is picked; roomId stays null until a house is selected, and
     * bindWithIdentity refuses to submit while it is null.
     */
    private Integer communityId;
    private Integer roomId;

    /**
     * Set to 1 just before each bind request is built.
     */
    private Integer isOpen;

    /**
     * Output Uri taken from the camera intent; the camera result branch reads the photo from this
     * Uri, not from the returned intent.
     */
    private Uri mImageUri;

    /**
     * Request code for the QR scanner; it must differ from 100 (camera), 101 (gallery) and 1000
     * (permissions), which share the same result callbacks.
     */
    private static final int SCAN_QR = 2000;

    /**
     * 选择图片来源的弹窗dialog
     */
    private SelectImageSourceDialog imageSourceDialog;

    /**
     * 选择性别的弹窗dialog
     */
    private SelectSexDialog sexDialog;

    /**
     * 选择生日的弹窗dialog
     */
    private SelectBirthdayDialog birthdayDialog;

    /**
     * 选择社区的弹窗dialog
     */
    private SelectCommunityDialog communityDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_perfect_information;
    }

    @Override
    protected void initView(View rootView) {
        // Dialogs must exist before any click listener below can show them.
        initDialog();
        //设置头部信息
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                startActivity(LoginActivity.class);
                finish();
            }
        });

        headView.setOnRightTitleClickListener(new CustomHeadView.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClicked() {
                // 跳转至主页面
                startToMain();
            }
        });

        //设置点击事件
        selectUserAvatarBtn.setOnClickListener(this);
        userGenderTv.setOnClickListener(this);
        userBirthdayTv.setOnClickListener(this);
        selectCommunityRoomBtn.setOnClickListener(this);

        //根据不同状态显示不同控件
        houseMethodsRg.check(R.id.rb_bind_house);
        // The listener is attached after check(), so that initial check does not run it; the first
        // visibility state comes from the layout.
        houseMethodsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_bind_house:
                        //显示好多控件
                        bindHouseCl.setVisibility(View.VISIBLE);
                        bindHouseCl1.setVisibility(View.VISIBLE);
                        bindHouseCl2.setVisibility(View.VISIBLE);
                        bindHouseCl3.setVisibility(View.VISIBLE);
                        scanHouseCl.setVisibility(View.GONE);

                        break;
                    case R.id.rb_scan_house:
                        //显示很少的控件
                        bindHouseCl.setVisibility(View.GONE);
                        bindHouseCl1.setVisibility(View.GONE);
                        bindHouseCl2.setVisibility(View.GONE);
                        bindHouseCl3.setVisibility(View.GONE);
                        scanHouseCl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        selectCommunityBtn.setOnClickListener(this);
        addHouseCardBtn.setOnClickListener(this);
        addIdCardUpBtn.setOnClickListener(this);
        addIdCardBackBtn.setOnClickListener(this);

        // The switch state is set before its listener is attached, so this line does not write
        // back into isDefaultAddress.
        isDefaultAddressSw.setChecked(isDefaultAddress);
        isDefaultAddressSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isDefaultAddress = isChecked;
            }
        });

        submitInformationBtn.setOnClickListener(this);
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        imageSourceDialog = new SelectImageSourceDialog();
        imageSourceDialog.setSelectImageSourceListener(new DialogInterfaces.SelectImageSourceListener() {
            @Override
            public void onFromCamera() {
                Intent intent = CameraUtil.fromCamera();
                // Keeps the file Uri that CameraUtil put in EXTRA_OUTPUT, so the full-size photo
                // can be opened when the camera returns.
                mImageUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // Request code 100 is matched by the camera branch of onActivityResult.
                startActivityForResult(intent, 100);
            }

            @Override
            public void onFromGallery() {
                Intent intent = PhotoUtil.openAlbum();
                // Request code 101 is matched by the gallery branch of onActivityResult.
                startActivityForResult(intent, 101);
            }
        });

        sexDialog = new SelectSexDialog();
        sexDialog.setSelectSexListener(new DialogInterfaces.SelectSexListener() {
            @Override
            public void onConfirm(String text, int gender) {
                userGenderTv.setText(text);
                // The gender is stored for the final submit and also sent at once, with empty
                // strings so that only the gender is set on the request.
                userGenderId = gender;
                // 传送请求
                updateUserInfo("", "", "", gender);
            }
        });
        birthdayDialog = new SelectBirthdayDialog("出生日期");
        birthdayDialog.setSelectBirthdayListener(new DialogInterfaces.SelectBirthdayListener() {
            @Override
            public void onConfirm(int year, int month, int day) {
                String monthText = "";
                String dayText = "";
                // Pads one-digit values to two digits: year 1990, month 3, day 12 gives
                // "1990-03-12", while month 11 stays "11".
                if (String.valueOf(month).length() == 1) {
                    monthText = "0" + month;
                } else {
                    monthText = String.valueOf(month);
                }
                if (String.valueOf(day).length() == 1) {
                    dayText = "0" + day;
                } else {
                    dayText = String.valueOf(day);
                }
                userBirthdayTv.setText(year + "-" + monthText + "-" + dayText);
                userBirthday = year + "-" + monthText + "-" + dayText;
                // 传送请求
                updateUserInfo("", year + "-" + monthText + "-" + dayText, "", null);
            }
        });
    }

    /**
     * 从后台获取小区并展示在dialog中进行选择
     */
    private void getCommunitiesAndSelector() {
        //dialog加载
        dialog = new ProgressDialog(this);
        // The community list is fetched again on every tap, and a new SelectCommunityDialog is
        // built from each result.
        RetroFactory.getInstance().getCommunities()
                .compose(RxSchedulers.io_main(this, dialog))
                .subscribeWith(new ProgressSubscriber<CommunitysResult>(dialog) {
                    @Override
                    public void onProgressSuccess(CommunitysResult result) {
                        communityDialog = new SelectCommunityDialog(result);
                        communityDialog.setSelectCommunityListener(new DialogInterfaces.SelectCommunityListener() {
                            @Override
                            public void onCommunitySelected(String fullCommunityName, String communityName, int id) {
                                communityDialog.dismiss();
                                selectCommunityBtn.setText(fullCommunityName);
                                communityId = id;
                                PerfectInformationActivity.this.communityName = communityName;
                                // Persisted so the room picker can read it; the room button checks
                                // these stored values, not the communityId field.
                                YzSharedUtil.putString("communityName", communityName);
                                YzSharedUtil.putInt("communityId", id);
                            }
                        });
                        communityDialog.show(getSupportFragmentManager(), "community");
                    }
                });
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            // 更改头像
            case R.id.btn_select_user_avatar:
                imageType = 0;
                takePhoto();
                break;
            // 更改性别
            case R.id.tv_user_gender:
                sexDialog.show(PerfectInformationActivity.this.getSupportFragmentManager(), "sex");
                break;
            // 更改生日
            case R.id.tv_user_birthday:
                birthdayDialog.show(PerfectInformationActivity.this.getSupportFragmentManager(), "birthDay");
                break;
            // 选择小区
            case R.id.btn_select_community:
                getCommunitiesAndSelector();
                break;
            case R.id.btn_select_community_room:
                // A community saved in shared storage by an earlier selection also passes this
                // check; the id defaults to 0 when none is stored.
                String name = YzSharedUtil.getString("communityName", "");
                int id = YzSharedUtil.getInt("communityId", 0);
                if (name.isEmpty()) {
                    ToastUtil.makeShort(PerfectInformationActivity.this, "请先选择社区").show();
                    return;
                }
                SelectHouseDialog selectHouseDialog = new SelectHouseDialog(name, id);
                selectHouseDialog.setOnHouseSelectListener(new SelectHouseDialog.OnHouseSelectListener() {
                    @Override
                    public void onHouseSelected(String houseName, CommunityBean communityBean) {
                        selectCommunityRoomBtn.setText(houseName);
                        // roomId comes from the picked CommunityBean and is required by
                        // bindWithIdentity.
                        roomId = communityBean.getId();
                    }
                });
                selectHouseDialog.show(getSupportFragmentManager(), "dialog");
                break;
            // 选择房产证图片
            case R.id.btn_add_house_card:
                imageType = 1;
                takePhoto();
                break;
            // 选择身份证正面图片
            case R.id.btn_add_id_card_up:
                imageType = 2;
                takePhoto();
                break;
            // 选择身份证反面图片
            case R.id.btn_add_id_card_back:
                imageType = 3;
                takePhoto();
                break;
            // 根据类型请求房产验证
            // 提交按钮，可以跳转到homepage
            case R.id.btn_submit_information:
                // 发送申请,提交房屋信息
                if (bindHouseRb.isChecked()) {
                    // 已有房产证号处理
                    bindWithIdentity();
                } else {
                    // 扫描二维码绑定房产
                    bindWithSqCode();
                }
                // 录入用户信息判断是否有数据
                updateUserInfo(
                        userAvatarPath,
                        userBirthday,
                        userNicknameEt.getText().toString().trim(),
                        userGenderId);
                // At submit both the bind attempt and the profile update are sent. The update goes
                // out even when the bind method only showed a validation toast. On bind success
                // startToMain ends this screen whatever the update response is.
                break;
            default:
                break;
        }
    }

    /**
     * 跳转至主页
     */
    private void startToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity cannot return
        // to this screen or to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 选取照片
     */
    private void takePhoto() {
        // When requestPermissions returns true the source dialog shows at once. Otherwise the
        // outcome arrives in onRequestPermissionsResult with request code 1000, which shows the
        // dialog there.
        if (AbAppUtil.requestPermissions(this,
                new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 1000)) {
            // 有完整权限，直接显示图片来源选择
            imageSourceDialog.show(PerfectInformationActivity.this.getSupportFragmentManager(), "imageSource");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // try-with-resources closes the stream after decoding; an IOException is only printed,
            // so no image is shown or uploaded.
            try (InputStream photo = getContentResolver().openInputStream(mImageUri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(photo);
                // An imageType outside 0..3 updates no view, but the bitmap is still uploaded.
                if (imageType == 0) {
                    selectUserAvatarBtn.setImageBitmap(bitmap);
                } else if (imageType == 1) {
                    addHouseCardBtn.setImageBitmap(bitmap);
                } else if (imageType == 2) {
                    addIdCardUpBtn.setImageBitmap(bitmap);
                } else if (imageType == 3) {
                    addIdCardBackBtn.setImageBitmap(bitmap);
                }
                uploadImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // Gallery picks are decoded by PhotoUtil from the result intent instead of a saved
            // Uri.
            Bitmap bitmap = PhotoUtil.fromAlbum(data);
            if (imageType == 0) {
                selectUserAvatarBtn.setImageBitmap(bitmap);
            } else if (imageType == 1) {
                addHouseCardBtn.setImageBitmap(bitmap);
            } else if (imageType == 2) {
                addIdCardUpBtn.setImageBitmap(bitmap);
            } else if (imageType == 3) {
                addIdCardBackBtn.setImageBitmap(bitmap);
            }
            uploadImage(bitmap);
        } else if (resultCode == RESULT_OK && requestCode == SCAN_QR) {
            String result = data.getStringExtra(CameraScan.SCAN_RESULT);
            if (result.contains("roomcode://")) {
                verifyCode(result);
            } else {
                ToastUtil.makeText(this, "无效二维码", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass runs after this class's own handling for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 验证扫描二维码
     * @param result
     */
    private void verifyCode(String result) {
        // 去掉roomcode://前缀，在前端界面直接显示房间验证码
        if (result.contains("roomcode://")) {
            String code = result.replace("roomcode://", "");
            realtyCodeEt.setText(code);
        }
    }

    /**
     * The same upload helper handles every image type. The resulting path is stored in one of four
     * fields chosen by imageType at the start, and nothing else is done with it here.
     */
    private void uploadImage(Bitmap bitmap) {
        // The type of this picture: another may be picked before this upload finishes.
        int type = imageType;
        // Each call starts its own upload. If two uploads of the same type overlap, the one that
        // finishes last decides the stored path.
        UploadImageUtil.uploadImage(this, bitmap, new UploadImageUtil.OnUploadImageFinishListener() {
            @Override
            public void onUploadImageFinish(String path) {
                // Uses the captured type rather than imageType, which may have changed while the
                // upload ran.
                if (type == 0) {
                    userAvatarPath = path;
                } else if (type == 1) {
                    houseImgPath = path;
                } else if (type == 2) {
                    identityFrontImgPath = path;
                } else if (type == 3) {
                    identityBackImgPath = path;
                }
            }

            @Override
            public void onUploadFailed() {
                // The toast is posted with runOnUiThread, so it shows even if this callback runs
                // off the main thread; the path field keeps its previous value.
                runOnUiThread(() -> ToastUtil.makeShort(PerfectInformationActivity.this, "图片上传失败").show());
            }
        });
    }

    /**
     * 权限动态申请结果回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, reaches the else branch and shows the
        // missing-permission toast.
        if (requestCode == 1000 &&
                AbAppUtil.hasAllPermissionsGranted(grantResults)) {
            // 如果所有的权限都授予了，则显示图片来源选择
            imageSourceDialog.show(PerfectInformationActivity.this.getSupportFragmentManager(), "imageSource");
        } else {
            // 显示缺少权限
            ToastUtil.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 使用二维码绑定房产
     */
    private void bindWithSqCode() {
        // The code may come from a scanned QR result (see verifyCode) or be typed by hand.
        String code = realtyCodeEt.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.makeShort(this, "请输入房产验证码").show();
        } else {
            isOpen = 1;
            // 正式提交
            BindHouseRequest bindHouseRequest = new BindHouseRequest();
            bindHouseRequest.setRealtyCode(code);
            // This path uses user type 2, while the certificate path uses user type 1.
            bindHouseRequest.setUserType(2);
            bindHouseRequest.setIsOpen(isOpen);
            // 1、绑定成员，2、绑定二维码，3、绑定房产证
            bindHouseRequest.setBindType(2);
            RetroFactory.getInstance().bindHouse(bindHouseRequest)
                    .compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber() {
                        @Override
                        public void onSuccess(Object result) {
                            // Only success leaves the screen; errors are left to BaseSubscriber.
                            startToMain();
                        }
                    });
        }
    }

    /**
     * 使用房产证绑定
     */
    private void bindWithIdentity() {
        // Checks run in order (room, certificate image, both ID images), and only the first
        // failure is shown.
        if (roomId == null) {
            ToastUtil.makeShort(this, "请先选择房间").show();
        } else {
            isOpen = 1;
            if (houseImgPath.isEmpty()) {
                ToastUtil.makeShort(this, "房产证图片未上传或上传失败\n请重试").show();
            } else if (identityFrontImgPath.isEmpty() || identityBackImgPath.isEmpty()) {
                ToastUtil.makeShort(this, "身份证信息图片未上传或上传失败\n请重试").show();
            } else {
                // 正式提交
                BindHouseRequest bindHouseRequest = new BindHouseRequest();
                bindHouseRequest.setRoomId(roomId);
                bindHouseRequest.setIsOpen(isOpen);
                bindHouseRequest.setUserType(1);
                bindHouseRequest.setHouseImg(houseImgPath);
                // Both ID images go in one field, front first, separated by a comma.
                bindHouseRequest.setIdentityImg(identityFrontImgPath + "," + identityBackImgPath);
                bindHouseRequest.setBindType(3);
                RetroFactory.getInstance().bindHouse(bindHouseRequest)
                        .compose(RxSchedulers.io_main(this))
                        .subscribeWith(new BaseSubscriber() {
                            @Override
                            public void onSuccess(Object result) {
                                startToMain();
                            }
                        });
            }
        }
    }

    /**
     * 提交用户录入信息
     * @param headImgUrl            头像图片url
     * @param birthday              生日
     * @param nickname              昵称
     * @param gender                性别
     */
    private void updateUserInfo(String headImgUrl, String birthday, String nickname, Integer gender) {
        UpdateInfoRequest updateInfoRequest = new UpdateInfoRequest();
        // Empty or null arguments are skipped, so one request can update a single field without
        // clearing the others, as the gender and birthday dialogs do.
        if (!headImgUrl.isEmpty()) {
            updateInfoRequest.setHeadImg(headImgUrl);
        }
        if (!birthday.isEmpty()) {
            updateInfoRequest.setBirthday(birthday);
        }
        if (!nickname.isEmpty()) {
            updateInfoRequest.setNickName(nickname);
        }
        if (gender != null) {
            updateInfoRequest.setGender(gender);
        }

        RetroFactory.getInstance().updateBasicInfo(updateInfoRequest)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber() {
                    // The result is ignored; nothing on screen depends on the profile update
                    // finishing.
                    @Override
                    public void onSuccess(Object result) {
                    }
                });
    }

    @OnClick(R.id.btn_scan_qr)
    public void scanQr() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, SCAN_QR);
    }

    /**
     * No extra work is needed after the views are set up.
     */
    @Override
    protected void doBusiness() {

    }
}
