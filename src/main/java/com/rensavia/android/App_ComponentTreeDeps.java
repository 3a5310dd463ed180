/*
 * Declares an empty final class with no fields or methods.
 */
package com.rensavia.android;

public final class App_ComponentTreeDeps {
}
