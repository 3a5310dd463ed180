/*
 * Builds navigation route strings: createPath fills the route's {name} placeholders in order from
 * its arguments, while withArgs appends each argument as an extra slash-separated segment.
 */
package com.rensavia.android.navigation

sealed class Screen(val route: String) {

    class AppPage(slug: String): Screen("$slug?itemId={itemId}")
}

val String.argumentCount get() = arguments().count()

fun String.arguments() =
    Regex("\\{(.*?)\\}").findAll(this)

fun Screen.createPath(vararg args: Any): String {
    val path = this.route

    val argCount = args.size
    val pathArgCount = path.argumentCount

    // Check for the both count
    var updatedPath = path
    // A count mismatch throws IllegalArgumentException before any replacement happens.
    require(argCount == pathArgCount) {
        "Provided $argCount parameters, was expected ${path.argumentCount} parameters!"
    }

    // Each placeholder is replaced by the argument at its index; for slug "home", createPath(42)
    // turns "home?itemId={itemId}" into "home?itemId=42".
    path.arguments().forEachIndexed { i, arg ->
        updatedPath = updatedPath.replace(arg.value, args[i].toString())
    }
    return updatedPath
}

fun Screen.withArgs(vararg args: String): String {
    return buildString {
        append(route)
        args.forEach { arg ->
            append("/$arg")
        }
    }
}

const val LIVE_ITEM_ID = "itemId"
