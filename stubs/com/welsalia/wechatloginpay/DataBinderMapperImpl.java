// Stand-in for the binding mapper of the com.welsalia.wechatloginpay module (not to be had here): it maps no layouts.
package com.welsalia.wechatloginpay;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
