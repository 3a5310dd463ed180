/*
 * Builds playback error effects whose message packs an ExoPlayer code and a message key, and
 * unpacks them back into ExoPlayerErrorInfo.
 */
package com.rensavia.android.domain.model.PlayerError

/**
 *  Wrapper for player errors, holding an error code and an error message
 *  to simplify reading and identifying the error.
 */
data class PlayerErrorEffect(
    val errorCode: Int,
    val errorMessage: String
)

/**
 * For code "E1" and key "net", the message becomes "code=E1&key=net" and errorCode is
 * ERR_PLAYBACK_ERROR.
 */
fun createExoPlaybackErrorEffect(errorCode: String, localrKey: String): PlayerErrorEffect {
  val finalTemplate: String =
      PLAYBACK_ERROR_TEMPLATE.replace(PLAYBACK_ERROR_TEMPLATE_KEY, localrKey)
          .replace(PLAYBACK_ERROR_TEMPLATE_CODE, errorCode)
  return PlayerErrorEffect(
      errorCode = ErrorConstants.ERR_PLAYBACK_ERROR, errorMessage = finalTemplate)
}

fun PlayerErrorEffect.parsePlaybackErrorInfo(): ExoPlayerErrorInfo {
  // Other effects fall back to their numeric code as text, with their message as the key.
  return if (this.errorCode == ErrorConstants.ERR_PLAYBACK_ERROR) {
    // Splitting "code=E1&key=net" on "&" gives "code=E1" and "key=net", and the prefixes are then
    // removed.
    val part = this.errorMessage.split("&")
    val code = part[0].replace("code=", "")
    val key = part[1].replace("key=", "")
    ExoPlayerErrorInfo(code, key)
  } else {
    // return default
    ExoPlayerErrorInfo(this.errorCode.toString(), this.errorMessage)
  }
}

private const val PLAYBACK_ERROR_TEMPLATE = "code={CODE}&key={KEY}"
private const val PLAYBACK_ERROR_TEMPLATE_KEY = "{KEY}"
private const val PLAYBACK_ERROR_TEMPLATE_CODE = "{CODE}"
