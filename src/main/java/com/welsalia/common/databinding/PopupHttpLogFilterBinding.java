/*
 * Declares the binding for the HTTP log filter popup. It exposes the checkboxes, the keyword
 * field, the backdrop, the panel and the confirm text as fields, and holds the HttpLogFilterPopup
 * that supplies the filter state and handles clicks. Callers inflate or bind the layout, then pass
 * the popup to setViewModel. The implementing subclass reacts by subscribing to the popup's
 * LiveData and wiring listeners.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;
import com.welsalia.common.module.mine.debugtools.httplog.HttpLogFilterPopup;

/**
 * Binding for the HTTP log filter panel: the dimmed backdrop, the panel with the keyword, the three
 * options and the confirm button, bound to the popup that holds the filter's state.
 */
public abstract class PopupHttpLogFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHideFailure;

  @NonNull
  public final CheckBox cbHideRepeat;

  @NonNull
  public final CheckBox cbHideSuccess200;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected HttpLogFilterPopup mViewModel;

  /**
   * The views arrive already cast from the subclass's binding slots and are stored as final
   * fields.
   */
  public PopupHttpLogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbHideFailure, CheckBox cbHideRepeat, CheckBox cbHideSuccess200, View dimView,
      EditText etKeyword, LinearLayout panel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHideFailure = cbHideFailure;
    this.cbHideRepeat = cbHideRepeat;
    this.cbHideSuccess200 = cbHideSuccess200;
    this.dimView = dimView;
    this.etKeyword = etKeyword;
    this.panel = panel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Setting a popup, or null, marks every option, the keyword and the click listeners for the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable HttpLogFilterPopup viewModel);

  @Nullable
  public HttpLogFilterPopup getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupHttpLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHttpLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates popup_http_log_filter and returns the binding registered for it, using the default
    // binding component.
    return ViewDataBinding.<PopupHttpLogFilterBinding>inflateInternal(inflater, R.layout.popup_http_log_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static PopupHttpLogFilterBinding bind(@NonNull View view) {
    return (PopupHttpLogFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_http_log_filter);
  }
}
