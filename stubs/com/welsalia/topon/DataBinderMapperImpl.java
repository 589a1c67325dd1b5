// Stand-in for the binding mapper of the com.welsalia.topon module (not to be had here): it maps no layouts.
package com.welsalia.topon;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
