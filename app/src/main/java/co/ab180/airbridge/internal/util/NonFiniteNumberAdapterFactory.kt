/*
 * Supplies a singleton Gson TypeAdapterFactory that claims float and double types, whether
 * primitive or boxed, and returns null for every other type so Gson keeps searching. For a claimed
 * type it wraps the next adapter Gson has for the primitive in a FilteringNumberAdapter. That
 * adapter writes NaN and infinite values as JSON null and passes finite values to the wrapped
 * adapter. The companion's create picks no predicates itself; the caller supplies the NaN and
 * infinity checks for the number type.
 */
package co.ab180.airbridge.internal.util

import co.ab180.dependencies.com.google.gson.Gson
import co.ab180.dependencies.com.google.gson.TypeAdapter
import co.ab180.dependencies.com.google.gson.TypeAdapterFactory
import co.ab180.dependencies.com.google.gson.reflect.TypeToken
import co.ab180.dependencies.com.google.gson.stream.JsonReader
import co.ab180.dependencies.com.google.gson.stream.JsonWriter

/**
 * Writes NaN and infinite float/double values as JSON null.
 */
internal class NonFiniteNumberAdapterFactory private constructor() : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) return null
        val rawType = type.rawType
        // The primitive and boxed classes both map to the primitive token, so both use the same
        // delegate adapter.
        return when (rawType) {
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                @Suppress("UNCHECKED_CAST")
                create(
                    delegate = gson.getDelegateAdapter(this, floatToken as TypeToken<Float>),
                    nanCheck = FloatNaNPredicate,
                    infiniteCheck = FloatInfinitePredicate,
                ) as TypeAdapter<T>
            }

            Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                @Suppress("UNCHECKED_CAST")
                create(
                    delegate = gson.getDelegateAdapter(this, doubleToken as TypeToken<Double>),
                    nanCheck = DoubleNaNPredicate,
                    infiniteCheck = DoubleInfinitePredicate,
                ) as TypeAdapter<T>
            }

            else -> null
        }
    }

    companion object {
        private val instance = NonFiniteNumberAdapterFactory()
        /**
         * These tokens are built once and reused each time create looks up a delegate.
         */
        private val floatToken = TypeToken.get(Float::class.javaPrimitiveType)
        private val doubleToken = TypeToken.get(Double::class.javaPrimitiveType)

        @JvmStatic
        fun getInstance(): NonFiniteNumberAdapterFactory = instance

        fun <T : Number> create(
            delegate: TypeAdapter<in T>,
            nanCheck: (T) -> Boolean,
            infiniteCheck: (T) -> Boolean
        ): TypeAdapter<T> {
            // nullSafe writes null and reads JSON null before the filter runs, so write never gets
            // a null value.
            return FilteringNumberAdapter(delegate, nanCheck, infiniteCheck).nullSafe()
        }
    }

    class FilteringNumberAdapter<T : Number>(
        private val delegate: TypeAdapter<in T>,
        private val nanCheck: (T) -> Boolean,
        private val infiniteCheck: (T) -> Boolean,
    ) : TypeAdapter<T>() {

        override fun write(out: JsonWriter, value: T) {
            // For example, Double.NaN or Float.POSITIVE_INFINITY becomes null in the output, while
            // 1.5 goes to the delegate.
            if (nanCheck(value) || infiniteCheck(value)) {
                out.nullValue()
            } else {
                delegate.write(out, value)
            }
        }

        override fun read(`in`: JsonReader): T {
            throw UnsupportedOperationException("TODO")
        }
    }

    /**
     * Each predicate takes any Number and converts it first, so one object handles both the
     * primitive and the boxed value.
     */
    private object FloatNaNPredicate : (Number) -> Boolean {
        override fun invoke(p1: Number): Boolean = p1.toFloat().isNaN()
    }

    private object FloatInfinitePredicate : (Number) -> Boolean {
        override fun invoke(p1: Number): Boolean = p1.toFloat().isInfinite()
    }

    private object DoubleNaNPredicate : (Number) -> Boolean {
        override fun invoke(p1: Number): Boolean = p1.toDouble().isNaN()
    }

    private object DoubleInfinitePredicate : (Number) -> Boolean {
        override fun invoke(p1: Number): Boolean = p1.toDouble().isInfinite()
    }
}
