/*
 * Adds an extension that flags a Koin bean definition as a view model.
 */
package app.viewmodel

import org.koin.core.definition.BeanDefinition

fun BeanDefinition<*>.setIsViewModel() {
    properties["isViewModel"] = true
}
