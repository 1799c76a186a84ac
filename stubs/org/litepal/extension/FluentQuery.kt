// Stand-in for the LitePal library (org.litepal), written from the project's callers: the Kotlin form of find with a reified type.
@file:JvmName("FluentQueryKt")

package org.litepal.extension

import org.litepal.FluentQuery

inline fun <reified T> FluentQuery.find(): List<T> = find(T::class.java)
