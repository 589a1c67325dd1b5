// Stand-in for the binding mapper of the com.welsalia.huifualipay module (not to be had here): it maps no layouts.
package com.welsalia.huifualipay;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
