/*
 * Message tab backed by getMessageDetailList(null, 1) and the rv_system_message list. init must
 * run before loadNet because it creates mData, the layout manager and the adapter that onSuccess
 * later updates. Each response replaces the contents of mData and notifies the adapter; a row tap
 * flags the item read, refreshes the view and starts MessageDetailActivity with the item's id.
 */
package com.tortelor.userapp.fragments.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.MessageDetailActivity;
import com.tortelor.userapp.adapter.recycler.IntelligentPropertyNoticAdapter;
import com.tortelor.userapp.adapter.recycler.MessageAdapter;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.message.MessageDetailList;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseFragment {

    @BindView(R.id.rv_system_message)
    RecyclerView systemMessageRv;
    private IntelligentPropertyNoticAdapter systemMessageAdapter;
    /**
     * Filled in place by loadNet; the adapter was given this exact list in init.
     */
    List<MessageDetailList> mData;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void init() {
        mData = new ArrayList<>();
        systemMessageRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        systemMessageAdapter = new IntelligentPropertyNoticAdapter(mData, 2);
        systemMessageAdapter.setOnMessageClick(new MessageAdapter.OnMessageClick() {
            @Override
            public void onMessageClick(MessageDetailList detail) {
                // Marking read only changes the in-memory item; a later loadNet reload replaces it
                // with whatever the server returns.
                detail.setRead(true);
                systemMessageAdapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putInt("informId", detail.getId());
                startActivity(MessageDetailActivity.class, bundle);
            }
        });
        systemMessageRv.setAdapter(systemMessageAdapter);
    }

    @Override
    protected void loadNet() {
        RetroFactory.getInstance().getMessageDetailList(null, 1).compose(RxSchedulers.io_main(getContext())).subscribeWith(new BaseSubscriber<List<MessageDetailList>>() {
            @Override
            public void onSuccess(List<MessageDetailList> messageDetailLists) {
                // Clear then addAll keeps one list instance while discarding previous rows, so
                // reloading twice never doubles entries.
                mData.clear();
                mData.addAll(messageDetailLists);
                systemMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_system_message;
    }
}
