/*
 * Shows the server's feedback list in a vertical RecyclerView and fetches it again on every resume
 * and on pull-to-refresh. init must run before the first fetch, because it creates the list and
 * the adapter that the success callback fills. Both refresh paths share getFeedbackList, whose
 * callback replaces the whole list content and notifies the adapter. The callback stops the
 * refresh indicator only when a pull started it.
 */
package com.tortelor.userapp.fragments.feedback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.FeedbackAdapter;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.FeedbackBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the user's submitted feedback. It reloads on pull-to-refresh.
 */
public class FeedbackListFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.rv_feedback_list)
    RecyclerView feedbackListRv;
    @BindView(R.id.sr_feedback_list)
    SmartRefreshLayout feedbackListSr;

    /**
     * Handed to the adapter once in init. getFeedbackList changes it in place rather than
     * replacing it, so the adapter keeps seeing the current data.
     */
    private List<FeedbackBean> feedbacks;
    private FeedbackAdapter feedbackAdapter;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void init() {
        feedbackListSr.setOnRefreshListener(this);
        feedbacks = new ArrayList<>();
        feedbackListRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        HashMap<String, Integer> spaceValues = new HashMap<>();
        // The only gap is below each item: 4 dp converted to pixels for the screen density, for
        // example 8 px at density 2.
        spaceValues.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 4));
        feedbackListRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));
        feedbackAdapter = new FeedbackAdapter(feedbacks);
        feedbackListRv.setAdapter(feedbackAdapter);
    }

    @Override
    protected void loadNet() {

    }

    /**
     * The pager resumes only the current page, so the list loads each time it is shown, a
     * feedback just submitted included.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFeedbackList();
    }

    private void getFeedbackList() {
        RetroFactory.getInstance().getFeedbackList().compose(RxSchedulers.io_main(getContext())).subscribeWith(new BaseSubscriber<List<FeedbackBean>>() {
            @Override
            public void onSuccess(List<FeedbackBean> data) {
                // Only a pull-to-refresh leaves the indicator running to finish.
                if (feedbackListSr.isRefreshing()) {
                    feedbackListSr.finishRefresh();
                }
                // Clearing before addAll makes each load replace the rows instead of appending
                // them, so repeated resumes do not duplicate entries.
                feedbacks.clear();
                feedbacks.addAll(data);
                feedbackAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_feedback_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull runs the same fetch as onResume. The indicator stays active until onSuccess
        // finishes it.
        getFeedbackList();
    }
}
