/*
 * This adapts d_2 into an Iterator. The first value comes from c.b(), and each later value comes
 * from passing the previous one to c.c. A null result ends iteration.
 */
package d6

class e_2<T : Any>(val c: d_2<T>) : Iterator<T> {
    // -2: not started, -1: value consumed, 0: exhausted, 1: value ready
    var b = -2
    var a: T? = null

    fun a() {
        a = when (b) {
            -2 -> {
                c.b()
            }

            else -> c.c(a!!)
        }
        b = if (a == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (b < 0) {
            a()
        }
        return b == 1
    }

    override fun next(): T {
        if (b < 0) {
            a()
        }
        if (b == 0) {
            throw NoSuchElementException()
        }
        val result = a
        // Marking the value consumed makes the next hasNext or next fetch its successor from c.c.
        b = -1
        return result!!
    }
}
