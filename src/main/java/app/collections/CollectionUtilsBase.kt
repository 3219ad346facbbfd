package app.collections

/** The base CollectionUtils extends; it holds nothing of its own. */
open class CollectionUtilsBase
