/*
 * Connects the report fragment's fields and clicks to its inflated layout. The constructor finds
 * each required view in source, casts it to the field's widget type and stores it on target; the
 * description string is used in any lookup error. The submit and close views are also kept here so
 * that unbind() can detach their click listeners and drop the target.
 */
package com.garnofen.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import unnamed.CloseClickListener;
import unnamed.SubmitClickListener;
import unnamed.ViewBinder;

public class ReportScreenFragment_ViewBinding implements Unbinder {
  public ReportScreenFragment target;

  public View submitView;

  public View closeView;

  public ReportScreenFragment_ViewBinding(final ReportScreenFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = ViewBinder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mReasonSpinner = ViewBinder.findRequiredViewAsType(source, garnofen.com.ged.R.id.mReasonSpinner, "field 'mReasonSpinner'", Spinner.class);
    target.mUserComments = ViewBinder.findRequiredViewAsType(source, garnofen.com.ged.R.id.mUserComments, "field 'mUserComments'", EditText.class);
    view = ViewBinder.findRequiredView(source, garnofen.com.ged.R.id.mSubmit, "field 'mSubmit' and method 'onMSubmitClicked'");
    target.mSubmit = ViewBinder.castView(view, garnofen.com.ged.R.id.mSubmit, "field 'mSubmit'", Button.class);
    submitView = view;
    // SubmitClickListener receives both this binding and the target; the description names
    // onMSubmitClicked as the handler.
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = ViewBinder.findRequiredView(source, garnofen.com.ged.R.id.close, "field 'close' and method 'onCloseClicked'");
    target.close = ViewBinder.castView(view, garnofen.com.ged.R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    submitView.setOnClickListener(null);
    closeView.setOnClickListener(null);
    target = null;
  }
}
