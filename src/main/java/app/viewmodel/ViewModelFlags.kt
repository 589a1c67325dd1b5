package app.viewmodel

import l9.a_2

fun a_2<*>.setIsViewModel() {
    i.a["isViewModel"] = true
}
