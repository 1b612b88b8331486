/*
 * Models one field of a tax form as Gson maps it from JSON, along with the string vocabulary for
 * its `type` and `valueType`. The `is*` getters compare those two strings with the constants by
 * exact, case-sensitive match. The item is Parcelable: `writeToParcel` writes its eighteen
 * properties in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two lists must change together. `required`, `value` and `enabled` are mutable, so form
 * code can update an item in place.
 */
package com.telvebex.mobile.model.tax

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.readMyBoolean
import com.telvebex.mobile.writeMyBoolean

/**
 * String tags that the getters below compare with `type` and `valueType`.
 */
const val EDIT = "Edit"
const val CHECKBOX = "Checkbox"
const val SPINNER = "Spinner"
const val LABEL = "Label"
const val STRING = "String"
const val BOOL = "Bool"
const val SET = "Set"
const val REQUIRED = "Required"
const val SUM = "Sum"
const val DATE_TIME_UTC = "DateTimeUtc"
const val DATE_TIME = "DateTime"
const val TIME_ZONE = "TimeZone"
const val CLOCK_FACE = "ClockFace"
const val GEO_LOCATION = "GeoLocation"
const val INT = "Int"
const val DOUBLE = "Double"
const val CLEAR = "Clear"
const val ENABLE = "Enable"
const val MULTILINE_TEXT = "MultilineTextBox"
const val RADIO_GROUP = "RadioGroup"
const val CHECKBOX_GROUP = "CheckboxGroup"
const val BUTTON = "Button"
const val SSN = "StringSsn"



data class TaxFormItem(

  @SerializedName("type")
  val type: String,

  @SerializedName("field_name")
  val name: String,

  @SerializedName("label")
  val label: String,

  @SerializedName("required")
  var required: Boolean,

  @SerializedName("value_type")
  val valueType: String,

  @SerializedName("value")
  var value : String?,

  @SerializedName("read_only")
  val readOnly: Boolean,

  @SerializedName("additional_data")
  val additionalData: AdditionalData?,

  @SerializedName("max_length")
  val maxLength: String?,

  @SerializedName("max_value")
  val maxValue: String?,

  @SerializedName("sum_value")
  val sumValue: MutableMap<String, Int>?,

  @SerializedName("multiply_value")
  val multiplyValue: Double?,

  @SerializedName("group_name")
  val groupName: String?,

  @SerializedName("sort_order")
  val sortOrder: Int,

  @SerializedName("set_value")
  val setValues: MutableMap<String, String>?,

  @SerializedName("default_value")
  val defaultValue: String?,

  @SerializedName("set_bold")
  val bold: Boolean?,

  var enabled: Boolean = true

  ) : Parcelable {

  val isLabel: Boolean
    get() = type == LABEL

  val isEdit: Boolean
    get() = type == EDIT

  val isSpinner: Boolean
    get() = type == SPINNER

  val isCheckbox: Boolean
    get() = type == CHECKBOX

  val isValueTypeDouble: Boolean
    get() = valueType == DOUBLE

  val isValueTypeInt: Boolean
    get() = valueType == INT

  val isValueTypeString: Boolean
    get() = valueType == STRING

  val isValueTypeBool: Boolean
    get() = valueType == BOOL

  val isValueTypeSSN: Boolean
    get() = valueType == SSN

  /**
   * Reads values in exactly the order `writeToParcel` wrote them. A null string read for a
   * non-null property becomes an empty string, and any nonzero flag byte means true.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readByte() != 0.toByte(),
    parcel.readString() ?: "",
    parcel.readString(),
    parcel.readByte() != 0.toByte(),
    parcel.readSerializable() as AdditionalData?,
    parcel.readString(),
    parcel.readString(),
    parcel.readValue(Map::class.java.classLoader) as MutableMap<String, Int>?,
    parcel.readValue(Int::class.java.classLoader) as Double?,
    parcel.readString(),
    parcel.readInt(),
    parcel.readValue(Map::class.java.classLoader) as MutableMap<String, String>?,
    parcel.readString(),
    parcel.readMyBoolean(),
    parcel.readByte() != 0.toByte()
  )

  /**
   * Booleans are written as one byte, 1 or 0. The nullable `bold` goes through `writeMyBoolean`,
   * so it has to be read back with `readMyBoolean` at the same position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeString(name)
    dest.writeString(label)
    dest.writeByte(if (required) 1 else 0)
    dest.writeString(valueType)
    dest.writeString(value)
    dest.writeByte(if (readOnly) 1 else 0)
    dest.writeSerializable(additionalData)
    dest.writeString(maxLength)
    dest.writeString(maxValue)
    dest.writeValue(sumValue)
    dest.writeValue(multiplyValue)
    dest.writeString(groupName)
    dest.writeInt(sortOrder)
    dest.writeValue(setValues)
    dest.writeString(defaultValue)
    dest.writeMyBoolean(bold)
    dest.writeByte(if (enabled) 1 else 0)
  }

  /**
   * Zero declares that the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Placeholder item with blank strings, false flags and null `additionalData`, `maxLength`,
   * `maxValue`, maps and `defaultValue`. `multiplyValue` is 1.0 and `sortOrder` is 1, while
   * `enabled` keeps its default of true because only seventeen arguments are passed.
   */
  constructor() : this("", "", "", false, "", "", false, null, null, null, null, 1.0, "", 1, null, null, null)
  /**
   * Creator the platform uses to rebuild items through the Parcel constructor. `newArray` returns
   * an array of nulls of the requested size.
   */
  companion object CREATOR : Parcelable.Creator<TaxFormItem> {
    override fun createFromParcel(parcel: Parcel): TaxFormItem {
      return TaxFormItem(parcel)
    }

    override fun newArray(size: Int): Array<TaxFormItem?> {
      return arrayOfNulls(size)
    }
  }
}
