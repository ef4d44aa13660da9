/*
 * Lets the signed-in user edit their avatar, nickname, gender and birthday, starting from the
 * profile held by BlmjApplication and sending only the changed values in one update request.
 * initView fills in the fields and wires the header buttons, then initDialog builds the three
 * pickers, whose callbacks store the user's choices in mImageUri, mSexid and mBirthdayString. A
 * new avatar comes back through onActivityResult, is shown at once and is uploaded, and the upload
 * callback stores the returned URL in mImageUrl. Tapping the header's right title reads these
 * fields and calls updateUserInfo, which closes the screen with RESULT_OK on success.
 */
package com.tortelor.userapp.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.SelectBirthdayDialog;
import com.tortelor.userapp.dialog.SelectImageSourceDialog;
import com.tortelor.userapp.dialog.SelectSexDialog;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.network.request.UpdateInfoRequest;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.CameraUtil;
import com.tortelor.userapp.utils.PhotoUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.UploadImageUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;

public class ChangeUserInfoActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.btn_select_user_avatar)
    CircleImageView selectUserAvatarBtn;
    @BindView(R.id.btn_select_sex)
    ImageView selectSexBtn;
    @BindView(R.id.btn_select_birthday)
    ImageView selectBirthdayBtn;
    @BindView(R.id.et_user_nickname)
    EditText userNicknameEt;
    @BindView(R.id.tv_user_gender)
    TextView userGenderTv;
    @BindView(R.id.tv_user_birthday)
    TextView userBirthdayTv;
    @BindView(R.id.user_account)
    TextView userAccount;
    /**
     * The pickers are created once in initDialog and reused for every tap, so widgetClick and
     * onRequestPermissionsResult depend on initView having run first.
     */
    private SelectImageSourceDialog imageSourceDialog;
    private SelectSexDialog sexDialog;
    private SelectBirthdayDialog birthdayDialog;
    /**
     * Where the camera writes its photo, read from the intent before the camera starts and opened
     * again in onActivityResult under request code 100.
     */
    private Uri mImageUri;
    /**
     * Server URL of the uploaded avatar; it stays null until an upload succeeds, so saving before
     * then sends no image.
     */
    private String mImageUrl;
    private String mBirthdayString;
    /**
     * Stays null until the sex dialog confirms, which keeps gender out of the request.
     */
    private Integer mSexid;
    String userGender, userBirthday;
    /**
     * Nickname shown at start (the account when the profile has none); the save handler compares
     * the edited text with it to tell whether the user changed it.
     */
    String nickName;

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_user_info;
    }

    @Override
    protected void initView(View mainView) {
        PersonBasicInfoBean userInfoBean = BlmjApplication.getInstance().getUserInfoBean();
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                // Back also reports RESULT_OK, so the caller gets the same result whether or not
                // anything was saved.
                setResult(RESULT_OK);
                finish();
            }
        });
        headView.setOnRightTitleClickListener(new CustomHeadView.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClicked() {
                String nickname=userNicknameEt.getText().toString().trim();
                // Trimmed text equal to the starting name sends null, so no nickname is set. For
                // example, a start of "abc" and typed text of "abc " trims to "abc" and is left
                // out; an emptied field sends "", which updateUserInfo also drops.
                if(!nickname.equals(nickName)){
                    updateUserInfo(mImageUrl,mBirthdayString,nickname,mSexid);
                }else {
                    updateUserInfo(mImageUrl,mBirthdayString,null,mSexid);
                }
            }
        });
        selectUserAvatarBtn.setOnClickListener(this);
        selectSexBtn.setOnClickListener(this);
        selectBirthdayBtn.setOnClickListener(this);
        userAccount.setText(userInfoBean.getAccount());
        if (userInfoBean.getNickName() == null) {
            nickName=userInfoBean.getAccount();
        } else {
            nickName=userInfoBean.getNickName();
        }
        userNicknameEt.setText(nickName);
        Integer gender = userInfoBean.getGender();
        String genderText;
        // Codes 1 and 2 select the two gender labels; any other code shows the undisclosed label.
        if (gender == 1) {
            genderText = "男";
        } else if (gender == 2) {
            genderText = "女";
        } else {
            genderText = "保密";
        }
        userGenderTv.setText(genderText);
        if (userInfoBean.getBirthday() == null) {
            userBirthdayTv.setText("未设置生日");
        } else {
            // Keeps only the text before the first space, so a date-time value is shown as its
            // date part.
            userBirthdayTv.setText(userInfoBean.getBirthday().split(" ")[0]);
        }
        if (userInfoBean.getHeadImg() != null) {
            // The stored path is relative, so NetConfig.IMAGE_URL is put in front of it.
            Glide.with(this).load(NetConfig.IMAGE_URL + userInfoBean.getHeadImg()).into(selectUserAvatarBtn);
        }

        initDialog();
    }

    @Override
    protected void doBusiness() {

    }

    private void initDialog() {
        imageSourceDialog = new SelectImageSourceDialog();
        imageSourceDialog.setSelectImageSourceListener(new DialogInterfaces.SelectImageSourceListener() {
            @Override
            public void onFromCamera() {
                // The output Uri is read from the intent before launching because onActivityResult
                // opens the photo from this Uri, not from the returned data.
                Intent intent=CameraUtil.fromCamera();
                mImageUri= intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                startActivityForResult(intent,100);
            }

            @Override
            public void onFromGallery() {
               Intent intent=PhotoUtil.openAlbum();
               startActivityForResult(intent,101);
            }
        });
        sexDialog = new SelectSexDialog();
        sexDialog.setSelectSexListener(new DialogInterfaces.SelectSexListener() {
            @Override
            public void onConfirm(String sexName, int sexId) {
                userGenderTv.setText(sexName);
                mSexid = sexId;
            }
        });
        birthdayDialog = new SelectBirthdayDialog("选择日期");
        birthdayDialog.setSelectBirthdayListener(new DialogInterfaces.SelectBirthdayListener() {
            @Override
            public void onConfirm(int year, int month, int day) {
                String monthStr;
                String dayStr;
                // Pads a single-digit month or day to two digits (month 3 becomes "03", day 11
                // stays "11"), giving the same year-MM-dd string for the label and the request.
                if (String.valueOf(month).length() == 1) {
                    monthStr = "0" + month;
                } else {
                    monthStr = String.valueOf(month);
                }
                if (String.valueOf(day).length() == 1) {
                    dayStr = "0" + day;
                } else {
                    dayStr = String.valueOf(day);
                }
                userBirthdayTv.setText(year + "-" + monthStr + "-" + dayStr);
                mBirthdayString=year + "-" + monthStr + "-" + dayStr;
            }
        });
    }

    /**
     * Builds an UpdateInfoRequest from only the non-null, non-empty values, so untouched fields
     * are left out of the update; the subscriber handles only success here.
     */
    private void updateUserInfo(String headImg,String birthday,String nickName,Integer gender){
        UpdateInfoRequest request=new UpdateInfoRequest();
        if (headImg!=null&&!headImg.isEmpty()){
            request.setHeadImg(headImg);
        }
        if (birthday!=null&&!birthday.isEmpty()){
            request.setBirthday(birthday);
        }
        if (nickName!=null&&!nickName.isEmpty()){
            request.setNickName(nickName);
        }
        if(gender!=null){
            request.setGender(gender);
        }
        RetroFactory.getInstance().updateBasicInfo(request).compose(RxSchedulers.io_main(this))
        .subscribeWith(new BaseSubscriber() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.makeShort(ChangeUserInfoActivity.this,"修改成功").show();
                // Success reports RESULT_OK and closes the screen.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_user_avatar:
                // The dialog opens at once only when requestPermissions returns true; otherwise
                // the same code 1000 lets onRequestPermissionsResult open it once all three
                // permissions are granted.
                if(AbAppUtil.requestPermissions(this,new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},1000)){
                    imageSourceDialog.show(getSupportFragmentManager(),"imageSource");
                }

                break;
            case R.id.btn_select_sex:
                sexDialog.show(getSupportFragmentManager(), "sex");
                break;
            case R.id.btn_select_birthday:
                birthdayDialog.show(getSupportFragmentManager(), "birthDay");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the camera: the photo is read from mImageUri, and try-with-resources closes
        // the stream. On IOException nothing is shown or uploaded.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try (InputStream photo = getContentResolver().openInputStream(mImageUri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(photo);
                selectUserAvatarBtn.setImageBitmap(bitmap);
                uploadImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // Code 101 is the gallery: PhotoUtil decodes the bitmap from the returned data.
            Bitmap bitmap = PhotoUtil.fromAlbum(data);
            selectUserAvatarBtn.setImageBitmap(bitmap);
            uploadImage(bitmap);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadImage(Bitmap bitmap) {
        // The preview is already set, so this only records the server URL used on save.
        UploadImageUtil.uploadImage(this, bitmap, new UploadImageUtil.OnUploadImageFinishListener() {
            @Override
            public void onUploadImageFinish(String imageUrl) {
                mImageUrl=imageUrl;

            }

            @Override
            public void onUploadFailed() {
                // Posted with runOnUiThread so the toast shows on the main thread whichever thread
                // calls back.
                runOnUiThread(() -> ToastUtil.makeShort(ChangeUserInfoActivity.this,"图片上传失败").show());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, shows the missing-permission toast
        // instead.
        if(requestCode==1000&& AbAppUtil.hasAllPermissionsGranted( grantResults)){
            imageSourceDialog.show(getSupportFragmentManager(),"imageSource");
        }else {
            ToastUtil.makeText(this,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",Toast.LENGTH_LONG).show();
        }
    }
}
