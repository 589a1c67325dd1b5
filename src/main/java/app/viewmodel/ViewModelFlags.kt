package app.viewmodel

import org.koin.core.definition.BeanDefinition as a_2

fun a_2<*>.setIsViewModel() {
    properties["isViewModel"] = true
}
