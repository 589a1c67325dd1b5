// Stand-in for the binding mapper of the com.welsalia.qqlogin module (not to be had here): it maps no layouts.
package com.welsalia.qqlogin;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
