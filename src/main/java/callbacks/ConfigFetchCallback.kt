package callbacks

/**
 * Told whether the remote config fetch succeeded (RemoteConfigFetchListener).
 */
fun interface ConfigFetchCallback : (Boolean) -> Unit
