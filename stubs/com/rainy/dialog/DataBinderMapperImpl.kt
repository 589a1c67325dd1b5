// Stand-in for the data-binding mapper of the maker's dialog library com.rainy.dialog (not served
// anywhere); the library has no layouts of its own here, so it maps none.
package com.rainy.dialog

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
