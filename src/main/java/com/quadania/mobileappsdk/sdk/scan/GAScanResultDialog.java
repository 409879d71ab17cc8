/*
 * Shows a confirmation dialog for a scan login and hands the user's choice back to ZTDoScanBase
 * through its static fields. initView wires the buttons and a day-count checkbox. The checkbox's
 * label, visibility and default state come from ZTDoScanBase.expires_hide, expires_day and
 * expires_select. Confirming stores either the day count or "0" in ZTDoScanBase.selectDay and
 * calls channelLogin with it; cancelling clears ZTDoScanBase.qrcode. GAAntiAddictionApi.isShowing
 * is raised when the view is built and lowered on dismiss.
 */
package com.quadania.mobileappsdk.sdk.scan;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.common.ResourceUtil;
import com.quadania.mobileappsdk.log.GiantSDKLog;
import com.quadania.mobileappsdk.sdk.antiaddiction.GAAntiAddictionApi;
import com.quadania.mobileappsdk.sdk.view.GABaseDialogFragment;
import com.quadania.mobileappsdk.sdk.view.GAScreenAdapterLinear;

/**
 * 扫码登录确认对话框
 */

@Keep
public class GAScanResultDialog extends GABaseDialogFragment {

    /**
     * Time of the last click accepted by isFastDoubleClick; it is static, so every instance and
     * caller shares it.
     */
    private static long lastClickTime = 0;
    /**
     * Day count offered by the checkbox. It stays "3" unless initView replaces it with a non-empty
     * ZTDoScanBase.expires_day, and the OK handler reads it at click time.
     */
    String day = "3";

    public static final String TAG = "GAScanResultDialog";

    public static final String KEY_PRIVACY = "config.showfirstprivacy";


    private TextView gasdk_base_id_scan_text_tip;
    protected Button gasdk_base_id_scan_btn_cancel;
    protected Button gasdk_base_id_scan_btn_ok;

    TextView gasdk_base_id_scan_check_text;


    CheckBox privacyCheckBox;


    @Override
    public void dismiss() {
        // Both button handlers call dismiss, so either one also lowers the flag that initView
        // raised.
        super.dismiss();
        GAAntiAddictionApi.isShowing = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(ResourceUtil.getLayoutId(mActivity, "gasdk_base_layout_scan_sure"), container, false);
        initView(view);
        initData();
        initBottomSmallBg(view);
        return view;
    }

    protected void initView(View view) {
        GAAntiAddictionApi.isShowing = true;
        gasdk_base_id_scan_text_tip = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_text_tip"));
        // The tip string is a format pattern, and the app name from IZTLibBase fills its
        // placeholder.
        gasdk_base_id_scan_text_tip.setText(String.format(getResources().getString(ResourceUtil.getStringId(mActivity, "gasdk_base_string_qr_channel_login_tip")),
                IZTLibBase.getInstance().getAppName()));


        gasdk_base_id_scan_btn_cancel = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_btn_cancel"));
        gasdk_base_id_scan_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ZTDoScanBase.qrcode = "";
            }
        });

        gasdk_base_id_scan_btn_ok = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_btn_ok"));
        gasdk_base_id_scan_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unchecked box sends "0" instead of the day count. For example, with
                // expires_day "7" a checked box sends "7" and an unchecked one sends "0".
                // selectDay is set before channelLogin, so both see the same value.
                if (privacyCheckBox.isChecked()) {
                    ZTDoScanBase.selectDay = day;
                } else {
                    ZTDoScanBase.selectDay = "0";
                }
                ZTDoScanBase.channelLogin(ZTDoScanBase.selectDay);
                dismiss();
            }
        });


        // The checkbox wiring sits in a catch of Throwable, so a failure here is printed and
        // skipped instead of aborting the dialog. The two buttons above are already wired by this
        // point.
        try {
            gasdk_base_id_scan_check_text = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_check_text"));

            //勾选框
            privacyCheckBox = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_check_box"));

            // Both board views are optional; when present they forward taps to the checkbox, and
            // performClick toggles it as a real tap would.
            View View_check_one = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_check_board"));

            if (View_check_one != null) {
                View_check_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyCheckBox != null) {
                            privacyCheckBox.performClick();
                        }
                    }
                });
            }

            View View_check_two = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_check_boardtwo"));

            if (View_check_two != null) {
                View_check_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyCheckBox != null) {
                            privacyCheckBox.performClick();
                        }
                    }
                });
            }

            gasdk_base_id_scan_check_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label forwards a tap only when it reports no selection (both ends -1),
                    // so selecting its text does not flip the box.
                    if (privacyCheckBox != null && gasdk_base_id_scan_check_text.getSelectionStart() == -1 && gasdk_base_id_scan_check_text.getSelectionEnd() == -1) {
                        privacyCheckBox.performClick();
                    }
                }
            });

            GAScreenAdapterLinear gasdk_base_id_scan_day_check = view.findViewById(ResourceUtil.getId(mActivity, "gasdk_base_id_scan_day_check"));

            // When expires_hide is "1", the whole day row is hidden and the box forced off, so
            // confirming then always sends "0".
            if (TextUtils.equals("1", ZTDoScanBase.expires_hide)) {
                gasdk_base_id_scan_day_check.setVisibility(View.GONE);
                privacyCheckBox.setChecked(false);
            } else {
                String scan_day = ResourceUtil.getStringForResName(mActivity, "gasdk_base_string_qr_day_tip");
                // An empty expires_day keeps the default "3"; otherwise its value becomes day. The
                // label reads day followed by the localized suffix.
                if (TextUtils.isEmpty(ZTDoScanBase.expires_day)) {
                    gasdk_base_id_scan_check_text.setText(day + scan_day);
                } else {
                    day = ZTDoScanBase.expires_day;
                    gasdk_base_id_scan_check_text.setText(day + scan_day);
                }

                // An expires_select of "1" pre-checks the box; any other value leaves the layout's
                // initial state.
                if (TextUtils.equals("1", ZTDoScanBase.expires_select)) {
                    privacyCheckBox.setChecked(true);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    protected void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reports a tap that comes less than 800 ms after the last accepted one. Rejected taps do not
     * move lastClickTime, so a burst is measured from its first tap. For example, with a tap
     * accepted at 1000, a tap at 1500 gives 500 and returns true, and a tap at 1900 gives 900,
     * returns false and records 1900. A zero or negative gap counts as not fast.
     */
    public static boolean isFastDoubleClick() {
        boolean isFastDoubleClick = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            isFastDoubleClick = true;
            GiantSDKLog.getInstance().d("主人，慢点儿敲......");
        } else {
            lastClickTime = time;
        }
        return isFastDoubleClick;
    }

}
