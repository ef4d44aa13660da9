/*
 * Runs a repair-request form: the user picks a repairs type, then a trouble type from the list
 * that choice supplies, an optional visit time and an approved house, and fills in contact and
 * text fields, while photos from camera or gallery are uploaded and only their returned URLs are
 * kept. The selections live in fields (repairsType, troubleType, troubleTypeId, visitTime, roomId,
 * roomAddress, imagesList) that submitRepairs validates and copies into a RepairsRequest. loadNet
 * fetches the repairs types the first dialog needs, and the trouble-type dialog will not open
 * until a repairs type has been chosen. A successful submit tells the hosting RepairsActivity to
 * switch to the repair history.
 */
package com.tortelor.userapp.fragments.repairs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.ImagePreviewActivity;
import com.tortelor.userapp.activity.RepairsActivity;
import com.tortelor.userapp.adapter.recycler.nine_image.ImageAdapter;
import com.tortelor.userapp.dialog.SelectImageSourceDialog;
import com.tortelor.userapp.dialog.SelectRepairsHouseDialog;
import com.tortelor.userapp.dialog.SelectRepairsTypeDialog;
import com.tortelor.userapp.dialog.SelectTimeBetweenDialog;
import com.tortelor.userapp.dialog.SelectTroubleTypeDialog;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.network.bean.RepairsTypeBean;
import com.tortelor.userapp.network.request.RepairsRequest;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.CameraUtil;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.PhotoUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.UploadImageUtil;
import com.tortelor.userapp.utils.YzSharedUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WantRepairsFragment extends BaseFragment {
    @BindView(R.id.btn_select_repairs_type)
    TextView selectRepairsTypeBtn;
    @BindView(R.id.btn_select_trouble_type)
    TextView selectTroubleTypeBtn;
    @BindView(R.id.btn_select_repairs_time)
    TextView selectRepairsTimeBtn;
    @BindView(R.id.btn_select_repairs_house)
    TextView selectRepairsHouseBtn;
    @BindView(R.id.et_user_name)
    EditText userNameEt;
    @BindView(R.id.et_user_phone)
    EditText userPhoneEt;
    @BindView(R.id.et_repairs_theme)
    EditText repairsThemeEt;
    @BindView(R.id.et_repairs_description)
    EditText repairsDescriptionEt;
    @BindView(R.id.btn_submit_repairs)
    TextView submitRepairsBtn;
    @BindView(R.id.rv_nine_image)
    RecyclerView nineImageRv;

    /**
     * Created once in initDialog and reused; shown both from takePhoto and from
     * onRequestPermissionsResult.
     */
    private SelectImageSourceDialog imageSourceDialog;
    private ImageAdapter mImageAdapter;
    /**
     * Output URI the camera intent writes to; set in openCamera and read back in onActivityResult
     * for request code 100.
     */
    private Uri mImageUri;
    /**
     * Uploaded image URLs in display order; the adapter's positions index this list directly, and
     * submitRepairs joins it with commas.
     */
    private List<String> imagesList;
    /**
     * Only the loadNet success callback assigns this, so it stays null until then and
     * showRepairsTypeSelectDialog refuses to open meanwhile.
     */
    private List<RepairsTypeBean> repairsTypeBeans;
    /**
     * Trouble types for the chosen repairs type, supplied by the repairs-type dialog and replaced
     * on every repairs-type pick.
     */
    private List<RepairsTypeBean> troubleTypeBeans;

    /**
     * Empty strings and zero ids mean "not selected"; submitRepairs rejects the form while a
     * required one still holds such a value.
     */
    private String repairsType = "";
    private String troubleType = "";
    private String visitTime = "";
    private int roomId = 0;
    private String roomAddress = "";
    private int troubleTypeId = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment; upload callbacks post
     * through it before touching imagesList, the adapter or toasts.
     */
    Handler handler = new Handler();

    @Override
    protected int bindLayout() {
        return R.layout.fragment_want_repairs;
    }

    @Override
    protected void init() {

        // The five ids registered here are exactly the cases widgetClick switches on.
        selectRepairsTypeBtn.setOnClickListener(this);
        selectTroubleTypeBtn.setOnClickListener(this);
        submitRepairsBtn.setOnClickListener(this);
        selectRepairsTimeBtn.setOnClickListener(this);
        selectRepairsHouseBtn.setOnClickListener(this);
        initDialog();
        initRcv();
    }



    private void initDialog() {
        imageSourceDialog = new SelectImageSourceDialog();
        imageSourceDialog.setSelectImageSourceListener(new DialogInterfaces.SelectImageSourceListener() {
            @Override
            public void onFromCamera() {
                openCamera();
            }

            @Override
            public void onFromGallery() {
                Intent intent = PhotoUtil.openAlbum();
                // Request code 101 is the gallery branch in onActivityResult.
                startActivityForResult(intent, 101);
            }
        });
    }

    private void initRcv() {
        imagesList = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        nineImageRv.setLayoutManager(gridLayoutManager);
        // Keeps spacing from being added a second time if init runs again on the same
        // RecyclerView, which would double the gaps.
        if (nineImageRv.getItemDecorationCount() == 0) {
            HashMap<String, Integer> decorationMap = new HashMap<>();
            // Both gaps are 10dp converted to pixels for the current display density.
            decorationMap.put("middle_decoration", DimensionUtil.dp2px(getContext(), 10.0F));
            decorationMap.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 10.0F));
            nineImageRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));
        }
        mImageAdapter = new ImageAdapter(imagesList, 9);
        mImageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {
                takePhoto();
            }

            @Override
            public void onClicked(int position) {
                Bundle bundle = new Bundle();
                // Passes the uploaded URL, not a local file, to the preview screen.
                bundle.putString("imageUrl", imagesList.get(position));
                startActivity(ImagePreviewActivity.class, bundle);
            }

            @Override
            public void onDeleted(View v, int position) {
                // Removes by the adapter's position and then redraws the whole grid, so later
                // items shift down by one.
                imagesList.remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
        nineImageRv.setAdapter(mImageAdapter);
    }

    private void takePhoto() {
        // If the permissions are not yet granted, the dialog is shown instead from
        // onRequestPermissionsResult once request 1000 comes back fully granted.
        if (AbAppUtil.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000)) {
            imageSourceDialog.show(getFragmentManager(), "imageSource");
        }
    }

    @Override
    protected void loadNet() {
        RetroFactory.getInstance()
                .getRepairsType()
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<RepairsTypeBean>>() {
                    @Override
                    public void onSuccess(List<RepairsTypeBean> repairsTypeBeans) {
                        WantRepairsFragment.this.repairsTypeBeans = repairsTypeBeans;
                    }
                });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_repairs_type:
                showRepairsTypeSelectDialog();
                break;
            case R.id.btn_select_trouble_type:
                showTroubleTypeSelectDialog();
                break;
            case R.id.btn_submit_repairs:
                submitRepairs();
                break;
            case R.id.btn_select_repairs_time:
                showTimeSelectDialog();
                break;
            case R.id.btn_select_repairs_house:
                getAllHouse();
                break;
        }
    }

    /**
     * The checks run in this order and the first failure shows its toast and returns, so one tap
     * gives at most one message.
     */
    private void submitRepairs() {
        String theme = repairsThemeEt.getText().toString().trim();
        String description = repairsDescriptionEt.getText().toString().trim();
        String userName = userNameEt.getText().toString().trim();
        String phone = userPhoneEt.getText().toString().trim();

        // The fields were trimmed above, so input of only spaces counts as empty.
        if (theme.isEmpty() || description.isEmpty()) {
            ToastUtil.makeShort(getContext(), "请完善报修信息").show();
            return;
        }
        if (troubleType.isEmpty() || repairsType.isEmpty()) {
            ToastUtil.makeShort(getContext(), "请完善故障类型").show();
            return;
        }
        // A visit time is required only when the repairs type name contains "个人"; for other types
        // it may stay empty.
        if (repairsType.contains("个人") && visitTime.isEmpty()) {
            ToastUtil.makeShort(getContext(), "请选择上门时间").show();
            return;
        }
        // roomId 0 is the unselected value; id and address are set together by the house pick.
        if (roomId == 0 || roomAddress.isEmpty()) {
            ToastUtil.makeShort(getContext(), "请选择报修地址").show();
            return;
        }
        if (userName.isEmpty() || phone.isEmpty()) {
            ToastUtil.makeShort(getContext(), "请完善报修人信息").show();
            return;
        }

        RepairsRequest repairsRequest = new RepairsRequest();
        repairsRequest.setRoomId(roomId);
        repairsRequest.setRoomAddress(roomAddress);
        // Requires a numeric userId stored under "userId"; Integer.parseInt throws
        // NumberFormatException for the empty default or any non-number.
        repairsRequest.setUserId(Integer.parseInt(YzSharedUtil.getString("userId", "")));
        repairsRequest.setUserName(userName);
        repairsRequest.setTheme(theme);
        // visitTime is sent only for types containing "个人", so a time chosen before switching to
        // another type is left out.
        if (repairsType.contains("个人"))
            repairsRequest.setVisitTime(visitTime);
        // The request's repair type id is the trouble type's id, not the repairs type's.
        repairsRequest.setRepairTypeId(troubleTypeId);
        repairsRequest.setPhone(phone);
        repairsRequest.setDescription(description);
        // Joins URLs with commas and drops the trailing one: ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg," and then "a.jpg,b.jpg"; an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (String imageUrl : imagesList)
            sb.append(imageUrl + ",");
        if (sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);
        repairsRequest.setImages(sb.toString());

        RetroFactory.getInstance()
                .addRepairs(repairsRequest)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.makeShort(getContext(), "报修成功").show();
                        jumpToRepairsHistory();
                    }
                });
    }

    private void showTroubleTypeSelectDialog() {
        // Trouble types exist only after a repairs type was picked, so this guard enforces that
        // order.
        if (troubleTypeBeans == null || troubleTypeBeans.size() == 0) {
            ToastUtil.makeShort(getContext(), "请先选择报修类型").show();
            return;
        }

        SelectTroubleTypeDialog dialog = new SelectTroubleTypeDialog(troubleTypeBeans);
        dialog.setOnTroubleTypeCheckListener(new SelectTroubleTypeDialog.OnTroubleTypeCheckListener() {
            @Override
            public void onTroubleTypeChecked(RepairsTypeBean repairsTypeBean, String typeName) {
                selectTroubleTypeBtn.setText(typeName);
                troubleType = typeName;
                // Name and id are stored together; submitRepairs checks the name but sends the id.
                troubleTypeId = repairsTypeBean.getId();
            }
        });
        dialog.show(getFragmentManager(), "dialog");
    }

    private void showRepairsTypeSelectDialog() {
        if (repairsTypeBeans == null || repairsTypeBeans.size() == 0) {
            ToastUtil.makeShort(getContext(), "暂不支持报修类型").show();
            return;
        }

        SelectRepairsTypeDialog dialog = new SelectRepairsTypeDialog(repairsTypeBeans);
        dialog.setOnRepairsTypeCheckListener(new SelectRepairsTypeDialog.OnRepairsTypeCheckListener() {
            @Override
            public void onRepairsTypeChecked(List<RepairsTypeBean> repairsTypeBeans, String typeName) {
                // The trouble list is replaced on every pick, even when the same type is chosen
                // again.
                WantRepairsFragment.this.troubleTypeBeans = repairsTypeBeans;
                selectRepairsTypeBtn.setText(typeName);
                // Picking a different repairs type clears the old trouble choice, whose id came
                // from the previous list; picking the same one keeps it.
                if (!typeName.equals(repairsType)) {
                    troubleTypeId = 0;
                    troubleType = "";
                    selectTroubleTypeBtn.setText("");
                    selectTroubleTypeBtn.setHint("选择故障类型");
                }
                repairsType = typeName;
                // Names containing "公共" hide the time selector and every other name shows it;
                // visitTime itself is not cleared here.
                if (typeName.contains("公共"))
                    selectRepairsTimeBtn.setVisibility(View.GONE);
                else
                    selectRepairsTimeBtn.setVisibility(View.VISIBLE);
            }
        });
        dialog.show(getFragmentManager(), "SelectRepairsTypeDialog");
    }


    private void showTimeSelectDialog() {
        SelectTimeBetweenDialog dialog = new SelectTimeBetweenDialog();
        dialog.setOnVisitTimeSelectedListener(new SelectTimeBetweenDialog.OnVisitTimeSelectedListener() {
            @Override
            public void onVisitTimeSelected(String startTime, String endTime) {
                // Shown with three spaces but stored with a hyphen: "09:00" and "11:00" give the
                // value "09:00-11:00".
                selectRepairsTimeBtn.setText(startTime + "   " + endTime);
                visitTime = startTime + "-" + endTime;
            }
        });
        dialog.show(getFragmentManager(), "timeSelectDialog");
    }

    private void getAllHouse() {
        // Houses are fetched again on every tap rather than cached.
        RetroFactory.getInstance()
                .getAllHouse()
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<MyHouseBean>>() {
                    @Override
                    public void onSuccess(List<MyHouseBean> myHouseBeans) {
                        // An empty list stops here; a non-empty one may still hold no approved
                        // house, which showHouseSelectDialog checks.
                        if (myHouseBeans.size() == 0) {
                            ToastUtil.makeShort(getContext(), "请先前往绑定房产").show();
                            return;
                        }
                        showHouseSelectDialog(myHouseBeans);
                    }
                });
    }

    private void showHouseSelectDialog(List<MyHouseBean> myHouseBeans) {
        List<MyHouseBean> availableHouse = new ArrayList<>();
        for (MyHouseBean myHouseBean : myHouseBeans) {
            // Only houses with status 1 are offered; all others are left out of the dialog.
            if (myHouseBean.getStatus() == 1)
                availableHouse.add(myHouseBean);
        }
        if (availableHouse.size() == 0) {
            ToastUtil.makeShort(getContext(), "您绑定的房产都未审核通过").show();
            return;
        }
        SelectRepairsHouseDialog dialog = new SelectRepairsHouseDialog(availableHouse);
        dialog.setOnHouseSelectListener(new SelectRepairsHouseDialog.OnHouseSelectListener() {
            @Override
            public void onHouseSelected(MyHouseBean myHouseBean) {
                // Id and address are stored together so the submit check on both passes.
                roomId = myHouseBean.getRoomId();
                roomAddress = myHouseBean.getRoomAddress();
                selectRepairsHouseBtn.setText(myHouseBean.getRoomAddress());
            }
        });
        dialog.show(getFragmentManager(), "SelectRepairsHouseDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the camera. It writes to the EXTRA_OUTPUT URI saved in openCamera, so the
        // image is read from there rather than from data. If the file is missing, the stack trace
        // is printed and nothing is uploaded.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(mImageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
                uploadImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Gallery results are decoded from the returned intent through PhotoUtil, not from
            // mImageUri.
            uploadImage(PhotoUtil.fromAlbum(data));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadImage(Bitmap bitmap) {
        UploadImageUtil.uploadImage(getContext(), bitmap, new UploadImageUtil.OnUploadImageFinishListener() {
            @Override
            public void onUploadImageFinish(String url) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // URLs are appended in the order uploads finish, which may differ from the
                        // order the images were picked.
                        imagesList.add(url);
                        mImageAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onUploadFailed() {
                handler.post(() -> ToastUtil.makeShort(getContext(), "图片上传失败").show());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, shows the long permissions toast.
        if (requestCode == 1000 && AbAppUtil.hasAllPermissionsGranted(grantResults)) {
            imageSourceDialog.show(getFragmentManager(), "imageSource");
        } else {
            ToastUtil.makeText(getContext(), "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void openCamera() {
        Intent intent = CameraUtil.fromCamera();
        // Saved before launch because onActivityResult reads the image from this URI rather than
        // from the returned intent.
        mImageUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        startActivityForResult(intent, 100);
    }

    /**
     * Casts the host activity, so this fragment must be hosted by RepairsActivity; any other host
     * throws ClassCastException.
     */
    private void jumpToRepairsHistory() {
        ((RepairsActivity)getActivity()).jumpRepairsHistory();
    }
}
