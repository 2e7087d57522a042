package com.quavafen.base_clean.data

/** One junk item found by CleanEngine: its kind, name, path, size in bytes and owning package dir. */
data class JunkBean(
    val type: String,
    val name: String,
    val path: String,
    val size: Long,
    val pkg: String
)
