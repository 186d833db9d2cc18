// Stand-in for Google measurement's script interpreter values and helpers (renamed into app.flags): JS-like conversions, scopes' functions, argument checks.
package app.flags

import com.google.android.gms.internal.measurement.b_2
import com.google.android.gms.internal.measurement.d_2
import eval.EvaluationContext
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.floor

abstract class BasicValue : Value {
    override fun call(str: String, evaluationContext: EvaluationContext, list: MutableList<Value>): Value =
        if (str == "toString") StringValue(toStringValue())
        else throw IllegalArgumentException(String.format("%s has no function %s", toStringValue(), str))

    override fun copy(): Value = this
    override fun iterator(): Iterator<*> = emptyList<Any>().iterator()
    override fun toBoolean(): Boolean = true
    override fun toNumber(): Double = Double.NaN
}

class UndefinedValue : BasicValue() {
    override fun toBoolean() = false
    override fun toStringValue() = "undefined"
}

class NullValue : BasicValue() {
    override fun toBoolean() = false
    override fun toNumber() = 0.0
    override fun toStringValue() = "null"
}

class ControlValue @JvmOverloads constructor(@JvmField val name: String, @JvmField val value: Value = Value.UNDEFINED) : BasicValue() {
    override fun toBoolean() = false
    override fun toStringValue() = name
}

class BooleanValue(@JvmField val value: Boolean?) : BasicValue() {
    override fun toBoolean() = value == true
    override fun toNumber() = if (value == true) 1.0 else 0.0
    override fun toStringValue() = (value == true).toString()
    override fun equals(other: Any?) = other is BooleanValue && other.toBoolean() == toBoolean()
    override fun hashCode() = toBoolean().hashCode()
}

class NumberValue(value: Double?) : BasicValue() {
    @JvmField val value: Double = value ?: Double.NaN

    override fun toBoolean() = !value.isNaN() && value != 0.0
    override fun toNumber() = value
    override fun toStringValue() = when {
        value.isNaN() -> "NaN"
        value.isInfinite() -> if (value > 0) "Infinity" else "-Infinity"
        value == floor(value) && abs(value) < 1e21 -> BigDecimal(value).toBigInteger().toString()
        else -> value.toString()
    }
    override fun equals(other: Any?) = other is NumberValue && other.value == value
    override fun hashCode() = value.hashCode()
}

/**
 * Calls on a string reach only BasicValue here, so only toString answers; in the library, the
 * string value also answers string methods such as charAt, indexOf and split.
 */
class StringValue(@JvmField val value: String) : BasicValue() {
    override fun iterator(): Iterator<*> = ConcatIterator(value.indices.iterator(), emptyList<Any>().iterator())
    override fun toBoolean() = value.isNotEmpty()
    override fun toNumber() = if (value.isBlank()) 0.0 else value.trim().toDoubleOrNull() ?: Double.NaN
    override fun toStringValue() = value
    override fun equals(other: Any?) = other is StringValue && other.value == value
    override fun hashCode() = value.hashCode()
}

interface PropertyHolder {
    fun getProperty(name: String): Value
    fun setProperty(name: String, value: Value?)
}

open class ObjectValue : BasicValue(), PropertyHolder {
    @JvmField val properties = LinkedHashMap<String, Value>()

    fun put(name: String, value: Value?) {
        if (value == null) properties.remove(name) else properties[name] = value
    }

    override fun getProperty(name: String) = properties[name] ?: Value.UNDEFINED
    override fun setProperty(name: String, value: Value?) = put(name, value)
    override fun call(str: String, evaluationContext: EvaluationContext, list: MutableList<Value>): Value {
        val property = properties[str]
        return if (property is Function) property.invoke(evaluationContext, list) else super.call(str, evaluationContext, list)
    }
    override fun copy(): Value = ObjectValue().also { it.properties.putAll(properties) }
    override fun iterator(): Iterator<*> = ConcatIterator(emptyList<Any>().iterator(), properties.keys.iterator())
    override fun toStringValue() = "[object Object]"
}

/** The script's event rules, as an object. */
class RuleValue(@JvmField val rules: b_2) : ObjectValue()

/** An instruction: opcode name and unevaluated arguments (the script entity of type 4). */
class UnsupportedValue(@JvmField val name: String, @JvmField val args: MutableList<Value>) : BasicValue() {
    override fun toStringValue() = name
}

abstract class Function(@JvmField val name: String?) : BasicValue() {
    @JvmField val methods = HashMap<String, Value>()

    abstract fun invoke(context: EvaluationContext, args: MutableList<Value>): Value

    override fun call(str: String, evaluationContext: EvaluationContext, list: MutableList<Value>): Value {
        val method = methods[str]
        return if (method is Function) method.invoke(evaluationContext, list) else super.call(str, evaluationContext, list)
    }
    override fun iterator(): Iterator<*> = ConcatIterator(emptyList<Any>().iterator(), methods.keys.iterator())
    override fun toStringValue() = name ?: ""
}

/** A group of opcodes run by one invoke. */
abstract class BaseFunction {
    @JvmField val opCodes: MutableList<d_2> = ArrayList()

    abstract fun invoke(name: String, context: EvaluationContext, list: MutableList<Value>): Value

    fun unsupported(name: String) {
        throw IllegalArgumentException("Command not implemented: $name")
    }
}

object ArgumentChecks {
    @JvmStatic fun getOperation(name: String): d_2 {
        val code = name.toIntOrNull()
        if (code == null || code < 0 || code >= d_2.values().size) throw IllegalArgumentException("Unsupported commandId $name")
        return d_2.values()[code]
    }

    @JvmStatic fun checkArgCount(name: String, count: Int, list: List<*>) {
        require(list.size == count) { String.format("%s operation requires %s parameters found %s", name, count, list.size) }
    }

    @JvmStatic fun checkArgCountAtLeast(name: String, count: Int, list: List<*>) {
        require(list.size >= count) { String.format("%s operation requires at least %s parameters found %s", name, count, list.size) }
    }

    @JvmStatic fun toIntValue(d: Double): Int = if (d.isNaN()) 0 else d.toInt()

    @JvmStatic fun toInt32(d: Double): Int =
        if (d.isNaN() || d.isInfinite()) 0 else ((if (d < 0) -floor(-d) else floor(d)) % 4294967296.0).toLong().toInt()

    @JvmStatic fun toUint32(d: Double): Long = toInt32(d).toLong() and 0xffffffffL

    @JvmStatic fun isIndex(value: Value?): Boolean {
        val d = value?.toNumber() ?: return false
        return !d.isNaN() && d >= 0 && d == floor(d)
    }
}
