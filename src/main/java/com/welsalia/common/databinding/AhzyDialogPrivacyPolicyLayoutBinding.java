/*
 * Gives typed access to the privacy-policy dialog layout through three text views: content, agree
 * and disagree. Only the three-argument inflate is offered, plus bind for an already inflated
 * view; both resolve ahzy_dialog_privacy_policy_layout with the default binding component.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Binding for the privacy-policy dialog: its text and the agree / disagree buttons.
 */
public abstract class AhzyDialogPrivacyPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Parameter order is agree, content, disagree, which the subclass must follow when it passes its
   * lookup slots.
   */
  public AhzyDialogPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static AhzyDialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<AhzyDialogPrivacyPolicyLayoutBinding>inflateInternal(inflater,
        R.layout.ahzy_dialog_privacy_policy_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AhzyDialogPrivacyPolicyLayoutBinding bind(@NonNull View view) {
    return (AhzyDialogPrivacyPolicyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.ahzy_dialog_privacy_policy_layout);
  }
}
