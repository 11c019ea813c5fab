/*
 * Fixed-capacity LIFO pool for androidx Pools.Pool. release stores the instance at index size and
 * increments it, and acquire takes the top slot and clears it. release returns false when full and
 * acquire returns null when empty. Every type other than 0 takes the duplicate-checking branch.
 */
package pool

import androidx.core.util.Pools

// Type 1 additionally refuses an instance that is already held by the pool.
open class ObjectPool<T: Any>(maxSize: Int, val type: Int) : Pools.Pool<T> {

	var size = 0
	/**
	 * Both branches allocate the same array. A maxSize of zero or less throws
	 * IllegalArgumentException.
	 */
	val pool: Array<Any?> = if (type == 1) {
		require(maxSize > 0) { "The max pool size must be > 0" }
		arrayOfNulls(maxSize)
	} else {
		require(maxSize > 0) { "The max pool size must be > 0" }
		arrayOfNulls(maxSize)
	}

	override fun release(instance: T): Boolean {
		return when(type) {
			0 -> {
				if (size < pool.size) {
					pool[size] = instance
					size++
					true
				} else false
			}
			else -> {
				// Compares by identity and throws IllegalStateException on a repeat release.
				check(pool.none { it === instance }) { "Already in the pool!" }
				return if (size < pool.size) {
					pool[size] = instance
					size++
					true
				} else false
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun acquire(): T? = when(type) {
		0 -> {
			if (size > 0) {
				val instance = pool[--size] as T
				// Nulling the vacated slot stops the pool from keeping a reference to an instance
				// it handed out.
				pool[size] = null
				instance
			} else null
		}
		else -> {
			if (size > 0) {
				val instance = pool[size - 1] as T
				pool[size - 1] = null
				size--
				instance
			} else null
		}
	}
}
