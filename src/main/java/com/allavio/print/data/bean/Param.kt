/*
 * Holds one parameter's command, edit mode, encoding, hash list and access limit, read through
 * Gson under the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with the hash
 * list stored as a count followed by each element. The getters below turn the coded editMode,
 * readWriteLimit and paramType values into flags.
 */
package com.allavio.print.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Param(
    @SerializedName("command_type")
    val commandType: String,
    @SerializedName("command_value")
    val commandValue: String,
    @SerializedName("edit_mode")
    val editMode: Int,
    val encode: Int,
    @SerializedName("hash_list")
    val hashList: List<Hash>,
    val name: String,
    @SerializedName("param_type")
    val paramType: String,
    @SerializedName("read_write_limit")
    val readWriteLimit: String,
    val sort: Int = 0,
    val unit: String,
    val remark:String?
):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; every String read with !!
     * throws if a null was stored in that slot, while remark may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<Hash>().apply {
            // The list length was written first, so this reads that many Hash entries in turn
            // through Hash's own creator.
            repeat(parcel.readInt()){
                add(Hash.CREATOR.createFromParcel(parcel))
            }
        },parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commandType)
        parcel.writeString(commandValue)
        parcel.writeInt(editMode)
        parcel.writeInt(encode)
        // Writes the size before the elements so the reader knows how many Hash entries follow.
        with(hashList){
            parcel.writeInt(this.size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(paramType)
        parcel.writeString(readWriteLimit)
        parcel.writeInt(sort)

        parcel.writeString(unit)

        // remark is the only nullable field; it is written last and read back last without !!.
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable looks up that field to rebuild Param instances.
     */
    companion object CREATOR : Parcelable.Creator<Param> {
        override fun createFromParcel(parcel: Parcel): Param {
            return Param(parcel)
        }

        override fun newArray(size: Int): Array<Param?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each check compares against one exact string code, so any other value makes all three false.
     */
    fun isReadWrite() = readWriteLimit == "0"
    val isRead get() = readWriteLimit == "1"
    val isWrite get() = readWriteLimit == "2"
    /**
     * Flags come from exact editMode matches, e.g. 7 makes isSeekBar and itemClickable true, while
     * 2 makes itemClickable false.
     */
    val showDefaultValue get() = editMode == 1 ||editMode == 4 || editMode == 6
    val isSeekBar get() = editMode == 7
    val itemClickable get() = editMode != 2 && editMode != 3 && editMode != 5
    /**
     * True if either condition holds, so commandValue "206" alone is enough whatever paramType is.
     */
    val isPaperType get() = paramType == "1" || commandValue == "206"
}
