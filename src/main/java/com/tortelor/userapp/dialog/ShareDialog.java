/*
 * Shows a bottom sheet that offers two share channels in a grid; tapping one calls the matching
 * listener method and closes the sheet. The channels come from two parallel arrays of names and
 * icon resources. initRcv copies them into HomeBannerBean items for the home-grid adapter, and a
 * tap is matched back to its channel by the name text.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.girdview.HomeGridViewAdapter;
import com.tortelor.userapp.interfaces.AdapterInterfaces;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends DialogFragment {

    @BindView(R.id.share_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_share)
    TextView cancelBtn;

    /**
     * Parallel to shareImages: index i pairs a label with its icon. The label at index 0 or 1
     * selects which listener method runs.
     */
    private String shareNames[] = {"微信好友", "朋友圈"};
    private int shareImages[] = {R.mipmap.wechat, R.mipmap.wechat_friends};

    private boolean mIsShowAnimation = true;

    private OnShareChannelSelectListener onShareChannelSelectListener;

    /**
     * Rebuilt on every initRcv call, with one item per channel.
     */
    List<HomeBannerBean> mData;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog_b);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        initRcv();

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;//设置窗口弹出动画
            }
            // Bottom-anchored at full screen width, fully opaque, with no side margin.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = screenWidth;//宽度为屏幕宽度
            params.alpha = 1f;
            params.horizontalMargin = 0f;//设置X方向上外边距占据的屏幕宽度百分比
            window.setAttributes(params);
        }
        return dialog;
    }

    private void initRcv() {
        mData = new ArrayList<>();
        // Four columns, so the two channels fill half of a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        for (int i = 0; i < shareNames.length; i++) {
            HomeBannerBean bean = new HomeBannerBean();
            bean.setBannerDesc(shareNames[i]);
            // The icon resource id is stored in the bean's communityId field.
            bean.setCommunityId(shareImages[i]);
            mData.add(bean);
        }
        HomeGridViewAdapter adapter = new HomeGridViewAdapter(mData);
        adapter.setOnHomeGridClickListener(new AdapterInterfaces.OnHomeGridClickListener() {
            @Override
            public void onClickListener(HomeBannerBean bean) {

                if (onShareChannelSelectListener != null) {
                    // Matching is by label text. An item whose text equals neither name reports
                    // nothing but still closes the sheet.
                    if (bean.getBannerDesc().equals(shareNames[0])) {
                        onShareChannelSelectListener.onWechatSelected();
                    } else if (bean.getBannerDesc().equals(shareNames[1])) {
                        onShareChannelSelectListener.onWechatFriendSelected();
                    }
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * If no listener is set, a tap only closes the sheet.
     */
    public void setOnShareChannelSelectListener(OnShareChannelSelectListener shareChannelSelectListener) {
        this.onShareChannelSelectListener = shareChannelSelectListener;
    }

    public interface OnShareChannelSelectListener {
        void onWechatSelected();

        void onWechatFriendSelected();
    }
}
