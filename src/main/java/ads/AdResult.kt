package ads

/** The outcome of loading a placement's ad: the SDK's ad object, or why there is none. */
sealed class AdResult {
    data class Success(val data: Any) : AdResult()

    data class Failure(val message: String) : AdResult()
}
