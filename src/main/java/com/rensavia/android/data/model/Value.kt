package com.rensavia.android.data.model

/**
 * One translated text of a Translation: the key the app looks up and its text in that language.
 */
data class Value(
	val key: String,
	val value: String
)
