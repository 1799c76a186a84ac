/*
 * Wraps one editor graphical as a draggable list row and derives its selection state and label
 * from that graphical on every read.
 */
package com.allavio.edit.ui.activity.edit

import com.drake.brv.item.ItemDrag
import com.lee.editorpanel.item.BaseGraphical

data class EditLayerModel(
	val graphical: BaseGraphical
) : ItemDrag {
	// 3 = drag up and down
	override var itemOrientationDrag: Int = 3

	val isSelect: Boolean
		get() {
			return graphical.isSelect
		}
	val name: String
		get() {
			// Joins a prefix for each graphicalType code with positionInList, so type 2 at
			// position 5 reads "shape-5"; codes outside 1–8 get "other-".
			return when (graphical.graphicalType) {
				1 -> {
					"text-${graphical.positionInList}"
				}
				2 -> {
					"shape-${graphical.positionInList}"
				}
				3 -> {
					"image-${graphical.positionInList}"
				}
				4 -> {
					"barcode-${graphical.positionInList}"
				}
				5 -> {
					"qrcode-${graphical.positionInList}"
				}
				6 -> {
					"line-${graphical.positionInList}"
				}
				7 -> {
					"date-${graphical.positionInList}"
				}
				8 -> {
					"table-${graphical.positionInList}"
				}
				else -> {
					"other-${graphical.positionInList}"
				}
			}
		}

}
