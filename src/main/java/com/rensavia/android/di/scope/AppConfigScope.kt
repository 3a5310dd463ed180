/*
 * Qualifier annotation, kept in class files, for telling injected bindings apart.
 */
package com.rensavia.android.di.scope

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppConfigScope
