/*
 * Runs a staged house picker in a bottom dialog: the constructor keeps a community name and id,
 * onCreateDialog builds the list and starts the first request, and each later pick in the adapter
 * starts the next request. Each request's success handler empties the shared datas list, refills
 * it and tells the adapter, so every response replaces what was shown. When the last level is
 * picked, returnString joins the label texts, passes them with the picked bean to the listener and
 * closes the dialog. The listener must be set through setOnHouseSelectListener before that pick,
 * since returnString skips a null listener.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.dialog.SelectHouseAdapter;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.BaseCommunityBean;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that walks down four levels in one list: community, then the getCommunityTowerList,
 * getCommunityUnitList and getTowerRoomList results. nameGroupLl holds one TextView per level
 * reached, and its child count is the only record of the current level. So every child must be a
 * TextView, and the layout must start with exactly one.
 */
public class SelectHouseDialog extends DialogFragment {

    @BindView(R.id.rv_select_house_dialog)
    RecyclerView selectHouseDialogRv;
    @BindView(R.id.ll_name_group)
    LinearLayout nameGroupLl;
    /**
     * Passed to the adapter in onCreateDialog; the request handlers clear and refill this same
     * list and then call notifyDataSetChanged, so it must not be swapped for a new list.
     */
    List<CommunityBean> datas;
    private SelectHouseAdapter adapter;
    /**
     * Read only in onCreateDialog, where true applies the dialogAnim style to the window.
     */
    private boolean mIsShowAnimation = true;// 是否显示弹出显示动画
    private String communityName;
    private int communityId;
    private OnHouseSelectListener onHouseSelectListener;

    /**
     * An id of 0 means no community is chosen yet, and name is used as the search term. Any other
     * id skips the community step and starts at towers.
     */
    public SelectHouseDialog(String name,int id) {
        communityName = name;
        communityId = id;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        int screenHeight = SystemArgumentsUtil.getScreenHeight(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_house, null);
        // Binding must come before any use of selectHouseDialogRv or nameGroupLl below; until then
        // both fields are null.
        ButterKnife.bind(this,view);
        dialog.setContentView(view);
        // Created before the adapter so the adapter is built over this same instance.
        datas = new ArrayList<>();

        selectHouseDialogRv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new SelectHouseAdapter(datas);
        adapter.setOnCommunitySelectListener(new SelectHouseAdapter.OnCommunitySelectListener() {
            @Override
            public void onCommunitySelected(CommunityBean communityBean) {
                // The last label belongs to the level being picked. childCount 1 means a community
                // was just chosen, so towers are loaded. 2 loads getCommunityUnitList, 3 loads
                // getTowerRoomList, and 4 or more ends the walk. Example: starting with id 0, the
                // fourth pick arrives here with four labels and returns.
                int childCount = nameGroupLl.getChildCount();
                TextView tv = (TextView) nameGroupLl.getChildAt(childCount - 1);
                // Set before the branch, so when returnString runs the last label already holds
                // this final pick's name.
                tv.setText(communityBean.getName());
                if (childCount == 1) {
                    getCommunityTowerList(communityBean.getId());
                }else if (childCount == 2) {
                    getCommunityUnitList(communityBean.getId());
                }else if (childCount == 3) {
                    getTowerRoomList(communityBean.getId());
                }else {
                    returnString(communityBean);
                }

                // The new empty label is what raises childCount for the next pick.
                addTextView();
            }
        });
        selectHouseDialogRv.setAdapter(adapter);

        if (communityId == 0){
            // The search term's results fill the first level; the first label stays empty until a
            // community is picked.
            getCommunityList(communityName);
        } else {
            getCommunityTowerList(communityId);
            // Leaves the same state a community pick would: the first label holds the name, towers
            // are loading and a second label is added. The next pick therefore sees childCount 2.
            TextView tv = (TextView) nameGroupLl.getChildAt(0);
            tv.setText(communityName);
            addTextView();
        }

        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        if (w != null) {
            if (mIsShowAnimation) {
                w.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = screenWidth;
            // Height is 70% of the screen height, truncated by the int cast: 2000 px gives 1400,
            // 1333 px gives 933.
            lp.height = (int) (screenHeight*0.7);
            lp.horizontalMargin = 0;
            w.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Appends an empty label for the name row. The margins can only be set after addView, because
     * LinearLayout.addView gives a view without params a LinearLayout.LayoutParams, which
     * getLayoutParams then returns; before it, getLayoutParams would return null.
     */
    private void addTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.parseColor("#55C5AD"));
        textView.setTextSize(16);

        nameGroupLl.addView(textView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // 20 dp left and 10 dp top, nothing right or bottom.
        params.setMargins(DimensionUtil.dp2px(getContext(), 20)
                ,DimensionUtil.dp2px(getContext(), 10)
                ,0
                ,0);
        textView.setLayoutParams(params);
    }

    /**
     * The response is a list of groups, and the beans of every group are flattened into datas in
     * response order: groups of 2 and 3 beans give 5 rows. An empty response leaves the list
     * empty.
     */
    private void getCommunityList(String name) {
        RetroFactory.getInstance().getCommunityList(name)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<BaseCommunityBean>>(){
                    @Override
                    public void onSuccess(List<BaseCommunityBean> responseInfo) {
                        datas.clear();
                        for (BaseCommunityBean baseCommunityBean : responseInfo) {
                            datas.addAll(baseCommunityBean.getList());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called with the id picked at the second level and replaces the list with its result.
     */
    private void getCommunityUnitList(Integer id) {
        RetroFactory.getInstance().getCommunityUnitList(id)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<CommunityBean>>(){
                    @Override
                    public void onSuccess(List<CommunityBean> responseInfo) {
                        datas.clear();
                        datas.addAll(responseInfo);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called from two places: at startup with the constructor's id, and after a pick at the first
     * level.
     */
    private void getCommunityTowerList(Integer id) {
        RetroFactory.getInstance().getCommunityTowerList(id)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<CommunityBean>>(){
                    @Override
                    public void onSuccess(List<CommunityBean> responseInfo) {
                        datas.clear();
                        datas.addAll(responseInfo);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called with the id picked at the third level; it uses the getUnitRoomList request.
     */
    private void getTowerRoomList(Integer id) {
        RetroFactory.getInstance().getUnitRoomList(id)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<CommunityBean>>(){
                    @Override
                    public void onSuccess(List<CommunityBean> responseInfo) {
                        datas.clear();
                        datas.addAll(responseInfo);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Concatenates every label's text with no separator: labels "A", "B", "C", "D" give "ABCD".
     * With a non-zero starting id the first label holds communityName.
     */
    private void returnString(CommunityBean communityBean) {
        int childCount = nameGroupLl.getChildCount();
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < childCount; j++) {
            TextView tv = (TextView) nameGroupLl.getChildAt(j);
            builder.append(tv.getText().toString());
        }
        if (onHouseSelectListener != null) {
            onHouseSelectListener.onHouseSelected(builder.toString(), communityBean);
        }
        // Closes the dialog whether or not a listener is set.
        dismiss();
    }

    public void setOnHouseSelectListener(OnHouseSelectListener onHouseSelectListener) {
        this.onHouseSelectListener = onHouseSelectListener;
    }

    /**
     * houseName is the joined label text; communityBean is the bean of the final pick.
     */
    public interface OnHouseSelectListener {
        void onHouseSelected(String houseName,CommunityBean communityBean);
    }
}
