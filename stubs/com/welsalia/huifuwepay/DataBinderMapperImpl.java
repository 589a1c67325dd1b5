// Stand-in for the binding mapper of the com.welsalia.huifuwepay module (not to be had here): it maps no layouts.
package com.welsalia.huifuwepay;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
