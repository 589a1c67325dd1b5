package com.welsalia.base;

import androidx.databinding.MergedDataBinderMapper;

/** This module's binding mapper: it has no data-bound layouts of its own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
