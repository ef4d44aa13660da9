/*
 * Shows a full-width bottom dialog with two wheels and reports the pair chosen on confirm. One
 * wheel lists seven dates starting today and the other lists visit time slots. onCreateDialog
 * fills both wheels, seeds selectedDate and selectedBetween with the first entries, and updates
 * them from each wheel's change listener. confirm closes the dialog and then passes both values to
 * the listener set through setOnVisitTimeSelectedListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.TimeUtil;
import com.tortelor.userapp.view.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeBetweenDialog extends DialogFragment {
    @BindView(R.id.date_selector)
    WheelPicker<String> datesSelector;

    @BindView(R.id.between_selector)
    WheelPicker<String> betweenSelector;

    @BindView(R.id.btn_cancle)
    TextView cancleBtn;

    @BindView(R.id.btn_confirm)
    TextView confirmBtn;

    /**
     * Current choices, read only by confirm.
     */
    private String selectedDate;
    private String selectedBetween;

    private boolean mIsShowAnimation = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());

        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_time_between, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        long currentTime = System.currentTimeMillis();
        List<String> dateList = new ArrayList<>();
        List<String> timeList = new ArrayList<>();

        // Seven entries: today plus the next six days.
        for (int i = 0; i < 7; i++) {
            // The long suffix on 1000 makes the final multiplication long. i counts days ahead, so
            // i = 2 adds 172,800,000 ms and formats the date two days from now.
            dateList.add(TimeUtil.stampToDate(currentTime + i * 24 * 3600 * 1000l));
        }

        timeList.add("随时");
        timeList.add("9:00 ~ 11:00");
        timeList.add("13:00 ~ 16:30");

        // Seeded because the change listeners fire only when a wheel turns; until then, confirm
        // reports these first entries.
        selectedBetween = timeList.get(0);
        selectedDate = dateList.get(0);

        // Entries keep the order they were added, so the "any time" slot comes before the two
        // fixed ranges.
        betweenSelector.setDataList(timeList);
        datesSelector.setDataList(dateList);

        betweenSelector.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String selected, int position) {
                selectedBetween = selected;
            }
        });
        datesSelector.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String selected, int position) {
                selectedDate = selected;
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        if (window != null) {
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = screenWidth;
            lp.horizontalMargin = 0;
            window.setAttributes(lp);
        }

        return dialog;
    }

    @OnClick(R.id.btn_cancle)
    public void cancle() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // The dialog closes even with no listener set, and the listener is called only after
        // dismiss.
        dismiss();
        if (onVisitTimeSelectedListener != null) {
            onVisitTimeSelectedListener.onVisitTimeSelected(selectedDate, selectedBetween);
        }
    }

    public interface OnVisitTimeSelectedListener {
        public void onVisitTimeSelected(String date, String between);
    }

    private OnVisitTimeSelectedListener onVisitTimeSelectedListener;

    public void setOnVisitTimeSelectedListener(OnVisitTimeSelectedListener onVisitTimeSelectedListener) {
        this.onVisitTimeSelectedListener = onVisitTimeSelectedListener;
    }
}
