/*
 * Declares the binding type for the dialog_vip_discount layout. It exposes two image views, close
 * and confirm, as final fields and holds seven bindable variables: a MutableLiveData<Long>
 * countDown, five click listeners and a GoodInfo. Construction receives the already-cast views
 * from a subclass, which also implements every abstract setter. Getters return the last stored
 * value or null. Static inflate and bind overloads all resolve to ViewDataBinding with the
 * dialog_vip_discount layout id, using DataBindingUtil's default component when none is supplied.
 */
package com.cyvanex.pelrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cyvanex.pelrefen.R;
import com.welsalia.common.data.bean.GoodInfo;

public abstract class DialogVipDiscountBinding extends ViewDataBinding {
  /**
   * Views with ids become public final fields. They are set once in the constructor and never
   * reassigned, so callers can hold them for the binding's life.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confirm;

  /**
   * Unlike the other variables, this one is a LiveData. The concrete subclass reserves one
   * observed-field slot and treats changes on slot 0 as changes to countDown.
   */
  @Bindable
  protected MutableLiveData<Long> mCountDown;

  /**
   * Each click listener may be null; the getters then return null.
   */
  @Bindable
  protected View.OnClickListener mOnClickAd;

  @Bindable
  protected View.OnClickListener mOnClickAliPay;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickNext;

  @Bindable
  protected View.OnClickListener mOnClickWechat;

  /**
   * Despite the name, this holds a GoodInfo bean, not a ViewModel subclass.
   */
  @Bindable
  protected GoodInfo mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 1. close and confirm arrive already cast from the mapped view array.
   */
  public DialogVipDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
  }

  public abstract void setCountDown(@Nullable MutableLiveData<Long> countDown);

  @Nullable
  public MutableLiveData<Long> getCountDown() {
    return mCountDown;
  }

  public abstract void setOnClickAd(@Nullable View.OnClickListener onClickAd);

  @Nullable
  public View.OnClickListener getOnClickAd() {
    return mOnClickAd;
  }

  public abstract void setOnClickAliPay(@Nullable View.OnClickListener onClickAliPay);

  @Nullable
  public View.OnClickListener getOnClickAliPay() {
    return mOnClickAliPay;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickNext(@Nullable View.OnClickListener onClickNext);

  @Nullable
  public View.OnClickListener getOnClickNext() {
    return mOnClickNext;
  }

  public abstract void setOnClickWechat(@Nullable View.OnClickListener onClickWechat);

  @Nullable
  public View.OnClickListener getOnClickWechat() {
    return mOnClickWechat;
  }

  public abstract void setViewModel(@Nullable GoodInfo viewModel);

  @Nullable
  public GoodInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads converge here. A null root with attachToRoot false, as in the overload
    // below, yields a detached view tree.
    return ViewDataBinding.<DialogVipDiscountBinding>inflateInternal(inflater, R.layout.dialog_vip_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipDiscountBinding>inflateInternal(inflater, R.layout.dialog_vip_discount, null, false, component);
  }

  public static DialogVipDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_vip_discount. A view inflated from a
    // different layout will not produce this type.
    return (DialogVipDiscountBinding)bind(component, view, R.layout.dialog_vip_discount);
  }
}
