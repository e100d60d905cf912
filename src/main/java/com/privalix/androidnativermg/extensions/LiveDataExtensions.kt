/*
 * Merges several LiveData sources into one by nesting switchMap calls around a final map, so the
 * result holds the latest value of every source. Each emission of the outermost source replaces
 * the inner chain, and nothing is emitted until every source holds a value.
 */
package com.privalix.androidnativermg.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

fun <Y, T1, T2> zip(t1: LiveData<T1>, t2: LiveData<T2>, transform: (T1, T2) -> Y): LiveData<Y> {
    // Emits when either source changes. For example, with a sum transform, t1 at 2 and t2 at 3
    // give 5, and then t2 becoming 4 gives 6.
    return t1.switchMap { t1Value ->
        t2.map { t2Value ->
            transform(t1Value, t2Value)
        }
    }
}

fun <Y, T, T1, T2> zip(t: LiveData<T>, t1: LiveData<T1>, t2: LiveData<T2>, transform: (T, T1, T2) -> Y): LiveData<Y> {
    return t.switchMap { tValue ->
        t1.switchMap { t1Value ->
            t2.map { t2Value->
                transform(tValue, t1Value, t2Value)
            }
        }
    }
}

fun <T, T1, T2, T3, R> zip(
    t: LiveData<T>, t1: LiveData<T1>, t2: LiveData<T2>, t3: LiveData<T3>, transform: (T, T1, T2, T3) -> R
): LiveData<R> {
    // A change in t rebuilds the chain below it and reads the current values of t1 to t3 again.
    return t.switchMap { tValue ->
        t1.switchMap { t1Value ->
            t2.switchMap { t2Value->
                t3.map { t3Value ->
                    transform(tValue, t1Value, t2Value, t3Value)
                }
            }
        }
    }
}

fun <T, T1, T2, T3, T4, R> zip(
    t: LiveData<T>, t1: LiveData<T1>, t2: LiveData<T2>, t3: LiveData<T3>, t4: LiveData<T4>, transform: (T, T1, T2, T3, T4) -> R
): LiveData<R> {
    return t.switchMap { tValue ->
        t1.switchMap { t1Value ->
            t2.switchMap { t2Value ->
                t3.switchMap { t3Value ->
                    t4.map { t4Value ->
                        transform(tValue, t1Value, t2Value, t3Value, t4Value)
                    }
                }
            }
        }
    }
}
