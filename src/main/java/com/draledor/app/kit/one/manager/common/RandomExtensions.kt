@file:JvmName("RandomExtensionsKt")

package com.draledor.app.kit.one.manager.common

import java.util.Random

// Random picks for the mock response factories (the Kotlin form of RandomExtensionsKt, which Kotlin callers import).

fun Random.between(range: IntRange): Int = nextInt(range.last - range.first) + range.first

/** True with a chance of one in (odds + 1). */
fun Random.nextBoolean(odds: Int): Boolean = nextInt(odds + 1) == 0

fun <T> Random.of(elements: Array<T>): T {
    if (elements.isEmpty()) throw NoSuchElementException("No elements.")
    return elements[nextInt(elements.size)]
}

fun <T> Random.ofArray(array: Array<T>): T {
    if (array.isEmpty()) throw NoSuchElementException("Array is empty.")
    return array[nextInt(array.size)]
}

fun <T> Random.ofList(list: List<T>): T {
    if (list.isEmpty()) throw NoSuchElementException("List is empty.")
    return list[nextInt(list.size)]
}
