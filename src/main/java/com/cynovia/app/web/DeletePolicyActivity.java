/*
 * A web page activity, built on CommonWebActivity, that adds a red button below the web content
 * for withdrawing privacy consent. Tapping the button opens PrivacyActivity through
 * startForDisagree. When that flow returns with PrivacyActivity's request code and
 * RESULT_CANCELED, the stored consent is reset, SignatureVerifier.killApp is called and the
 * activity finishes. The button layout expects the swipe-refresh view to sit directly inside a
 * LinearLayout.
 */
package com.cynovia.app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.privacy.PrivacyActivity;

import app.util3.SignatureVerifier;

import app.device2.ActivityLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeletePolicyActivity extends CommonWebActivity {
    public static String getTitleKey() {
        return "bcack";
    }

    public static int getFlagCode(long l, boolean z, double d, long l2) {
        return 535523794;
    }

    public static int getStatusCode(int i, boolean z, int i2) {
        return -1071063014;
    }

    private void onDeleteClick() {
        PrivacyActivity.startForDisagree(this);
        getTitleKey();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first so the parent classes see every result; any other request code or
        // result code falls through with no effect here.
        super.onActivityResult(requestCode, resultCode, data);
        getFlagCode(-7652258036839598989L, true, 0.5296830238452184d, 4970722494620854936L);
        // Request 70 returning RESULT_CANCELED: consent is withdrawn, so reset it and close the app.
        if (requestCode == PrivacyActivity.REQUEST_CODE_PRIVACY && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyConsent(this);
            getFlagCode(7080320099094239952L, false, 0.8375628401517482d, 5664746437072352216L);
            SignatureVerifier.killApp(this);
            finish();
        }
        getFlagCode(5834863967069283108L, true, 0.2940317117728565d, -1688590469029531397L);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getFlagCode(4685524289271663157L, true, 0.5304210342299064d, -7274790967525392207L);
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // With no swipe-refresh layout there is no parent to host the button, so the page is shown
        // without it.
        if (swipeRefreshLayout == null) {
            return;
        }
        // The cast expects the parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) swipeRefreshLayout.getParent();
        getStatusCode(1776523415, true, 2057292794);
        linearLayout.setBackgroundColor(Color.WHITE);
        // The button is 180 x 45 dp with 15 dp above and below, so it takes 75 dp of height in
        // total.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ActivityLocator.dpToPx(this, 180.0f), ActivityLocator.dpToPx(this, 45.0f));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getTitleKey();
        layoutParams.topMargin = ActivityLocator.dpToPx(this, 15.0f);
        layoutParams.bottomMargin = ActivityLocator.dpToPx(this, 15.0f);
        TextView textView = new TextView(this);
        textView.setText("删除同意政策");
        textView.setTextSize(18.0f);
        getStatusCode(1284112337, false, -2144211502);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        textView.setGravity(Gravity.CENTER);
        // Added last, so in the linear layout it comes after the web content.
        linearLayout.addView(textView, layoutParams);
        QfqFunctionUtil.setClickEvent(textView, () -> {
            onDeleteClick();
        });
        getFlagCode(5715901043554277342L, true, 0.009315130163243479d, -4264708907524714895L);
        // Let the web content fill the space left above the button.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        // Zero height with weight 1 is the LinearLayout way of sharing leftover space: the 75 dp
        // button is measured first and the web view gets the remainder.
        layoutParams2.weight = 1.0f;
        layoutParams2.height = 0;
    }
}
