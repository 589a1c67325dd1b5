package com.welsalia.base.net.convert

/** Marks an API method whose body is decoded whole into its declared type (the `{code, msg, data}` envelope). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseConvert
