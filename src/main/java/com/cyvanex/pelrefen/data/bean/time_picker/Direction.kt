package com.cyvanex.pelrefen.data.bean.time_picker

enum class Direction {
    ALL,	//全部
    BEFORE,	//以前
    AFTER;	//以后
}
