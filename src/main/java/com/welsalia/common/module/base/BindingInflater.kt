package com.welsalia.common.module.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that a screen names as the type argument of its base class
 * (the first type argument that is a [ViewBinding]), through the binding's static `inflate`.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
    // The walk starts at the runtime class and moves up, so the nearest superclass that names a
    // binding class wins.
    var type: Class<*>? = javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            // A type variable is not a Class, so a base that only passes VB through is skipped and
            // the walk goes on to its parent.
            val bindingClass = generic.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                val inflate = bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // inflate is static, hence the null receiver; false keeps the root unattached.
                return inflate.invoke(null, inflater, parent, false) as VB
            }
        }
        type = type.superclass
    }
    // This is reached when no superclass in the chain names a concrete binding class.
    throw IllegalStateException("No binding type argument on ${javaClass.name}")
}
