/*
 * Stand-in for the KAlertDialog library (com.kinda.alert), which no registry here serves: a plain
 * working dialog with a progress bar or a type label, title, text, and confirm and cancel buttons
 * (android.R.id.button1 and button2).
 */
package com.kinda.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 5;

    public interface KAlertClickListener {
        void onClick(KAlertDialog dialog);
    }

    public class ProgressHelper {
        /**
         * Only stores the color, and onCreate reads it once, so a change after the dialog is first
         * shown has no effect in this stub; the library's helper passes the color on to its
         * progress wheel.
         */
        public void setBarColor(int color) {
            barColor = color;
        }
    }

    private final int type;
    private final ProgressHelper progressHelper = new ProgressHelper();
    private int barColor;
    private String titleText, contentText, confirmText = "OK", cancelText;
    private KAlertClickListener confirmListener, cancelListener;

    public KAlertDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        if (type == PROGRESS_TYPE) {
            ProgressBar bar = new ProgressBar(getContext());
            bar.setIndeterminateTintList(ColorStateList.valueOf(barColor));
            layout.addView(bar);
        }
        addText(layout, titleText);
        addText(layout, contentText);
        if (type != PROGRESS_TYPE) {
            addButton(layout, android.R.id.button1, confirmText, confirmListener);
            if (cancelText != null || cancelListener != null) {
                addButton(layout, android.R.id.button2, cancelText, cancelListener);
            }
        }
        setContentView(layout);
    }

    private void addText(LinearLayout layout, String text) {
        if (text != null) {
            TextView view = new TextView(getContext());
            view.setText(text);
            layout.addView(view);
        }
    }

    private void addButton(LinearLayout layout, int id, String text, KAlertClickListener listener) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text == null || text.isEmpty() ? (id == android.R.id.button1 ? "OK" : "Cancel") : text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
        layout.addView(button);
    }

    public KAlertDialog setTitleText(String text) {
        titleText = text;
        return this;
    }

    public KAlertDialog setContentText(String text) {
        contentText = text;
        return this;
    }

    public KAlertDialog setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public KAlertDialog setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public KAlertDialog setConfirmClickListener(KAlertClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public KAlertDialog setCancelClickListener(KAlertClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    /**
     * Closes at once through dismiss in this stub, where the library plays an exit animation
     * before it dismisses.
     */
    public void dismissWithAnimation() {
        dismiss();
    }
}
