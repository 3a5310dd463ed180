/*
 * Translated values for one language, named and identified by code.
 */
package com.rensavia.android.data.model

data class Translation(
	val lang: String,
	val lang_code: String,
	val values: List<Value>
)
